package cleaner.app.core.main;

/**
 * The resources of the file clean-up module as FileCleanupActivity names them. In an Android build a
 * module's R holds the same ids as the app's R; here they are the app's resources of that page.
 */
public final class R {
    private R() {
    }

    public static final class string {
        public static final int clean = com.selmelor.yxgjercts.R.string.h8wechat_clean;
        public static final int file_summary = com.selmelor.yxgjercts.R.string.h8wechat_file_summary;
    }

    public static final class style {
        public static final int LoadingDialogTheme = com.selmelor.yxgjercts.R.style.h8wechat_LoadingDialogTheme;
    }

    public static final class layout {
        public static final int dialog_loading = com.selmelor.yxgjercts.R.layout.h8wechat_dialog_loading;
    }

    public static final class color {
        public static final int status_bar = com.selmelor.yxgjercts.R.color.h8wechat_status_bar;
    }
}
