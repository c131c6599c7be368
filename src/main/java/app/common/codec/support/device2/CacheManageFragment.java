package app.common.codec.support.device2;

/** The order server's answer to a buy request: the order's settings as the server keeps them. */
public final class CacheManageFragment {
    private final String autoClean;
    private final boolean enabled;
    private final long lastClean;
    private final String note;

    public CacheManageFragment(String autoClean, boolean enabled, long lastClean, String note) {
        this.autoClean = autoClean;
        this.enabled = enabled;
        this.lastClean = lastClean;
        this.note = note;
    }

    public String getAutoClean() {
        return autoClean;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public long getLastClean() {
        return lastClean;
    }

    public String getNote() {
        return note;
    }
}
