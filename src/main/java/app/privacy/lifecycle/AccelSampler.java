package app.privacy.lifecycle;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import u917u92c.u917u917u917u92fu92fu932u915u92f.u938u942u902u92fu92fu902u902.u930u932u902;
import u917u92c.u92cu915u92f_2;

public final class AccelSampler {

    public static final AccelSampler INSTANCE = new AccelSampler();

    /**
     * These fields are static and never reset, so the action runs at most once per process.
     */
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static final ReentrantLock lock = new ReentrantLock();

    // Runs the action only on the first call.
    public final void run(u930u932u902<u92cu915u92f_2> action) {
        lock.lock();
        try {
            if (started.get()) {
                return;
            }
            started.compareAndSet(false, true);
        } finally {
            lock.unlock();
        }
        // The action runs outside the lock. A throwing action is never retried, because the flag
        // is already set.
        action.invoke();
    }

}
