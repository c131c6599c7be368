/*
 * Holds one eagerly created, shared instance of the empty nested Singleton class.
 */
package app.clean2;

public final class SingletonHolder {
    public static final Singleton INSTANCE = new Singleton();

    public static final class Singleton {
    }
}
