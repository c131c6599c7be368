package app.common.codec.support.device2;

/** The order server's answer to an order request (a refund, for one): whether it succeeded, with the server's note. */
public final class CacheManageFragment {
    private final String autoClean;
    private final boolean success;
    private final long lastClean;
    private final String note;

    public CacheManageFragment(String autoClean, boolean enabled, long lastClean, String note) {
        this.autoClean = autoClean;
        this.success = enabled;
        this.lastClean = lastClean;
        this.note = note;
    }

    public String getAutoClean() {
        return autoClean;
    }

    public boolean getSuccess() {
        return success;
    }

    public long getLastClean() {
        return lastClean;
    }

    public String getNote() {
        return note;
    }
}
