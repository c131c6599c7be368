/*
 * Broadcasts an attribution result to observers through one shared instance built on
 * java.util.Observable. Callers register an AttributionObserver, then notifyAttribution passes an
 * Account2 to each observer, whose update casts its arguments back and forwards them to
 * onAttributionChanged.
 */
package app.privacy.lifecycle;

import java.util.Observable;
import java.util.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class AttributionObservable extends Observable {
    public static final AttributionObservable INSTANCE = new AttributionObservable();

    public final void register(AttributionObservable.AttributionObserver attributionObserver) {
        Intrinsics.checkNotNullParameter(attributionObserver, "observer");
        addObserver(attributionObserver);
    }

    public final void notifyAttribution(Account2 attribution) {
        Intrinsics.checkNotNullParameter(attribution, "attribution");
        // Without setChanged first, notifyObservers would return without calling any observer.
        setChanged();
        notifyObservers(attribution);
    }

    public static abstract class AttributionObserver implements Observer {
        public AttributionObserver() {
        }

        @Override
        public final void update(Observable observable, Object object) {
            Intrinsics.checkNotNullParameter(observable, "observable");
            Intrinsics.checkNotNullParameter(object, "arg");
            Account2 attribution = (Account2) object;
            // The cast assumes the observer is only registered on an AttributionObservable; any
            // other Observable throws ClassCastException here.
            this.onAttributionChanged(((AttributionObservable)observable), attribution);
        }

        public abstract void onAttributionChanged(AttributionObservable observable, Account2 attribution);
    }
}
