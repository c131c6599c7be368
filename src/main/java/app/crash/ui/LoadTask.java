package app.crash.ui;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import app.archive.BytePair;
import app.archive.CacheArchive;
import app.config.store.ServerEndpoints;

/**
 * Sends one crash report (the packed archive of a crash, with the app's identity in the headers) to
 * the crash endpoint of {@link ServerEndpoints}, on its own thread. Started by the report button of
 * {@link CrashReportDialog}. With no endpoint set nothing is sent and the archive stays on the device.
 */
public class LoadTask {
    private static final String TAG = "CrashUpload";

    private final Context context;
    private final ItemInfo info;

    public LoadTask(Context context, ItemInfo info) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.info = info;
    }

    /** Starts the upload in the background; returns the thread. */
    public Thread execute() {
        Thread thread = new Thread(this::send, "crash-upload");
        thread.start();
        return thread;
    }

    /** Sends the report now; true when the server took it. */
    public boolean send() {
        String url = ServerEndpoints.crashUrl(context);
        CacheArchive archive = info != null ? info.archive : null;
        if (url == null || archive == null) {
            return false;
        }
        HttpURLConnection conn = null;
        try {
            byte[] body = archiveBytes(archive);
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15_000);
            conn.setReadTimeout(15_000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            conn.setRequestProperty("X-Package", String.valueOf(info.packageName));
            conn.setRequestProperty("X-Version", info.versionName + " (" + info.versionCode + ")");
            conn.setRequestProperty("X-Tag", String.valueOf(info.tag));
            conn.setRequestProperty("X-Session", String.valueOf(info.sessionId));
            conn.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            int code = conn.getResponseCode();
            conn.getInputStream().close();
            return code >= 200 && code < 300;
        } catch (IOException e) {
            Log.w(TAG, "crash report not sent: " + e);
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /** The archive as stored on the device, or freshly packed when it can't be. */
    private byte[] archiveBytes(CacheArchive archive) throws IOException {
        File stored = archive.archiveFile;
        if (stored != null && stored.isFile() && stored.length() > 0) {
            return Files.readAllBytes(stored.toPath());
        }
        BytePair pair = archive.pack(context);
        return pair.first;
    }
}
