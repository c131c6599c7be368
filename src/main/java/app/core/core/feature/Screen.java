package app.core.core.feature;

/** Drawable the scan-result image rows show when an image can't be loaded. */
public final class Screen {
    public static final int errorImage = com.selmelor.yxgjercts.R.drawable.hj_image_error;

    private Screen() {
    }
}
