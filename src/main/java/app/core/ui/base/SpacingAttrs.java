package app.core.ui.base;

/** Animation the image dialog runs on its image. */
public final class SpacingAttrs {
    public static final int imageAnimation = com.selmelor.yxgjercts.R.anim.hj_image_dialog_rotate;

    private SpacingAttrs() {
    }
}
