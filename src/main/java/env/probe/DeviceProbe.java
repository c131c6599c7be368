package env.probe;

import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

import app.root.detection.RootDetector;
import env.check.EnvChecks;
import env.check.StackChecker;

/**
 * Runs the device's environment checks off the main thread and hands the 14 answers (true: the
 * check found something) to the callback on the main thread, in this order: 0 a hook framework's
 * class is loadable, 1 the trace's stack is not a clean app stack, 2 the package service is
 * hooked, 3 a hook framework is mapped into the process, 4 a keyword library is mapped, 5 the files
 * dir holds a keyword, 6 the app is installed twice, 7 a secondary user runs it, 8 the device is
 * rooted, 9 a debugger is attached, 10 the build is an emulator's, 11 the build is a debug build,
 * 12 the trace's stack has no frames, 13 the app's process is not its package.
 */
public final class DeviceProbe {
    public interface ProbeCallback {
        void onResult(Boolean[] array);
    }

    private final Throwable trace;

    public DeviceProbe(Throwable trace) {
        this.trace = trace;
    }

    public void probe(final Context context, final ProbeCallback callback) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Thread worker = new Thread(() -> {
            final Boolean[] answers = run(app);
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(answers));
        }, "device-probe");
        worker.setDaemon(true);
        worker.start();
    }

    /** The 14 answers, in the order of the class comment. */
    public Boolean[] run(Context context) {
        Boolean[] a = new Boolean[14];
        a[0] = StackChecker.hasHookClass();
        a[1] = new StackChecker(trace).checkStack();
        a[2] = EnvChecks.isServiceHooked();
        a[3] = StackChecker.hasXposedInMaps();
        a[4] = EnvChecks.hasKeywordMaps();
        a[5] = EnvChecks.hasKeywordPath(context);
        a[6] = EnvChecks.hasDuplicatePackage(context);
        a[7] = EnvChecks.isSecondaryUser();
        a[8] = new RootDetector().isRooted(context);
        a[9] = Debug.isDebuggerConnected();
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        a[10] = fingerprint.startsWith("generic") || fingerprint.contains("emulator");
        a[11] = "eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE);
        StackTraceElement[] frames = trace.getStackTrace();
        a[12] = frames == null || frames.length == 0;
        String process = android.app.Application.getProcessName();
        a[13] = process != null && !process.startsWith(context.getPackageName());
        return a;
    }
}
