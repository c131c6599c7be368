package cleaner.files.manager.main;

/**
 * The resources of the QQ files module as its group detail page (defPackage.SelectionActivity) names them.
 * In an Android build a module's R holds the same ids as the app's R; here they are the app's resources.
 */
public final class R {
    private R() {
    }

    public static final class string {
        public static final int delete = com.selmelor.yxgjercts.R.string.h8wechat_clean;
        public static final int selected_files_summary = com.selmelor.yxgjercts.R.string.h8wechat_file_summary;
    }

    public static final class style {
        public static final int dialog_style = com.selmelor.yxgjercts.R.style.h8wechat_LoadingDialogTheme;
    }

    public static final class layout {
        public static final int dialog_loading = com.selmelor.yxgjercts.R.layout.h8wechat_dialog_loading;
    }

    public static final class color {
        public static final int status_bar = com.selmelor.yxgjercts.R.color.h8wechat_status_bar;
    }
}
