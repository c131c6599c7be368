/*
 * Unpacks a 7z archive bundled in the app's assets into a destination folder. The asset is first
 * copied to a temporary file inside that folder. Next, the native un7zip library is loaded, either
 * from the system library path or from a copy kept under the app's files dir. Z7Extractor then
 * extracts the temporary file into the folder. The method returns true only when extraction
 * finishes without throwing, and the temporary file is removed afterwards.
 */
package app.clean2;

import android.content.Context;

import com.hzy.lib7z.Z7Extractor;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.clean2.AssetCopier;

public final class AssetExtractor {
    public static final boolean extract(Context context, String fileName, String destFolder, boolean overwrite) {
        boolean empty;
        if (destFolder == null || destFolder.length() == 0) {
            empty = true;
        } else {
            empty = false;
        }
        // A null or empty destination returns false before anything touches the disk.
        if (empty) {
            return false;
        }
        File destFile = new File(destFolder);
        if (overwrite && destFile.exists()) {
            // File.delete removes only a plain file or an empty directory, so a folder that
            // already holds files is not cleared here.
            destFile.delete();
        }
        File destDir = new File(destFolder);
        if (!destDir.exists() || !destDir.isDirectory()) {
            destDir.mkdirs();
        }
        // Millis plus thread id keep concurrent calls apart: folder "/x", time 1234 and thread 7
        // give "/x/.temp1234_7".
        String tempPath = destFolder + File.separator + ".temp" + System.currentTimeMillis() + "_" + Thread.currentThread().getId();
        InputStream open = null;
        FileOutputStream fileOutputStream = null;
        try {
            open = context.getAssets().open(fileName);
            fileOutputStream = new FileOutputStream(tempPath);
            byte[] buffer = new byte[16384];
            while (true) {
                int read = open.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            fileOutputStream.flush();
            fileOutputStream.close();
            open.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Either stream may still be null if the failure came from opening it.
            closeQuietly(fileOutputStream);
            closeQuietly(open);
            new File(tempPath).delete();
            return false;
        }
        try {
            System.loadLibrary("un7zip");
        } catch (Throwable th) {
            // Fall back to a copy of the native library in the files dir
            File filesDir = context.getFilesDir();
            if (filesDir != null) {
                String libDirPath = filesDir.getAbsolutePath() + "/so_lib2s";
                File libDir = new File(libDirPath);
                String libPath = libDirPath + "/libun7zip.so";
                File libFile = new File(libPath);
                if (!libDir.exists()) {
                    libDir.mkdir();
                    PermissionUtils.INSTANCE.setPermissions(libDirPath, 493, -1, -1);
                }
                // A missing file or one under 4096 bytes is treated as incomplete. Every plain
                // file in the library dir is removed and the library is copied again from assets.
                if (!libFile.exists() || libFile.length() < 4096) {
                    for (File it : new File(libDirPath).listFiles()) {
                        if (it.isFile() && it.exists()) {
                            it.delete();
                        }
                    }
                    try {
                        File newLib = new File(libPath);
                        newLib.createNewFile();
                        AssetCopier.copyAsset(context, newLib);
                        PermissionUtils.INSTANCE.setPermissions(libPath, 493, -1, -1);
                    } catch (Exception e) {
                    }
                }
                try {
                    if (libFile.exists()) {
                        Runtime.getRuntime().load(libPath);
                    }
                } catch (Throwable loadError) {
                    try {
                        libFile.delete();
                    } catch (Exception e) {
                    }
                    // A library that fails to load is deleted so the next call recopies it. The
                    // extraction counts as failed.
                    new File(tempPath).delete();
                    return false;
                }
            }
        }
        // If the files dir is null, the fallback is skipped and extraction is still attempted. Any
        // Throwable from it, native link errors included, counts as failure.
        boolean failed = false;
        try {
            Z7Extractor.extractFile(tempPath, destFolder, null);
        } catch (Throwable e) {
            failed = true;
        }
        boolean success = !failed;
        new File(tempPath).delete();
        return success;
    }

    private static void closeQuietly(Closeable c) {
        // Null is allowed and close errors are ignored, for use on cleanup paths.
        if (c != null) {
            try {
                c.close();
            } catch (Exception ignored) {
            }
        }
    }
}
