/*
 * Holds a single int constant, copied into callers at compile time.
 */
package app.ui.support;

public final class MiscIds {
	public static final int misc1 = 2131034651;

	public MiscIds() {
	}
}
