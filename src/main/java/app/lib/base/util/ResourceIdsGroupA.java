/*
 * Holds two fixed integer resource identifiers as compile-time constants.
 */
package app.lib.base.util;

public final class ResourceIdsGroupA {

    public static final int resource01 = 2131034459;

    public static final int resource02 = 2131034455;
}
