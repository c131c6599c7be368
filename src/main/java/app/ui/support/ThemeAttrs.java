/*
 * Holds two distinct int constants, both inlined into callers at compile time.
 */
package app.ui.support;

public final class ThemeAttrs {
	public static final int attr1 = 2131165911;
	public static final int attr2 = 2131165907;

	public ThemeAttrs() {
	}
}
