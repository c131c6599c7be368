/*
 * Holds one int constant, inlined into every class compiled against it.
 */
package app.ui.support;

public final class LayoutIds {
	public static final int layout1 = 2131427587;

	public LayoutIds() {
	}
}
