package app.about;

/**
 * Style resource ids.
 */
public final class ResIds {
    public static final int dialogStyle;
    public static final int confirmStyle;
    public static final int spinnerStyle;

    static {
        spinnerStyle = 2131755809;
        dialogStyle = 2131755310;
        confirmStyle = 2131755811;
    }
}
