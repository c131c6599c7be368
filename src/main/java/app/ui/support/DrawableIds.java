/*
 * Holds 14 named int constants, all distinct, which javac inlines into callers at compile time
 * like the other constant holders in this package.
 */
package app.ui.support;

public final class DrawableIds {
	/**
	 * Numeric order differs from declaration order; for example, drawable10 holds the smallest
	 * value.
	 */
	public static final int drawable1 = 2131230999;
	public static final int drawable2 = 2131231344;
	public static final int drawable3 = 2131231001;
	public static final int drawable4 = 2131231349;
	public static final int drawable5 = 2131231360;
	public static final int drawable6 = 2131231355;
	public static final int drawable7 = 2131231358;
	public static final int drawable8 = 2131231354;
	public static final int drawable9 = 2131231362;
	public static final int drawable10 = 2131230998;
	public static final int drawable11 = 2131231350;
	public static final int drawable12 = 2131231356;
	public static final int drawable13 = 2131231346;
	public static final int drawable14 = 2131231000;

	public DrawableIds() {
	}
}
