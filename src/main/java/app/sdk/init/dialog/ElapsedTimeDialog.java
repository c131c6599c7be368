package app.sdk.init.dialog;

/** A start-up message that tells the milliseconds elapsed since the app's launch. */
public final class ElapsedTimeDialog extends MessageDialog {

    public ElapsedTimeDialog setElapsed(int elapsedMillis) {
        setMessage(elapsedMillis + " ms");
        return this;
    }
}
