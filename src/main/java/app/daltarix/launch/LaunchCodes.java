/*
 * Holds one public compile-time integer constant named CODE.
 */
package app.daltarix.launch;

public final class LaunchCodes {
    public static final int CODE = 2131690169;
}
