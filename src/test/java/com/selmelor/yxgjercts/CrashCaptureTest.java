package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.Process;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.archive.CacheArchive;
import app.archive.CrashFiles;
import app.archive.CrashHandler;
import app.archive.PrefsHelper;
import app.base.AppConfig;
import app.crash.report.CrashReportHandler;
import app.crash.report.HeapDumpHandler;
import app.crash.report.StorageCrashHandler;
import app.crash.ui.ItemInfo;
import crash.api.CrashListener;
import org.crashrecovery.service.CrashRecoveryService;

/** The crash capture: app.archive.CrashHandler installed, an uncaught exception written as a crash archive. */
@RunWith(RobolectricTestRunner.class)
public class CrashCaptureTest {
    private Application app;
    private Thread.UncaughtExceptionHandler before;
    /** The handler that was there before the capture: crashes it passes on arrive here. */
    private final List<Throwable> passedOn = new ArrayList<>();
    private AppConfig config;

    @Before
    public void install() {
        app = RuntimeEnvironment.getApplication();
        before = Thread.getDefaultUncaughtExceptionHandler();
        ShadowProcess.clearKilledProcesses();
        List<CrashListener> listeners = Arrays.asList(
                new CrashReportHandler(app, new CrashReportHandler.InfoProvider() {
                    @Override
                    public String getAppVersion() {
                        return "1.0";
                    }

                    @Override
                    public String getDeviceInfo() {
                        return "test device";
                    }

                    @Override
                    public String getStartTime() {
                        return String.valueOf(System.currentTimeMillis() / 1000);
                    }

                    @Override
                    public String getSessionId() {
                        return "session";
                    }
                }),
                new StorageCrashHandler(),
                new HeapDumpHandler());
        config = new AppConfig(app, listeners, null);
        start();
    }

    /** What the app's start does: install the handler. */
    private void start() {
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> passedOn.add(e));
        CrashHandler.installed = false;
        CrashHandler.instance = null;
        CrashHandler.installHandler(config);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void uninstall() {
        // The handler's times share one preference with the privacy store's consent flag (their hidden
        // names are alike): drop the time, or the next application start reads a long as a boolean.
        PrefsHelper.remove(app);
        Thread.setDefaultUncaughtExceptionHandler(before);
        CrashHandler.installed = false;
        CrashHandler.instance = null;
    }

    /** Always the same frames: a repeat of one crash. */
    private static Throwable sameCrash(String message) {
        return new IllegalStateException(message);
    }

    private static Throwable otherCrash() {
        return new ArithmeticException("other");
    }

    /** Hands the throwable to the installed default handler; returns the crash it sent to the report service. */
    private ItemInfo crash(Throwable error) {
        ShadowProcess.clearKilledProcesses();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashHandler);
        handler.uncaughtException(Thread.currentThread(), error);
        Intent intent = shadowOf(app).getNextStartedService();
        if (intent == null) {
            return null;
        }
        assertEquals(CrashRecoveryService.class.getName(), intent.getComponent().getClassName());
        Bundle extras = intent.getExtras();
        for (String key : extras.keySet()) {
            if (extras.get(key) instanceof ItemInfo) {
                return (ItemInfo) extras.get(key);
            }
        }
        throw new AssertionError("no crash in the report intent");
    }

    /** Reads the archive back from its file, as the report process does. */
    private static CacheArchive readBack(CacheArchive archive) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeString(archive.archiveFile.getAbsolutePath());
            parcel.setDataPosition(0);
            return CacheArchive.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    private File[] parcels() {
        File[] files = CrashFiles.getRootDir(app, true).listFiles((dir, name) -> name.endsWith(".parcel"));
        return files == null ? new File[0] : files;
    }

    private void afterCrashLoopWindow() {
        // The crash-loop rule counts a crash within 10 s of the last one (or of the first start of this
        // version, kept under the same hidden name) as a loop: move that time back.
        PrefsHelper.setLongCommit(app, System.currentTimeMillis() - 60_000);
    }

    @Test
    public void thrownExceptionLeavesArchiveWithItsStack() {
        Throwable error = sameCrash("boom-1");
        afterCrashLoopWindow();
        ItemInfo info = crash(error);

        assertNotNull(info);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals(app.getPackageName(), info.packageName);
        CacheArchive archive = info.archive;
        assertTrue(archive.getDir().isDirectory());
        assertTrue(archive.archiveFile.isFile());

        CacheArchive stored = readBack(archive);
        assertNotNull(stored);
        assertEquals("boom-1", stored.cause.getMessage());
        assertTrue(stored.cause instanceof IllegalStateException);
        StackTraceElement top = stored.cause.getStackTrace()[0];
        assertEquals(CrashCaptureTest.class.getName(), top.getClassName());
        assertEquals("sameCrash", top.getMethodName());
        // The listeners' texts went into the archive's manifest.
        assertTrue(stored.memory.texts.size() > 0);
        assertEquals(1, parcels().length);
    }

    @Test
    public void repeatedCrashIsDeduplicated() {
        afterCrashLoopWindow();
        ItemInfo first = crash(sameCrash("boom-1"));
        assertNotNull(first);

        afterCrashLoopWindow();
        ItemInfo second = crash(sameCrash("boom-2"));
        assertNotNull(second);
        // The same stack gets the same archive: one archive, holding the latest crash.
        assertEquals(first.archive.getDir(), second.archive.getDir());
        assertEquals(1, parcels().length);
        assertEquals("boom-2", readBack(second.archive).cause.getMessage());

        afterCrashLoopWindow();
        ItemInfo other = crash(otherCrash());
        assertNotNull(other);
        assertTrue(!other.archive.getDir().equals(first.archive.getDir()));
        assertEquals(2, parcels().length);
    }

    @Test
    public void crashWithinTenSecondsIsACrashLoopAndNotArchived() {
        afterCrashLoopWindow();
        assertNotNull(crash(sameCrash("boom-1")));
        assertTrue(passedOn.isEmpty());

        // At once again: a crash loop, no new archive; the capture passes it on to the handler before it.
        Throwable second = sameCrash("boom-2");
        assertNull(crash(second));
        assertEquals(1, passedOn.size());
        assertSame(second, passedOn.get(0));
        assertTrue(!ShadowProcess.wasKilled(Process.myPid()));

        assertEquals(1, parcels().length);
    }
}
