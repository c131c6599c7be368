package app.storage.prefs.impl;

import sdk.common.core.core.KeyValueStore;

/** JunkCleanActivity's view of the app's key-value store ({@link KeyValueStore}). */
public final class Prefs {
    private static final Prefs INSTANCE = new Prefs();

    private Prefs() {
    }

    public static Prefs getInstance() {
        return INSTANCE;
    }

    public long getLong(String key) {
        return KeyValueStore.get().getLong(key);
    }
}
