/*
 * Copies a bundled asset to a file on disk and reports success as a boolean instead of throwing.
 * copyAsset takes the asset name from the target file's own name and passes both to copy. copy
 * opens the asset, removes any existing target, creates missing parent directories and streams the
 * bytes through an 8 KB buffer.
 */
package app.clean2;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class AssetCopier {
    /**
     * Copies an asset to the given file path. Returns true only if the whole asset was written.
     */
    public static final boolean copy(Context cxt, String assetPath, String targetPath) {
        if (assetPath == null || assetPath.length() == 0) {
            return false;
        }
        if (targetPath == null || targetPath.length() == 0) {
            return false;
        }
        InputStream inputStream;
        File newFile;
        try {
            // The asset is opened before the target is touched, so an asset that cannot be opened
            // returns false and leaves an existing target file in place.
            inputStream = cxt.getResources().getAssets().open(assetPath);
            newFile = new File(targetPath);
            if (newFile.exists()) {
                newFile.delete();
            }
        } catch (Exception e) {
            return false;
        }
        boolean isSuccess = true;
        // Try-with-resources closes the asset stream on every path from here on, including the
        // return at 58.
        try (InputStream input = inputStream) {
            File newFileDir = newFile.getParentFile();
            if (newFileDir != null && !newFileDir.exists()) {
                newFileDir.mkdirs();
            }
            try (OutputStream fileOutputStream = new FileOutputStream(newFile)) {
                if (input != null) {
                    byte[] buffer = new byte[8192];
                    try {
                        while (true) {
                            int len = input.read(buffer);
                            // read returns -1 at end of stream; the check also stops on a
                            // zero-length read.
                            if (len <= 0) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, len);
                        }
                    } catch (Exception e) {
                        // A failed read or write leaves the copy incomplete
                        isSuccess = false;
                    }
                } else {
                    isSuccess = false;
                }
            }
            // A failed read or write inside the loop still arrives here with false, while a
            // failure to open the output file is caught below instead.
            return isSuccess;
        } catch (Exception e) {
            return false;
        }
    }

    /** Copies the asset named like the target file (e.g. "libun7zip.so") over that file. */
    public static boolean copyAsset(Context cxt, File target) {
        // For example, a target path ending in "libun7zip.so" is filled from the asset
        // "libun7zip.so"; a null target gives false.
        return target != null && copy(cxt, target.getName(), target.getPath());
    }
}
