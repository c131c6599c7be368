package app.privacy.callbacks;

public interface Startup {

    static final class Holder {
        public static final Holder INSTANCE = new Holder();

    }

    /**
     * Evaluated once, when Startup initializes; begin always yields true.
     */
    static boolean started = begin();

    static boolean begin() {
        // Reading the holder forces its class initialization
        Holder holder = Holder.INSTANCE;
        return true;
    }
}
