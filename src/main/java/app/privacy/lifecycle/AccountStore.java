/*
 * Process-wide Observable whose notifyChanged wakes every registered Creator; setChanged must come
 * first because Observable otherwise skips notifying, and Creator casts the source back to
 * AccountStore for onChanged.
 */
package app.privacy.lifecycle;

import java.util.Observable;
import java.util.Observer;

public final class AccountStore extends Observable {

    public static final AccountStore INSTANCE = new AccountStore();

    public final void observe(Creator observer) {
        this.addObserver(observer);
    }

    public final void notifyChanged() {
        setChanged();
        notifyObservers();
    }

    public abstract static class Creator implements Observer {

        @Override
        public final void update(Observable observable, Object any) {
            this.onChanged((AccountStore) observable);
        }

        public abstract void onChanged(AccountStore store);

    }

}
