package app.cleaner.core.main;

/** Drawable ids for the app lists. */
public final class ViewIds {
    /** Shown for an app whose own icon cannot be loaded: the system's default app icon. */
    public static final int DEFAULT_ICON = android.R.drawable.sym_def_app_icon;

    private ViewIds() {
    }
}
