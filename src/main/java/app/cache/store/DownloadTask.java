package app.cache.store;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one URL into a file (ads/util/ImageLoader's disk cache). The body goes to a ".tmp"
 * file beside the target, which is renamed over it only when the whole body arrived, so a failed
 * download never leaves a partial target. The calling thread does the work.
 */
public final class DownloadTask {

    /** Follows one download. */
    public interface DownloadListener {
        /** The body length the listener expects, or 0 for any length. */
        int getExpectedLength();

        /** Called before the download; false cancels it (onComplete is then not called). */
        boolean onStart(String url, File file);

        /**
         * Called when the download ended: the file holds the body after a success; after a failure
         * it is missing (or holds what an earlier download left), which the listener finds out when
         * it reads it.
         */
        void onComplete(String url, File file);
    }

    private DownloadTask() {
    }

    public static void download(Context context, String url, File file, DownloadListener listener) {
        if (listener != null && !listener.onStart(url, file)) {
            return;
        }
        File tmp = new File(file.getPath() + ".tmp");
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15_000);
            conn.setReadTimeout(15_000);
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                long written = 0;
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                        written += n;
                    }
                }
                int expected = listener != null ? listener.getExpectedLength() : 0;
                if ((expected <= 0 || written == expected) && (!file.exists() || file.delete())) {
                    tmp.renameTo(file);
                }
            }
        } catch (IOException | RuntimeException e) {
            // the listener sees no new file
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            tmp.delete();
        }
        if (listener != null) {
            listener.onComplete(url, file);
        }
    }
}
