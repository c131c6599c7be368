/*
 * Holds a single static final int constant, 2131755816, inlined at compile time.
 */
package app.sdk.core.startup;

public final class RegistrantResource {
    public static final int res0 = 2131755816;
}
