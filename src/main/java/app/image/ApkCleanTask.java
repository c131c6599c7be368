/*
 * Holds a single resource-id constant.
 */
package app.image;

public final class ApkCleanTask {
    /**
     * Resource id.
     */
    public static final int ID;

    static {
        // Assigned in a static block, so ID is not a compile-time constant and other classes read
        // it at run time instead of inlining it.
        ID = 2131231030;
    }
}
