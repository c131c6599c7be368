/*
 * Holds a single int constant that compiles inline into its users.
 */
package app.ui.support;

public final class ExtraIds {
	public static final int extra1 = 2131755310;

	public ExtraIds() {
	}
}
