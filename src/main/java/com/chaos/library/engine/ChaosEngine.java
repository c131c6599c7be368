package com.chaos.library.engine;

import com.chaos.library.PluginManager;
import com.chaos.library.builder.ChaosBuilder;

/**
 * A page engine that runs the chaos bridge: it is set up on a builder with the plugins that answer the page,
 * connects once the page's bridge script has started (until then, messages for the page wait in its queue), and
 * is destroyed with its page.
 */
public abstract class ChaosEngine {

    private volatile boolean connected;
    private volatile boolean destroyed;
    private Runnable onConnect;

    public abstract void init(ChaosBuilder builder, PluginManager pluginManager);

    /** Clears the page's web caches. */
    public abstract void clearCache();

    /** Closes the page the engine runs in. */
    public abstract void closePage();

    /** The page's bridge script has started: messages can go to it from now on. */
    public void connect() {
        connected = true;
        Runnable r = onConnect;
        if (r != null) {
            r.run();
        }
    }

    public boolean isConnected() {
        return connected && !destroyed;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** Runs {@code action} each time the engine connects (the queue hands over what waited). */
    public void setOnConnect(Runnable action) {
        onConnect = action;
    }

    public void destroy() {
        destroyed = true;
        connected = false;
    }
}
