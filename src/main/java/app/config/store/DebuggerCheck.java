package app.config.store;

import android.os.Debug;

/** Whether links may leave the app for an outside browser: not while a debugger is attached. */
public final class DebuggerCheck {

    public static boolean canOpenIntent() {
        return !Debug.isDebuggerConnected();
    }

    /** Whether a debugger is attached to the process now. */
    public static boolean isDebuggerAttached() {
        return Debug.isDebuggerConnected();
    }
}
