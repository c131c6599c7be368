package app.clean.task;

import sdk.clean.api.ScanType;

/**
 * 下载文件类型的清理请求
 */
public final class PathUtil extends AsyncRequest {
   
    /** 单例实例 */
    public static final PathUtil INSTANCE = new PathUtil();

    public PathUtil() {
        super(null);
    }
   
    /** 扫描类型 - 下载文件 */
    @Override
    public ScanType getScanType() {
        return ScanType.DOWNLOAD;
    }
}
