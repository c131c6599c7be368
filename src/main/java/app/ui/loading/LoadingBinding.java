/*
 * Holds the image and text view IDs that ItemBinding.bind looks up.
 */
package app.ui.loading;

public final class LoadingBinding {
    public static final int IMAGE = 2131231064;
    public static final int TEXT = 2131231531;
}
