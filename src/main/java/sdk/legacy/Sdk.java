package sdk.legacy;

/**
 * The analytics SDK's hook for experiment parameters: the app sets a provider (app.cache3.ExperimentCenter),
 * and every report the SDK builds asks it for the running experiments as JSON.
 */
public final class Sdk {

    public interface Provider {
        /** The experiments to attach, as a JSON array text, or null when none runs. */
        String provide();
    }

    private static volatile Provider provider;

    private Sdk() {
    }

    public static void setProvider(Provider p) {
        provider = p;
    }

    /** What the current provider answers, or null without one. */
    public static String experiments() {
        Provider p = provider;
        return p == null ? null : p.provide();
    }
}
