package cleaner.app.common.qq;

/**
 * The resources of the QQ clean module as its scan page (defPackage.ScanActivity) names them. In an Android
 * build a module's R holds the same ids as the app's R; here they are the app's resources of that page.
 */
public final class R {
    private R() {
    }

    public static final class color {
        public static final int scan_status = com.selmelor.yxgjercts.R.color.h8wechat_status_bar;
    }
}
