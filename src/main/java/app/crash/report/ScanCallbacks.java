package app.crash.report;

import crash.api.CrashCallback;
import crash.api.CrashContext;
import crash.api.CrashListener;

public class ScanCallbacks extends CrashListener {
    public CrashCallback callback;

    @Override
    public void onCrash(CrashContext ctx, Thread t, Throwable err) {
        if (callback != null)
            callback.onCallback();
    }

    @Override
    public HandlerResult handleThread(Thread T, Throwable E) {
        if (callback != null && callback.shouldHandle(T, E)) {
            return HandlerResult.HANDLED;
        }
        return HandlerResult.NOT_HANDLED;
    }
}
