package app.picker.files;

public final class CacheManageFragment {
    public static final int resId = 2131034240;
}
