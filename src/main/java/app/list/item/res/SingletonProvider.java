package app.list.item.res;

import app.privacy.callbacks.Startup;

/**
 * Singleton implementation of {@link Startup}.
 */
public final class SingletonProvider implements Startup {

  public static final SingletonProvider INSTANCE = new SingletonProvider();
}
