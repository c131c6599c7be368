package app.net.metrics;

import java.util.concurrent.atomic.AtomicInteger;

import app.net.api.NamedKey;
import app.net.api.BaseDao;

public class TimingEventListenerFactory implements BaseDao.AbstractCache {
    /**
     * Static, so ids are unique across factories, and the first listener gets 1.
     */
    public static AtomicInteger idCounter = new AtomicInteger();

    /**
     * Passed to each new trace. The no-argument constructor leaves it false.
     */
    public boolean enabled;

    public TimingEventListenerFactory() {
        this(false);
    }

    public TimingEventListenerFactory(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public BaseDao create(NamedKey key) {
        return new TimingEventListener(idCounter.incrementAndGet(), enabled);
    }
}
