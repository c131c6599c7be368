package app.clean.task;

import sdk.clean.api.ScanType;

/**
 * QQ 类型的清理请求
 */
public final class CacheCleanTask extends AsyncRequest {

    /** 单例实例 */
    public static final CacheCleanTask INSTANCE = new CacheCleanTask();

    public CacheCleanTask() {
        super(null);
    }

    /** 扫描类型 - QQ */
    @Override
    public ScanType getScanType() {
        return ScanType.QQ;
    }
}
