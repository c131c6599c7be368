package app.archive;

import android.content.Context;

import java.io.File;

/**
 * Makes the CacheArchive of one crash: a working directory and a parcel file under
 * CrashFiles.getRootDir, named by the hash of the crash's top stack frames and the time.
 * A crash whose stack matches an archive still within its days (CacheArchive.PrefUtil.MAX_AGE_MS)
 * gets that archive again, so a repeated crash leaves one archive, not one per repetition;
 * older archives of the same stack are deleted.
 */
public final class CrashReportFactory {

    private CrashReportFactory() {
    }

    public static CacheArchive create(Context context, Throwable error) {
        File root = CrashFiles.getRootDir(context, true);
        long now = System.currentTimeMillis();
        String hash = CacheArchive.PrefUtil.stackHash(error);
        String name = null;
        if (hash != null) {
            File[] same = root.listFiles();
            if (same != null) {
                for (File f : same) {
                    if (!f.isDirectory() || !f.getName().startsWith(hash + '_')) {
                        continue;
                    }
                    long time = CacheFiles.parseTimestamp(f.getName());
                    if (name == null && time > now - CacheArchive.PrefUtil.MAX_AGE_MS) {
                        name = f.getName();
                    } else {
                        app.synthetic.FileUtils.deleteTree(f);
                        new File(root, f.getName() + ".parcel").delete();
                    }
                }
            }
        }
        if (name == null) {
            name = (hash != null ? hash : "crash") + '_' + now;
        }
        return new CacheArchive(new File(root, name), new File(root, name + ".parcel"), error);
    }
}
