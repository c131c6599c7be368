package app.core.ui.base;

/** How a screen shows its title bar. */
public enum TitleMode {
    NONE
}
