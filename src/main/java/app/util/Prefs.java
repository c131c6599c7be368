/*
 * A RuntimeException subtype with only the default constructor and no added state.
 */
package app.util;

public class Prefs extends RuntimeException {
}
