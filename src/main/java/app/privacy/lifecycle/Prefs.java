/*
 * Gives an attribution to an action at most once per process, using its own static flag and lock,
 * separate from AccelSampler's; ApkCleanTask sends both its direct and its observed attribution
 * deliveries through it.
 */
package app.privacy.lifecycle;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class Prefs {

    public static final Prefs INSTANCE = new Prefs();

    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static final ReentrantLock lock = new ReentrantLock();

    // Hands the attribution to the action only on the first call.
    public final void run(Account2 attribution, Function1<? super Account2, Unit> action) {
        lock.lock();
        try {
            if (started.get()) {
                return;
            }
            started.compareAndSet(false, true);
        } finally {
            lock.unlock();
        }
        // Every call after the first gets nothing, even with a different attribution, and the
        // action runs outside the lock.
        action.invoke(attribution);
    }

}
