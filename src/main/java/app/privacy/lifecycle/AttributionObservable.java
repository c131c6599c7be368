package app.privacy.lifecycle;

import java.util.Observable;
import java.util.Observer;

import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu93fu93f_2;

public final class AttributionObservable extends Observable {
    public static final AttributionObservable INSTANCE = new AttributionObservable();

    public final void register(AttributionObservable.AttributionObserver attributionObserver) {
        u92fu93fu93f_2.किककू(attributionObserver, "observer");
        // Observable ignores an observer that is already registered, so registering it twice still
        // means one notification.
        addObserver(attributionObserver);
    }

    public final void notifyAttribution(Attribution attribution) {
        u92fu93fu93f_2.किककू(attribution, "attribution");
        // Must come before notifyObservers. Observable skips delivery while the changed flag is
        // unset and clears it after notifying.
        setChanged();
        notifyObservers(attribution);
    }

    public static abstract class AttributionObserver implements Observer {
        public AttributionObserver() {
        }

        @Override
        public final void update(Observable observable, Object object) {
            u92fu93fu93f_2.किककू(observable, "observable");
            u92fu93fu93f_2.किककू(object, "arg");
            // If notifyObservers is called directly with anything other than an Attribution, this
            // cast throws ClassCastException.
            Attribution attribution = (Attribution) object;
            this.onAttributionChanged(((AttributionObservable)observable), attribution);
        }

        public abstract void onAttributionChanged(AttributionObservable observable, Attribution attribution);
    }
}
