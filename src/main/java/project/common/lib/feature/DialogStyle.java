package project.common.lib.feature;

/** How a confirm dialog marks its positive button: plainly, or as a warning for an action that can't be undone. */
public enum DialogStyle {
    NORMAL,
    WARNING
}
