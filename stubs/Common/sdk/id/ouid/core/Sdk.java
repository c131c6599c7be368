package Common.sdk.id.ouid.core;

/**
 * Stand-in for the core state of the phone vendor's OpenUniqueID (OUID) device-id SDK, whose
 * classes the first commit does not hold. Holds the two flags OuidProvider reads and writes.
 */
public final class Sdk {
    public static volatile boolean initialized;
    public static volatile boolean supported;

    private Sdk() {
    }
}
