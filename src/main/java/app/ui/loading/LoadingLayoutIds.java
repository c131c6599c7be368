package app.ui.loading;

/**
 * Loading 布局 ID 管理
 */
public final class LoadingLayoutIds {
    /**
     * Loading 布局资源 ID
     */
    public static final int LAYOUT = 2131427433;
}
