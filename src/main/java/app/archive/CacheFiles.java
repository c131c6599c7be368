/*
 * Finds, sorts, prunes and writes the crash archive files and temporary files kept in the
 * CrashFiles directories. Lists are sorted oldest first by the number parsed from each file name,
 * so pruning deletes from the front of a list. cleanByAge and cleanByRawTime first drop files
 * older than maxAge, then list again and trim what is left by count. iterator hands the temporary
 * files to RegistrantAction for conversion, and purge deletes everything in the crash directory
 * that is not an archive, then the root directory.
 */
package app.archive;

import android.content.Context;

import app.crash.ui.ItemInfo;
import app.synthetic.FileUtils;
import app.codec3.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class CacheFiles {
    /**
     * Count limit for both clean methods; they trim to one below this value, which leaves room for
     * the next file.
     */
    public static int maxCount = 10;
    // Five days in milliseconds.
    public static long maxAge = 432000000;
    /**
     * Sorts oldest first by the number after the last '_' in the name without its extension; a
     * name with no readable number sorts as 0.
     */
    public static Comparator<File> byTimestamp = new Comparator<File>() {

        @Override
        public int compare(File a, File b) {
            long tsA = parseTimestamp(FileUtils.stripExtension(a.getName()));
            long tsB = parseTimestamp(FileUtils.stripExtension(b.getName()));
            return Long.compare(tsA, tsB);
        }
    };

    /**
     * Regular files in the crash directory that end with the archive suffix, oldest first;
     * listFiles returns null for a missing or unreadable directory, which gives an empty list.
     */
    public static List<File> listArchives(Context ctx) {
        List<File> out = new ArrayList<>();
        File[] files = CrashFiles.getDir(ctx).listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile() && f.getName().endsWith(StringDecoder.decode("TRYMEQ=="))) {
                    out.add(f);
                }
            }
        }
        Collections.sort(out, byTimestamp);
        return out;
    }

    /**
     * Same as listArchives but for the temp directory and its own suffix; a missing temp directory
     * gives an empty list.
     */
    public static List<File> listTempFiles(Context ctx) {
        List<File> out = new ArrayList<>();
        File dir = CrashFiles.getTempDir(ctx);
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File f : files) {
                    if (f.isFile() && f.getName().endsWith(StringDecoder.decode("TQAKBg=="))) {
                        out.add(f);
                    }
                }
            }
        }
        Collections.sort(out, byTimestamp);
        return out;
    }

    /**
     * Everything listArchives leaves out, such as directories and files without the archive
     * suffix; the result is not sorted.
     */
    public static List<File> listOther(Context ctx) {
        List<File> out = new ArrayList<>();
        File[] files = CrashFiles.getDir(ctx).listFiles();
        if (files != null) {
            for (File f : files) {
                if (!f.isFile() || !f.getName().endsWith(StringDecoder.decode("TRYMEQ=="))) {
                    out.add(f);
                }
            }
        }
        return out;
    }

    public static void cleanByAge(Context ctx) {
        List<File> archives = listArchives(ctx);
        // Files whose parsed time is before this moment count as expired; a name that parses to 0
        // is always before it.
        long cutoff = System.currentTimeMillis() - maxAge;
        for (File f : archives) {
            long ts = parseTimestamp(FileUtils.stripExtension(f.getName()));
            if (ts < cutoff) {
                f.delete();
            }
        }
        // Lists again because the age pass deleted files that the old list still holds.
        archives = listArchives(ctx);
        // Example: 12 archives with maxCount 10 give excess 3, so the three oldest are deleted and
        // 9 remain; zero or a negative excess deletes nothing.
        int excess = archives.size() + 1 - maxCount;
        for (int i = 0; i < excess; i++) {
            archives.get(i).delete();
        }
    }

    // Temp file names hold a time in seconds; unparsable names are deleted.
    public static void cleanByRawTime(Context ctx) {
        List<File> files = listTempFiles(ctx);
        long cutoff = System.currentTimeMillis() - maxAge;
        for (File f : files) {
            try {
                long ts = Long.parseLong(FileUtils.stripExtension(f.getName()));
                // The name is in seconds, so it is scaled to milliseconds first; for example, a
                // name of 1000 compares as 1,000,000 ms.
                if (ts * 1000L < cutoff) {
                    f.delete();
                }
            } catch (NumberFormatException e) {
                f.delete();
            }
        }
        files = listTempFiles(ctx);
        int excess = files.size() + 1 - maxCount;
        for (int i = 0; i < excess; i++) {
            files.get(i).delete();
        }
    }

    /**
     * Each next call on the result reads one temp file and returns its packed pair, or null for an
     * empty file; remove deletes that file.
     */
    public static Iterator<BytePair> iterator(Context ctx, ItemInfo info) {
        List<File> files = listTempFiles(ctx);
        return new RegistrantAction(files, ctx, info);
    }

    // Reads the number after the last '_', or 0 when there is none.
    public static long parseTimestamp(String s) {
        long result = 0L;

        // Inputs that are null or shorter than five characters give 0 without any parsing.
        if (s != null && s.length() >= 5) {
            try {
                int lastIndex = s.lastIndexOf(95);
                boolean archive = s.endsWith(StringDecoder.decode("TRYMEQ=="));
                String numberPart;
                if (archive) {
                    // When the text still ends with the archive suffix, its last four characters
                    // are dropped before parsing.
                    numberPart = s.substring(lastIndex + 1, s.length() - 4);
                } else {
                    numberPart = s.substring(lastIndex + 1);
                }

                // With no '_', lastIndex is -1, so the whole string is parsed; for example,
                // "report_42" gives 42.
                result = Long.parseLong(numberPart);
            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                result = 0L;
            }
        }
        return result;
    }

    /**
     * Replaces out with the first array of the archive's packed pair; a null archive leaves out
     * untouched, and an IOException is ignored, so out may end up missing.
     */
    public static void writeArchive(Context ctx, CacheArchive archive, File out) {
        if (archive == null) {
            return;
        }

        if (out.exists()) {
            out.delete();
        }

        try {
            BytePair pair = archive.pack(ctx);
            FileUtils.writeBytes(pair.first, out);
        } catch (IOException e) {

        }
    }

    public static void purge(Context ctx) {
        List<File> others = listOther(ctx);
        Iterator iter = others.iterator();

        while (iter.hasNext()) {
            File f = (File) iter.next();

            try {
                // deleteTree may throw IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                FileUtils.deleteTree(f);
            } catch (IOException e) {
            }
        }

        // The root directory is removed last, after its non-archive entries in the crash directory
        // are gone; its IllegalArgumentException is also ignored.
        File dir = CrashFiles.getRootDir(ctx, false);
        if (dir.exists()) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                FileUtils.deleteTree(dir);
            } catch (IOException | IllegalArgumentException e) {
            }
        }
    }

}
