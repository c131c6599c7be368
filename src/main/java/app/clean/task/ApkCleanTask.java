package app.clean.task;

import sdk.clean.api.ScanType;

/**
 * APK文件清理任务实现
 *
 * @see AbstractCache
 */
public final class ApkCleanTask extends AbstractCache {

    /** 扫描类型 - APK文件 */
    @Override
    public ScanType getScanType() {
        return ScanType.APK;
    }
}
