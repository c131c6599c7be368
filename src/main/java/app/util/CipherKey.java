package app.util;

public final class CipherKey {
    /**
     * Must be initialized before the flag below, which reads INSTANCE's class.
     */
    public static final CipherKey INSTANCE = new CipherKey();
    // True when assertions are enabled for this class.
    public static final boolean INTENSE_CREATION = INSTANCE.getClass().desiredAssertionStatus();
}
