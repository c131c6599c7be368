/*
 * File helpers: getParentFolderName reduces a path to its immediate parent folder wrapped in
 * slashes, and copy streams bytes from a file or a content URI into a destination file. A single
 * INSTANCE is created in the static initializer.
 */
package app.ui.util;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import kotlin.text.StringsKt;

import app.codec3.StringDecoder;
import app.device.store.util.AppContextHolder;

public final class BatteryTask {
    public static final BatteryTask INSTANCE;

    static {
        StringDecoder.decode("JQUJBCYQHC8IEw==");
        INSTANCE = new BatteryTask();
    }


    /**
     * Takes the parent from File, splits it by the decoded delimiter and keeps the last piece,
     * returning it as "/name/". A null or empty path returns an empty string.
     */
    public final String getParentFolderName(String path) {
        if (path == null || TextUtils.isEmpty(path)) {
            return "";
        }
        StringBuilder append = new StringBuilder().append('/');
        String parent = new File(path).getParent();
        String str = null;
        List<String> parts = parent == null ? null : StringsKt.split(parent, new String[]{StringDecoder.decode("TA==")}, false, 0);
        if (parts != null) {
            str = parts.get(parts.size() - 1);
        }
        return append.append(str).append('/').toString();
    }

    public final void copy(File sourceFile, File destFile) throws IOException {
        copy(sourceFile, null, destFile);
    }

    public final void copy(File sourceFile, Uri sourceUri, File destFile) throws IOException {
        InputStream inputStream = null;
        FileOutputStream fos = null;
        try {
            // When a URI is given, it is read through the app context's content resolver and
            // sourceFile is ignored.
            if (sourceUri != null) {
                inputStream = AppContextHolder.getContext().getContentResolver().openInputStream(sourceUri);
            } else {
                inputStream = new FileInputStream(sourceFile);
            }
            fos = new FileOutputStream(destFile);
            // Copies in 1 KB chunks until read returns zero or end of stream (-1).
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                fos.write(buffer, 0, read);
            }
        } catch (Throwable th) {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
            }
            throw th;
        }
        try {
            inputStream.close();
            fos.close();
        } catch (Exception e) {
        }
    }
}
