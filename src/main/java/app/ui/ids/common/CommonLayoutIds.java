package app.ui.ids.common;

/**
 * 通用布局 ID 常量类
 */
public final class CommonLayoutIds {
    /**
     * Layout inflated by CommonLayoutBinding; its root view must be a RelativeLayout.
     */
    public static final int LAYOUT = 2131427358;
}
