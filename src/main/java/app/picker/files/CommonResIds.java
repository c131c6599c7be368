package app.picker.files;

public final class CommonResIds {
    public static final int resId = 2131755804;
}
