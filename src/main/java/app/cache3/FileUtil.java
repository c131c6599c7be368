package app.cache3;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** The folder of the files the cloud update delivers (".prop" files among them) and reading them. */
public final class FileUtil {
    public static final FileUtil INSTANCE = new FileUtil();

    private static final String DIR = "cloud_files";

    private FileUtil() {
    }

    /** The folder, made on first use under the app's files. */
    public static File getDir(Context context) {
        File dir = new File(context.getFilesDir(), DIR);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Opens a delivered file by name, or null when there is none. */
    public static InputStream open(Context context, String name) {
        if (context == null || name == null || name.isEmpty() || name.contains("/")) {
            return null;
        }
        File file = new File(getDir(context), name);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new FileInputStream(file);
        } catch (IOException e) {
            return null;
        }
    }
}
