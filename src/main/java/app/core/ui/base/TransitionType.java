package app.core.ui.base;

/** How a screen animates in and out. */
public enum TransitionType {
    DEFAULT
}
