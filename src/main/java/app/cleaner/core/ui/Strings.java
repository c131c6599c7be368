package app.cleaner.core.ui;

/** String ids the APK clean screen reads (tab titles taking a formatted size). */
public final class Strings {
    public static final int junkSizeTitle = com.selmelor.yxgjercts.R.string.hj_apk_junk_title;
    public static final int systemSizeTitle = com.selmelor.yxgjercts.R.string.hj_apk_system_title;

    private Strings() {
    }
}
