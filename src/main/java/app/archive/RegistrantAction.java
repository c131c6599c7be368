/*
 * Iterates over a list of temporary files and turns each one into a packed BytePair. Each next
 * call moves to a file, keeps it in current and reads its text. It then feeds the text, wrapped in
 * a Throwable, to four crash collectors that fill one new archive, which is then packed. The info
 * provider built in the constructor reads current, so its start time is only meaningful while a
 * file is being processed. remove deletes the file that next returned most recently.
 */
package app.archive;

import android.content.Context;

import app.crash.ui.ItemInfo;
import app.synthetic.FileUtils;
import app.codec3.StringDecoder;
import app.crash.report.StorageCrashHandler;
import app.crash.report.CrashReportHandler;
import app.crash.report.LogRecovery;
import app.crash.report.LogcatCollector;

import java.io.File;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

public class RegistrantAction implements Iterator {
    public final List files;
    public final Context context;
    public final ItemInfo info;
    /**
     * Created from files once, in the constructor; hasNext and next only use this iterator.
     */
    public Iterator<File> fileIterator;
    public File current;
    public CrashReportHandler crashHandler;
    public StorageCrashHandler accelSampler;
    public LogRecovery logRecovery;
    public LogcatCollector logcat;

    public RegistrantAction(List files, Context ctx, ItemInfo info) {
        this.files = files;
        this.context = ctx;
        this.info = info;
        this.fileIterator = files.iterator();
        // Gives version, session id and device label from info, and the start time from the name
        // of the file being parsed.
        this.crashHandler = new CrashReportHandler(ctx, new CrashReportHandler.InfoProvider() {

            @Override
            public String getAppVersion() {
                return info.version;
            }

            @Override
            public String getSessionId() {
                return info.sessionId;
            }

            @Override
            public String getStartTime() {
                // Keeps the text before the last separator; if the separator is missing or at
                // index 0, the whole name is returned.
                String name = current.getName();
                int dot = name.lastIndexOf(StringDecoder.decode("TQ=="));
                return dot > 0 ? name.substring(0, dot) : name;
            }

            @Override
            public String getDeviceInfo() {
                return info.label;
            }
        });
        this.accelSampler = new StorageCrashHandler();
        this.logRecovery = new LogRecovery(ctx);
        this.logcat = new LogcatCollector();
    }

    @Override
    public boolean hasNext() {
        return this.fileIterator.hasNext();
    }

    @Override
    public Object next() {
        return this.nextPair();
    }

    @Override
    public void remove() {
        // Requires an earlier next call; before that, current is null.
        this.current.delete();
    }

    // Replays the stored text through every collector as a throwable and packs the result.
    public final BytePair parse(File file) {
        String rawText = FileUtils.readText(file);
        // An empty or null text returns null without running any collector.
        if (rawText != null && rawText.length() != 0) {
            CacheArchive archive = CrashReportFactory.create(this.context, null);
            // printStackTrace writes the stored text and then a fixed decoded suffix, so a
            // collector that prints this throwable through a PrintWriter gets the saved text.
            Throwable exception = new Throwable() {

                @Override
                public void printStackTrace(PrintWriter s) {
                    s.write(rawText);
                    s.write(StringDecoder.decode("aUZPBw8ZHD0MAh9SBwIRGhUJRRMLBR8tGUteeA=="));
                }
            };

            // Each collector runs in its own try block, so a failing collector does not stop the
            // others or the packing step.
            try {
                this.crashHandler.onCrash(archive, null, exception);
            } catch (Throwable e) {
            }

            try {
                this.accelSampler.onCrash(archive, null, exception);
            } catch (Throwable e) {
            }

            try {
                this.logRecovery.onCrash(archive, null, exception);
            } catch (Throwable e) {
            }

            try {
                this.logcat.onCrash(archive, null, exception);
            } catch (Throwable e) {
            }

            try {
                // A failure while packing gives null, like an empty file does.
                return archive.pack(this.context);
            } catch (Throwable e) {
                return null;
            }
        } else {
            return null;
        }
    }


    public BytePair nextPair() {
        // Sets current before parsing so that getStartTime sees this file; once the files run out,
        // the list iterator throws NoSuchElementException.
        this.current = this.fileIterator.next();
        return this.parse(this.current);
    }
}
