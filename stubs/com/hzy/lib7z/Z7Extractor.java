// Stand-in for AndroidUn7zip's com.hzy.lib7z.Z7Extractor (library not served by the registry; the real one
// wraps the native libun7zip.so). This one extracts 7z archives in Java with Apache Commons Compress.
package com.hzy.lib7z;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;

public class Z7Extractor {
    /** Extracts every entry of the archive at filePath under outPath; returns 0 on success, 1 on failure. */
    public static int extractFile(String filePath, String outPath, IExtractCallback callback) {
        if (callback != null) callback.onStart();
        File outDir = new File(outPath);
        try (SevenZFile archive = SevenZFile.builder().setFile(new File(filePath)).get()) {
            String root = outDir.getCanonicalPath() + File.separator;
            byte[] buffer = new byte[8192];
            for (SevenZArchiveEntry entry = archive.getNextEntry(); entry != null; entry = archive.getNextEntry()) {
                File target = new File(outDir, entry.getName());
                if (!target.getCanonicalPath().startsWith(root)) {
                    throw new IOException("entry outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null) parent.mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    int n;
                    while ((n = archive.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                if (callback != null) callback.onProgress(entry.getName(), entry.getSize());
            }
        } catch (IOException | RuntimeException e) {
            if (callback != null) callback.onError(1, e.getMessage());
            return 1;
        }
        if (callback != null) callback.onSucceed();
        return 0;
    }
}
