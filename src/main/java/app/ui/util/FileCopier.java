package app.ui.util;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.device.store.util.AppContextHolder;

/**
 * Copies a file byte for byte, from a file or from a content Uri (images the media store hands out without a
 * readable path). The recycle bin (app.cache.media.AsyncRequest) uses it to move images into and out of its folder.
 */
public final class FileCopier {
    public static final FileCopier INSTANCE = new FileCopier();

    private FileCopier() {
    }

    /** Copies source over target; false when the source can't be read or the target written. */
    public final boolean copy(File source, File target) {
        if (source == null || target == null || !source.isFile()) {
            return false;
        }
        try (InputStream in = new FileInputStream(source)) {
            return write(in, target);
        } catch (IOException e) {
            return false;
        }
    }

    /** Copies from the file when it is given, otherwise from the content Uri. */
    public final boolean copy(File source, Uri sourceUri, File target) {
        if (source != null) {
            return copy(source, target);
        }
        if (sourceUri == null || target == null) {
            return false;
        }
        ContentResolver resolver = AppContextHolder.getContext().getContentResolver();
        try (InputStream in = resolver.openInputStream(sourceUri)) {
            return in != null && write(in, target);
        } catch (IOException | SecurityException e) {
            return false;
        }
    }

    private static boolean write(InputStream in, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return true;
    }
}
