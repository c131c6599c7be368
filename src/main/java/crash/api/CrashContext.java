package crash.api;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * One crash being recorded (app.archive.CacheArchive): texts and byte entries for the report
 * (ReportParams), files kept next to it (FileTarget), and how each entry is deduplicated (KeyMode).
 */
public interface CrashContext {

    /** Which hash a stored entry is known by: the stack, the entry's content, both joined, or either. */
    enum KeyMode {
        PRIMARY,
        SECONDARY,
        COMBINED,
        BOTH
    }

    /** What became of a part of the report a listener tried to collect. */
    enum Status {
        SUCCESS,
        SKIPPED
    }

    /** The report's texts (the manifest) and byte entries. */
    interface ReportParams {
        void putText(String name, String value);

        void putFile(String name, File file) throws FileNotFoundException;

        byte[] get(String name);

        void putStream(String name, InputStream stream);

        void putString(String name, String value);
    }

    /** Files written into the archive's directory. */
    interface FileTarget {
        void putFile(String name, File file) throws IOException;

        File fileFor(String name);
    }

    ReportParams getReportParams();

    FileTarget getFileTarget();

    void setPolicy(String tag, KeyMode mode);

    /** Notes in the report's texts what became of the part named by key. */
    default void recordStatus(String key, Status status) {
        getReportParams().putText(key, status.name());
    }
}
