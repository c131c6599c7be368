package app.worker;

import android.os.Looper;

import java.util.concurrent.Callable;

import bolts.Task;

public class ThreadUtil {
    public static boolean isMainThread() {
        // True only when the current thread's looper is the main one. A thread with no looper gets
        // null, so it returns false.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /** Runs the callable directly on the main thread, otherwise hands it to the background executor. */
    public static void runTask(Callable callable) {
        if (isMainThread()) {
            try {
                // On this path any exception from the callable is dropped.
                callable.call();
            } catch (Exception e) {
            }
        } else {
            Task.callInBackground(callable);
        }
    }
}
