/*
 * Holds eight static final int constants between 2131165755 and 2131165783, which Java inlines
 * into referencing classes at compile time.
 */
package app.sdk.core.startup;

public final class AccelSampler {
    public static final int res0 = 2131165765;
    public static final int res1 = 2131165780;
    public static final int res2 = 2131165778;
    public static final int res3 = 2131165782;
    public static final int res4 = 2131165755;
    public static final int res5 = 2131165783;
    public static final int res6 = 2131165781;
    public static final int res7 = 2131165766;
}
