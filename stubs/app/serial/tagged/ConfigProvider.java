// Stand-in for a class of Tencent Bugly's crash reporter (com.tencent.bugly:crashreport is served, as
// 4.1.9.3, but its classes are obfuscated and CrashReportManager calls them under other names; not
// linked here). Only what app/crash/local/CrashReportManager calls.
package app.serial.tagged;

/** The reporter's settings (upload on by default). */
public final class ConfigProvider {
    private static final ConfigProvider INSTANCE = new ConfigProvider();
    public volatile boolean uploadEnabled = true;

    private ConfigProvider() {
    }

    public static ConfigProvider current() {
        return INSTANCE;
    }
}
