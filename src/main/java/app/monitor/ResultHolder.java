/*
 * Keeps one shared verdict, null until it is first set, and delivers it to StateCallback listeners
 * on the main thread. setResult lets the verdict move only from unset to either value, or from
 * false to true. Each accepted value is saved under the key us in dmsv_sp, and restore loads it
 * back. Once the verdict is true, the listener list is cleared.
 */
package app.monitor;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import app.receiver.StateCallback;

import java.util.ArrayList;
import java.util.List;

public final class ResultHolder {
    /**
     * Null means no verdict yet. It is written only inside synchronized blocks on this holder.
     */
    public volatile Boolean result;
    public final List<StateCallback> listeners;
    public final Handler handler;

    public interface Listener2 {
        void onPassed();
    }

    public ResultHolder() {
        listeners = new ArrayList<StateCallback>();
        handler = new Handler(Looper.getMainLooper());
        result = null;
    }

    public void notifyCallback(final StateCallback callback, final boolean status) {
        // The callback runs inline when already on the main looper and is posted there otherwise,
        // so listeners always run on the main thread.
        if (Looper.myLooper() == handler.getLooper()) {
            callback.onStateChanged(status);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onStateChanged(status);
                }
            });
        }
    }

    public void setResult(Context context, boolean z, Listener2 listener) {
        synchronized (this) {
            // Example: a stored false followed by z true is replaced, while a stored true or a
            // repeated false is ignored, so listeners hear each change only once.
            if (result == null || (!result.booleanValue() && z)) {
                result = Boolean.valueOf(z);
                for (StateCallback it : listeners) {
                    notifyCallback(it, result.booleanValue());
                }
                if (this.result.booleanValue()) {
                    listener.onPassed();
                    // No later setResult can change a true verdict, so the listeners are dropped.
                    this.listeners.clear();
                }
                context.getSharedPreferences("dmsv_sp", 0).edit().putBoolean("us", this.result.booleanValue()).apply();
            }
        }
    }

    /**
     * Returns true when a check is still needed, meaning nothing is stored or a stored false. A
     * stored true is loaded, announced to listeners and returns false.
     */
    public boolean restore(Context context) {
        SharedPreferences sp = context.getSharedPreferences("dmsv_sp", 0);
        if (!sp.contains("us")) {
            return true;
        }
        synchronized (this) {
            result = Boolean.valueOf(sp.getBoolean("us", false));
            for (StateCallback listener : this.listeners) {
                notifyCallback(listener, result.booleanValue());
            }
            if (!this.result.booleanValue()) {
                return true;
            }
            this.listeners.clear();
            return false;
        }
    }
}
