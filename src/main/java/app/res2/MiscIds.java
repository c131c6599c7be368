/*
 * Holds one named int constant, copied at compile time into its readers.
 */
package app.res2;

public final class MiscIds {
    public static final int misc0 = 2131558400;
}
