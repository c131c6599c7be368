// Stand-in for a class of Tencent Bugly's crash reporter (com.tencent.bugly:crashreport is served, as
// 4.1.9.3, but its classes are obfuscated and CrashReportManager calls them under other names; not
// linked here). Only what app/crash/local/CrashReportManager calls.
package app.serial.tagged;

import android.content.Context;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.HashMap;
import java.util.Map;

public final class CrashUtils {
    private static final Map<String, FileLock> LOCKS = new HashMap<>();

    private CrashUtils() {
    }

    public static Context getAppContext(Context context) {
        if (context == null) {
            return null;
        }
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }

    /**
     * Takes the lock file "name.lock" in the app's files folder, across processes, waiting at most
     * timeoutMs; false when another holder kept it.
     */
    public static boolean tryLock(Context context, String name, long timeoutMs) {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (true) {
            synchronized (LOCKS) {
                if (!LOCKS.containsKey(name)) {
                    try {
                        FileChannel channel = new RandomAccessFile(new File(context.getFilesDir(), name + ".lock"), "rw").getChannel();
                        FileLock lock = channel.tryLock();
                        if (lock != null) {
                            LOCKS.put(name, lock);
                            return true;
                        }
                        channel.close();
                    } catch (OverlappingFileLockException | java.io.IOException e) {
                        // held elsewhere: wait
                    }
                }
            }
            if (System.currentTimeMillis() >= deadline) {
                return false;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    public static void unlock(Context context, String name) {
        synchronized (LOCKS) {
            FileLock lock = LOCKS.remove(name);
            if (lock != null) {
                try {
                    lock.release();
                    lock.channel().close();
                } catch (java.io.IOException ignored) {
                }
            }
        }
    }
}
