package common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs a task handed over through AppInfoService.openPage on the main thread: at once when the
 * caller is already there, otherwise posted to the main looper.
 */
public final class TaskRunner {
    public static final Companion Companion = new Companion();

    private TaskRunner() {
    }

    public static final class Companion {
        private Handler mainHandler;

        private Companion() {
        }

        public final void run(Context context, final Function0<Unit> task) {
            if (task == null) {
                return;
            }
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.invoke();
                return;
            }
            synchronized (this) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    task.invoke();
                }
            });
        }
    }
}
