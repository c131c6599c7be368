package app.crash.report;

import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.IOException;

import crash.api.CrashContext;
import crash.api.CrashListener;

import static app.codec3.StringDecoder.decode;

public class HeapDumpHandler extends CrashListener {
    @SuppressWarnings("ConstantConditions")
    public static String formatSize(long bytes) {
        String suffix = null;
        if (bytes >= 1024) {
            suffix = decode("");
            bytes /= 1024;
            if (bytes >= 1024) {
                suffix = decode("");
                bytes /= 1024;
            }
        }
        StringBuilder res = new StringBuilder(Long.toString(bytes));
        if (suffix != null) res.append(suffix);
        return res.toString();
    }

    public static long availableDiskBytes() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        if (Build.VERSION.SDK_INT >= 18) {
            return stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        } else {
            //noinspection deprecation
            return (long) stat.getBlockSize() * stat.getAvailableBlocks();
        }
    }

    public static boolean isMarker(String file) {
        return decode("").equals(file);
    }

    @Override
    public void onCrash(CrashContext ctx, Thread t, Throwable err) {
        Runtime r = Runtime.getRuntime();
        long usedMem = r.totalMemory() - r.freeMemory();
        long maxMem = r.maxMemory();
        ctx.getReportParams().putText(decode(""), formatSize(usedMem));
        ctx.getReportParams().putText(decode(""), formatSize(maxMem));

        try {
            long availableSize = availableDiskBytes();
            // Need enough space for heap dump:
            boolean memError = err instanceof OutOfMemoryError;
            boolean enoSpace = availableSize > usedMem + 100 * 1024 * 1024;
            boolean dumpHeap = memError && enoSpace;

            if (dumpHeap) {
                // Write the heap dump into the report storage:
                File hprofFile = ctx.getFileTarget().fileFor(decode(""));
                Debug.dumpHprofData(hprofFile.getAbsolutePath());
                ctx.recordStatus(decode(""), CrashContext.Status.SKIPPED);
            }
        } catch (IOException ignored) {
        }
    }
}
