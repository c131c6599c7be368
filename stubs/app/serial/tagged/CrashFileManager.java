// Stand-in for a class of Tencent Bugly's crash reporter (com.tencent.bugly:crashreport is served, as
// 4.1.9.3, but its classes are obfuscated and CrashReportManager calls them under other names; not
// linked here). Only what app/crash/local/CrashReportManager calls.
package app.serial.tagged;

import java.io.File;

/** Knows the crash record folder; clears the ".tmp" files an interrupted write left there. */
public final class CrashFileManager {
    private static final CrashFileManager INSTANCE = new CrashFileManager();
    private volatile File directory;

    private CrashFileManager() {
    }

    public static CrashFileManager getInstance() {
        return INSTANCE;
    }

    public void setDirectory(File directory) {
        this.directory = directory;
    }

    public File getDirectory() {
        return directory;
    }

    public void clearTempFiles() {
        File dir = directory;
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.getName().endsWith(".tmp")) {
                f.delete();
            }
        }
    }
}
