package app.util;

import android.app.Application;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/** Small helpers of the crash capture: the report tag, the process name, writing bytes to a file. */
public final class CrashUtils {

    /** Where a report comes from: a system-side crash, a recovered exception, an uncaught one. */
    public enum CrashType {
        SYSTEM,
        RECOVERY,
        UNCAUGHT
    }

    private CrashUtils() {
    }

    public static String buildTag(String appTag, CrashType type) {
        return appTag + '_' + type.name().toLowerCase(Locale.ROOT);
    }

    public static String getCurrentProcessName() {
        if (Build.VERSION.SDK_INT >= 28) {
            String name = Application.getProcessName();
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buf = new byte[256];
            int n = in.read(buf);
            int end = 0;
            while (end < n && buf[end] != 0) {
                end++;
            }
            return end > 0 ? new String(buf, 0, end) : null;
        } catch (Throwable e) {
            return null;
        }
    }

    public static void writeBytes(byte[] bytes, File file) throws IOException {
        if (bytes == null) {
            return;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}
