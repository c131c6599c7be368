/*
 * Holds the details of one crash: process, type, message, stack trace, version and extra key/value
 * pairs. All fields are public and filled in by callers.
 */
package app.crash.report2;

import java.util.Map;

public final class CrashDetailBean {

    public String processName;
    public String type;
    public long ranges;
    public String message;
    public String stacktrace;
    public String sdkVersion;
    public Map<String, String> extraMap;

    public CrashDetailBean() {
        this.processName = null;
        this.extraMap = null;
        // -1 marks ranges as not yet set.
        this.ranges = -1;
        this.type = null;
        this.message = null;
        this.stacktrace = null;
        this.sdkVersion = null;
    }

}
