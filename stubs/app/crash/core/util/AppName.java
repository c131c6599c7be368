// Stand-in for a class of Tencent Bugly's crash reporter (com.tencent.bugly:crashreport is served, as
// 4.1.9.3, but its classes are obfuscated and CrashReportManager calls them under other names; not
// linked here). Only what app/crash/local/CrashReportManager calls.
package app.crash.core.util;

/** The host app's name provider handed to the reporter; nothing here calls a member of it. */
public interface AppName {
}
