/*
 * Runs a no-argument action at most once per process: a static flag, checked and set under a
 * static lock, lets only the first call through, and ApkCleanTask uses this to report privacy
 * agreement once.
 */
package app.privacy.lifecycle;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AccelSampler {

    public static final AccelSampler INSTANCE = new AccelSampler();

    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static final ReentrantLock lock = new ReentrantLock();

    // Runs the action only on the first call.
    public final void run(Function0<Unit> action) {
        lock.lock();
        try {
            if (started.get()) {
                return;
            }
            started.compareAndSet(false, true);
        } finally {
            lock.unlock();
        }
        // The action runs after the lock is released, so later callers return at once even while
        // it is still running or after it threw.
        action.invoke();
    }

}
