package app.crash.report;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;

import crash.api.CrashContext;
import crash.api.CrashListener;
import app.synthetic.FileUtils;

import static app.codec3.StringDecoder.decode;

public class LogRecovery extends CrashListener {
    public Context context;

    public LogRecovery(Context context) {
        this.context = context;
    }

    public static boolean isLogLine(String line) {
        return line != null && line.startsWith(decode(""));
    }

    @Override
    public void onCrash(CrashContext ctx, Thread t, Throwable err) {
        final String packageName = context.getPackageName();
        boolean logBackupSaved = false;
        File logFile = new File(decode(""));
        if (logFile.exists()) {
            try {
                File dest = ctx.getFileTarget().fileFor(decode(""));

                BufferedReader reader = new BufferedReader(new FileReader(logFile));
                FileWriter writer = new FileWriter(dest);
                String line, prevLine = "";
                boolean copyLine = false, threadEnd = false;
                while ((line = reader.readLine()) != null) {
                    if (!copyLine) {
                        if (line.contains(decode("")) && line.contains(packageName)) {
                            copyLine = true;
                            // Once a matching block was found, the directory fallback is skipped
                            logBackupSaved = true;
                        }
                    }

                    if (copyLine) {
                        writer.write(prevLine + "\n");
                    }

                    if (copyLine) {
                        if (line.contains(decode(""))) {
                            writer.write(line + "\n");
                            threadEnd = true;
                        }
                    }

                    if (threadEnd) {
                        copyLine = false;
                        threadEnd = false;
                    }

                    prevLine = line;
                }
                writer.flush();
                FileUtils.closeQuietly(writer);
                FileUtils.closeQuietly(reader);

                if (!logBackupSaved && dest.exists()) {
                    dest.delete();
                }
                if (logBackupSaved) {
                    ctx.recordStatus(decode(""), CrashContext.Status.SUCCESS);
                }
            } catch (Throwable ignored) {
            }
        }

        if (logBackupSaved) return;

        File dir = new File(decode(""));
        if (dir.exists()) {
            File[] files = dir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    return name.contains(packageName);
                }
            });

            if (files != null) {
                for (File file : files) {
                    try {
                        String key = file.getName();
                        if (!key.startsWith(decode(""))) {
                            key = decode("") + key;
                        }
                        ctx.getFileTarget().putFile(key, file);
                        ctx.recordStatus(decode(""), CrashContext.Status.SUCCESS);
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }
}
