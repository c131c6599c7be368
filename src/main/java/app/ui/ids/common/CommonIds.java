/*
 * Holds integer view IDs that CommonLayoutBinding.bind looks up.
 */
package app.ui.ids.common;

/**
 * 通用 View ID 常量类
 */
public final class CommonIds {
    public static final int IMAGE = 2131231066;
    public static final int TEXT = 2131230818;
    public static final int PROGRESS = 2131231340;
}
