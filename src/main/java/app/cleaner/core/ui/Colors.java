package app.cleaner.core.ui;

/** Colour ids the APK clean screen reads. */
public final class Colors {
    public static final int statusBar = com.selmelor.yxgjercts.R.color.hj_apk_status_bar;

    private Colors() {
    }
}
