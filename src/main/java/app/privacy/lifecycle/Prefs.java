package app.privacy.lifecycle;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import u917u92c.u917u917u917u92fu92fu932u915u92f.u938u942u902u92fu92fu902u902.u92fu93fu93f_2;
import u917u92c.u92cu915u92f_2;

public final class Prefs {

    public static final Prefs INSTANCE = new Prefs();

    /**
     * This flag is shared by all callers, so only the first attribution ever reaches an action.
     * Later ones are dropped, even if they differ.
     */
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static final ReentrantLock lock = new ReentrantLock();

    // Hands the attribution to the action only on the first call.
    public final void run(Account2 attribution, u92fu93fu93f_2<? super Account2, u92cu915u92f_2> action) {
        lock.lock();
        try {
            if (started.get()) {
                return;
            }
            started.compareAndSet(false, true);
        } finally {
            lock.unlock();
        }
        // The action runs after the lock is released. If it throws, the flag stays set.
        action.invoke(attribution);
    }

}
