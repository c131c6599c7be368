package lib.core.ui.base.config;

/** A long config value (a time in milliseconds, say). */
public final class CacheManageFragment {
    private final long value;

    public CacheManageFragment(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
