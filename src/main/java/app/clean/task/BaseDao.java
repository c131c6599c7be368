package app.clean.task;

import sdk.clean.api.ScanType;

/**
 * 图片类型的清理请求
 */
public final class BaseDao extends AsyncRequest {

    /** 单例实例 */
    public static final BaseDao INSTANCE = new BaseDao();

    public BaseDao() {
        super(null);
    }

    /** 扫描类型 - 图片 */
    @Override
    public ScanType getScanType() {
        return ScanType.IMAGE;
    }
}
