/*
 * A named, timestamped tag with a string value and an enabled flag. The constructor and setValue
 * store null as an empty string.
 */
package app.crash.report2;

public final class CrashTag {
    public String value;
    public String name;
    public long time;
    public boolean enabled;

    /**
     * A new tag starts disabled with an empty value; setEnabled turns it on.
     */
    public CrashTag(String name, long time) {
        value = "";
        this.name = "";
        enabled = false;
        this.name = name == null ? "" : name;
        this.time = time;
        enabled = false;
    }

    public final void setValue(String s) {
        value = s == null ? "" : s;
    }

    public final long getTime() {
        return time;
    }

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean z) {
        enabled = z;
    }
}
