package app.prefetch;

/**
 * 回调接口，提供一个布尔判断，供构建扫描条目时查询。
 */
public interface ActiveCheck {

    /**
     * TaskScheduler's implementation returns true when its running flag is false.
     */
    boolean isActive();
}
