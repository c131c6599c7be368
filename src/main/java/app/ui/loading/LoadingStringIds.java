package app.ui.loading;

/**
 * Loading 字符串资源 ID 管理
 */
public final class LoadingStringIds {
    /**
     * 字符串资源 ID
     */
    public static final int LOADING = 2131755810;
}
