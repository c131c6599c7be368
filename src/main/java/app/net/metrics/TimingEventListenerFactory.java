/*
 * Gives each OkHttp call its own TimingEventListener, so phase and session state never mix between
 * calls; ids come from one static counter shared by all factories.
 */
package app.net.metrics;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.EventListener;

public class TimingEventListenerFactory implements EventListener.Factory {
    public static AtomicInteger idCounter = new AtomicInteger();

    public boolean enabled;

    public TimingEventListenerFactory() {
        this(false);
    }

    public TimingEventListenerFactory(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public EventListener create(Call key) {
        return new TimingEventListener(idCounter.incrementAndGet(), enabled);
    }
}
