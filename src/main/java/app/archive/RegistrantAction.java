package app.archive;

import android.content.Context;

import app.crash.ui.ItemInfo;
import app.synthetic.FileUtils;
import app.codec3.StringDecoder;
import lib.crash.report.collect.AccelSampler;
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
    public Iterator<File> fileIterator;
    public File current;
    public CrashReportHandler crashHandler;
    public AccelSampler accelSampler;
    public LogRecovery logRecovery;
    public LogcatCollector logcat;

    public RegistrantAction(List files, Context ctx, ItemInfo info) {
        this.files = files;
        this.context = ctx;
        this.info = info;
        this.fileIterator = files.iterator();
        this.crashHandler = new CrashReportHandler(ctx, new CrashReportHandler.InfoProvider() {

            @Override
            public String version() {
                return info.version;
            }

            @Override
            public String packageName() {
                return info.packageName;
            }

            @Override
            public String fileBaseName() {
                String name = current.getName();
                int dot = name.lastIndexOf(StringDecoder.decode("TQ=="));
                return dot > 0 ? name.substring(0, dot) : name;
            }

            @Override
            public String label() {
                return info.label;
            }
        });
        this.accelSampler = new AccelSampler();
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
        this.current.delete();
    }

    // Replays the stored text through every collector as a throwable and packs the result.
    public final BytePair parse(File file) {
        String rawText = FileUtils.readText(file);
        if (rawText != null && rawText.length() != 0) {
            CacheArchive archive = ActivityBinder.bind(this.context, null);
            Throwable exception = new Throwable() {

                @Override
                public void printStackTrace(PrintWriter s) {
                    s.write(rawText);
                    s.write(StringDecoder.decode("aUZPBw8ZHD0MAh9SBwIRGhUJRRMLBR8tGUteeA=="));
                }
            };

            try {
                this.crashHandler.report(archive, null, exception);
            } catch (Throwable e) {
            }

            try {
                this.accelSampler.report(archive, null, exception);
            } catch (Throwable e) {
            }

            try {
                this.logRecovery.report(archive, null, exception);
            } catch (Throwable e) {
            }

            try {
                this.logcat.report(archive, null, exception);
            } catch (Throwable e) {
            }

            try {
                return archive.pack(this.context);
            } catch (Throwable e) {
                return null;
            }
        } else {
            return null;
        }
    }


    public BytePair nextPair() {
        this.current = this.fileIterator.next();
        return this.parse(this.current);
    }
}
