package app.archive;

import android.content.Context;

import java.io.File;

/**
 * Where the crash capture keeps its files, under the app's files dir:
 * the root holds each crash archive's working directory and its parcel file (CrashReportFactory),
 * the pending-report marker (Task) and the temp dir of native crash logs; the report dir (getDir)
 * holds the packed archives and saved reports that CacheFiles lists, sorts and expires.
 */
public final class CrashFiles {

    private CrashFiles() {
    }

    public static File getRootDir(Context context, boolean create) {
        File dir = new File(context.getFilesDir(), "crash");
        if (create && !dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getDir(Context context) {
        return getDir(context, true);
    }

    public static File getDir(Context context, boolean create) {
        File dir = new File(context.getFilesDir(), "crash_reports");
        if (create && !dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getTempDir(Context context) {
        File dir = new File(getRootDir(context, true), "temp");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
