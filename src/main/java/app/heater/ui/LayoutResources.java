/*
 * Holds one fixed int constant, inlined into callers at compile time.
 */
package app.heater.ui;

public final class LayoutResources {
    public static final int value = 2131492890;
}
