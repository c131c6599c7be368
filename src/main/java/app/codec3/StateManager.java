package app.codec3;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.concurrent.CopyOnWriteArrayList;

import app.privacy.lifecycle.Account2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The install attribution (natural or not): the state known in this process, the one recorded for
 * later starts, and the listeners waiting for it.
 */
public final class StateManager {
    public static final Holder INSTANCE = new Holder();

    private static final String PREFS = "attribution_state";
    private static final String KEY = "state";

    private final CopyOnWriteArrayList<Function1<? super Account2, Unit>> listeners = new CopyOnWriteArrayList<>();
    private volatile Account2 state;

    /** The state set in this process, else the one recorded by an earlier start, else null. */
    public Account2 getState(Context context) {
        Account2 current = state;
        return current != null ? current : getRecordedState(context);
    }

    public Account2 getRecordedState(Context context) {
        int value = prefs(context).getInt(KEY, -1);
        for (Account2 candidate : Account2.values()) {
            if (candidate.getValue() == value) {
                return candidate;
            }
        }
        return null;
    }

    /** Sets the state of this process; a change is told to every listener. */
    public void setState(Context context, Account2 newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (Function1<? super Account2, Unit> listener : listeners) {
            listener.invoke(newState);
        }
    }

    /** Keeps the state for this process and for later starts, without telling the listeners. */
    public void recordState(Context context, Account2 newState) {
        prefs(context).edit().putInt(KEY, newState.getValue()).apply();
        state = newState;
    }

    /** The listener hears the known state at once, then each change until the activity is destroyed. */
    public void addListener(ComponentActivity activity, final Function1<? super Account2, Unit> listener) {
        listeners.add(listener);
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeListener(listener);
            }
        });
        Account2 current = getState(activity);
        if (current != null) {
            listener.invoke(current);
        }
    }

    public void removeListener(Function1<? super Account2, Unit> listener) {
        listeners.remove(listener);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static final class Holder {
        private final StateManager manager = new StateManager();

        public StateManager get() {
            return manager;
        }
    }
}
