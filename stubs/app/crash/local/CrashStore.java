// Stand-in for a class of Tencent Bugly's crash reporter (com.tencent.bugly:crashreport is served, as
// 4.1.9.3, but its classes are obfuscated and CrashReportManager calls them under other names; not
// linked here). Only what app/crash/local/CrashReportManager calls.
package app.crash.local;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.config.store.ServerEndpoints;
import app.crash.core.callback.CrashListener;
import app.crash.core.report.runtime.strategy.StrategyManager;
import app.crash.core.util.AppName;
import app.crash.report2.CrashDetailBean;
import app.serial.tagged.ConfigProvider;
import app.serial.tagged.CrashFileManager;
import app.serial.tagged.ProcessInfo;

/**
 * Keeps crash records as JSON files in files/crash_records ("<time>.json", written through a
 * ".tmp" file) and uploads them to the crash endpoint that app.config.store.ServerEndpoints points
 * at (POST of the record's JSON); an uploaded record is deleted, a failed one keeps its file and
 * counts a retry.
 */
public final class CrashStore {
    private final Context context;
    private final ConfigProvider config;
    private final File directory;

    public CrashStore(int type, Context context, ConfigProvider config, ProcessInfo processInfo,
            StrategyManager strategy, CrashListener listener, AppName appName) {
        this.context = context;
        this.config = config;
        this.directory = new File(context.getFilesDir(), "crash_records");
        CrashFileManager.getInstance().setDirectory(directory);
    }

    /** Writes the record; false when it could not be written. */
    public synchronized boolean save(CrashDetailBean detail) {
        if (detail == null) {
            return false;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("processName", detail.processName);
            json.put("type", detail.type);
            json.put("ranges", detail.ranges);
            json.put("message", detail.message);
            json.put("stacktrace", detail.stacktrace);
            json.put("sdkVersion", detail.sdkVersion);
            if (detail.extraMap != null) {
                JSONObject extra = new JSONObject();
                for (Map.Entry<String, String> e : detail.extraMap.entrySet()) {
                    extra.put(e.getKey(), e.getValue());
                }
                json.put("extra", extra);
            }
            long time = System.currentTimeMillis();
            json.put("time", time);
            directory.mkdirs();
            File file = new File(directory, time + ".json");
            while (file.exists()) {
                file = new File(directory, (++time) + ".json");
            }
            File tmp = new File(directory, file.getName() + ".tmp");
            try (OutputStream out = new FileOutputStream(tmp)) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
            return tmp.renameTo(file);
        } catch (JSONException | IOException e) {
            return false;
        }
    }

    /** The records not yet uploaded, in no particular order. */
    public synchronized List<CrashRecordInfo> getCrashList() {
        List<CrashRecordInfo> list = new ArrayList<>();
        File[] files = directory.listFiles();
        if (files == null) {
            return list;
        }
        for (File f : files) {
            String name = f.getName();
            if (!name.endsWith(".json")) {
                continue;
            }
            CrashRecordInfo info = new CrashRecordInfo();
            try {
                info.time = Long.parseLong(name.substring(0, name.length() - 5));
            } catch (NumberFormatException e) {
                info.time = f.lastModified();
            }
            info.id = info.time;
            info.filePath = f.getAbsolutePath();
            info.local = true;
            list.add(info);
        }
        return list;
    }

    /**
     * Uploads the records one by one (after delayMs); nothing is sent while uploads are off or no
     * crash endpoint is set. The flags are the reporter's (force, only-wifi, merge): not used here.
     */
    public void uploadRecords(List<CrashRecordInfo> records, long delayMs, boolean force, boolean wifiOnly, boolean merge) {
        String url = ServerEndpoints.crashUrl(context);
        if (records == null || url == null || !config.uploadEnabled) {
            return;
        }
        if (delayMs > 0) {
            try {
                Thread.sleep(delayMs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        for (CrashRecordInfo info : records) {
            File file = new File(info.filePath);
            if (!file.isFile()) {
                continue;
            }
            HttpURLConnection conn = null;
            try {
                byte[] body = Files.readAllBytes(file.toPath());
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10_000);
                conn.setReadTimeout(10_000);
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
                if (conn.getResponseCode() / 100 == 2) {
                    info.uploaded = true;
                    synchronized (this) {
                        file.delete();
                    }
                } else {
                    info.retryCount++;
                }
            } catch (IOException e) {
                info.retryCount++;
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }
}
