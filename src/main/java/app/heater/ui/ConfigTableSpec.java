/*
 * Forty-six int constants, drawable1 to drawable46, with no behaviour. As compile-time constants
 * their values are copied into each caller when that caller is compiled, so an edit here only
 * reaches callers that are rebuilt.
 */
package app.heater.ui;

/**
 * All forty-six values differ, so no two names share a value, and they all lie between 2131230816
 * (drawable35) and 2131231704 (drawable44).
 */
public final class ConfigTableSpec {
    /**
     * Name order does not follow value order: drawable1 is 2131231526 while drawable2 is lower at
     * 2131231230, so adding or subtracting from one name's value does not reach another name.
     */
    public static final int drawable1 = 2131231526;
    public static final int drawable2 = 2131231230;
    public static final int drawable3 = 2131231235;
    public static final int drawable4 = 2131231292;
    public static final int drawable5 = 2131230837;
    public static final int drawable6 = 2131230898;
    public static final int drawable7 = 2131231611;
    public static final int drawable8 = 2131231579;
    public static final int drawable9 = 2131230897;
    public static final int drawable10 = 2131231523;
    public static final int drawable11 = 2131231224;
    public static final int drawable12 = 2131230997;
    public static final int drawable13 = 2131231240;
    public static final int drawable14 = 2131231229;
    public static final int drawable15 = 2131231632;
    public static final int drawable16 = 2131231245;
    public static final int drawable17 = 2131231221;
    public static final int drawable18 = 2131231239;
    public static final int drawable19 = 2131231600;
    public static final int drawable20 = 2131231581;
    public static final int drawable21 = 2131231628;
    public static final int drawable22 = 2131231423;
    public static final int drawable23 = 2131231531;
    public static final int drawable24 = 2131231364;
    public static final int drawable25 = 2131231219;
    public static final int drawable26 = 2131231655;
    public static final int drawable27 = 2131231214;
    public static final int drawable28 = 2131231376;
    public static final int drawable29 = 2131231216;
    public static final int drawable30 = 2131231192;
    public static final int drawable31 = 2131231220;
    public static final int drawable32 = 2131231249;
    public static final int drawable33 = 2131231608;
    public static final int drawable34 = 2131231497;
    public static final int drawable35 = 2131230816;
    public static final int drawable36 = 2131231227;
    public static final int drawable37 = 2131231064;
    public static final int drawable38 = 2131231215;
    public static final int drawable39 = 2131230905;
    public static final int drawable40 = 2131231607;
    public static final int drawable41 = 2131231627;
    public static final int drawable42 = 2131231660;
    public static final int drawable43 = 2131231233;
    public static final int drawable44 = 2131231704;
    public static final int drawable45 = 2131231629;
    /**
     * drawable46 is the last name; a new constant needs a value not used above to keep every value
     * distinct.
     */
    public static final int drawable46 = 2131230893;
}
