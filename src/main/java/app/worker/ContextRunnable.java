/*
 * Runnable that holds its Context weakly and calls onRun only while that context is still
 * referenced and ContextUtils.isValid accepts it; run is final, so subclasses supply onRun.
 */
package app.worker;

import android.content.Context;

import java.lang.ref.WeakReference;

public abstract class ContextRunnable implements Runnable {
    public final WeakReference<Context> contextRef;

    public ContextRunnable(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public final void run() {
        Context context = this.contextRef.get();
        if (!ContextUtils.isValid(context)) {
            return;
        }
        onRun(context);
    }

    public abstract void onRun(Context context);
}
