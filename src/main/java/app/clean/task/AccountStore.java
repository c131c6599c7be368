package app.clean.task;

import sdk.clean.api.ScanType;

/**
 * 文档清理任务实现
 *
 * @see AbstractCache
 */
public final class AccountStore extends AbstractCache {

    /** 扫描类型 - 文档 */
    @Override
    public ScanType getScanType() {
        return ScanType.DOCUMENT;
    }
}
