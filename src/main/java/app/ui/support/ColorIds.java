/*
 * Holds 37 named int constants in a final class, and nothing in it computes or reads them. Each is
 * a compile-time constant, so javac copies its value into every class that uses it. A changed
 * number here therefore reaches a caller only after that caller is recompiled.
 */
package app.ui.support;

public final class ColorIds {
	/**
	 * All 37 values differ, so they can be case labels together in one switch. Declaration order
	 * does not follow numeric order, so they do not form a sorted range.
	 */
	public static final int color1 = 2130904062;
	public static final int color2 = 2130903876;
	public static final int color3 = 2130904005;
	public static final int color4 = 2130904037;
	public static final int color5 = 2130903043;
	public static final int color6 = 2130903742;
	public static final int color7 = 2130904064;
	public static final int color8 = 2130903055;
	public static final int color9 = 2130904049;
	public static final int color10 = 2130903849;
	public static final int color11 = 2130903769;
	public static final int color12 = 2130904030;
	public static final int color13 = 2130903875;
	public static final int color14 = 2130904035;
	public static final int color15 = 2130903838;
	public static final int color16 = 2130904022;
	public static final int color17 = 2130904067;
	public static final int color18 = 2130904065;
	public static final int color19 = 2130904047;
	public static final int color20 = 2130904063;
	public static final int color21 = 2130904045;
	public static final int color22 = 2130903836;
	public static final int color23 = 2130903781;
	public static final int color24 = 2130904046;
	public static final int color25 = 2130903809;
	public static final int color26 = 2130903779;
	public static final int color27 = 2130903837;
	public static final int color28 = 2130904036;
	public static final int color29 = 2130904048;
	public static final int color30 = 2130903040;
	public static final int color31 = 2130903853;
	public static final int color32 = 2130903777;
	public static final int color33 = 2130903806;
	public static final int color34 = 2130903743;
	public static final int color35 = 2130904125;
	public static final int color36 = 2130903980;
	public static final int color37 = 2130903047;

	public ColorIds() {
	}
}
