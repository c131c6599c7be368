package app.clean.task;

import sdk.clean.api.ScanType;

public final class FileDao extends AsyncRequest {
    public static final FileDao INSTANCE = new FileDao();

    public FileDao() {
        super(null);
    }

    @Override
    public ScanType getScanType() {
        return ScanType.WECHAT;
    }
}
