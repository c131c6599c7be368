package cleaner.app.main.clean.source;

import sdk.clean.api.ScanType;

/** The scan of the WECHAT category clean page. */
public final class WechatScanner extends SourceScanner {
    public static final WechatScanner INSTANCE = new WechatScanner();

    private WechatScanner() {
    }

    @Override
    public ScanType getScanType() {
        return ScanType.WECHAT;
    }
}
