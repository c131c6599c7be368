package app.module.main.feature;

/** Drawable shown where an APK's own icon can't be read. */
public final class ImageDefaults {
    public static final int DEFAULT = com.selmelor.yxgjercts.R.drawable.hj_apk_default_icon;

    private ImageDefaults() {
    }
}
