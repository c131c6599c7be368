/*
 * Holds two int constants; res1 is one below res0.
 */
package app.sdk.core.startup;

public final class CacheManageFragment {
    public static final int res0 = 2131034441;
    public static final int res1 = 2131034440;
}
