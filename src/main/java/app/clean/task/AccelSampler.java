package app.clean.task;

import sdk.clean.api.ScanType;

/**
 * 深度清理任务实现
 *
 * @see AbstractCache
 */
public final class AccelSampler extends AbstractCache {

    /** 扫描类型 - 深度清理 */
    @Override
    public ScanType getScanType() {
        return ScanType.DEEP_CLEAN;
    }
}
