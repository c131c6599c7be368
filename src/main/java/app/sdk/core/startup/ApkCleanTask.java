/*
 * Holds 64 static final int constants, res00 to res63, each with a distinct value between
 * 2131689880 and 2131689956. Field order does not follow value order, so res00 is 2131689915 while
 * res46 holds the lowest value. The 77-number span has 13 unassigned values, such as 2131689893 to
 * 2131689895 and 2131689940 to 2131689942. As compile-time constants they are inlined into
 * referencing classes, which must be rebuilt after any value here changes.
 */
package app.sdk.core.startup;

public final class ApkCleanTask {
    public static final int res00 = 2131689915;
    public static final int res01 = 2131689930;
    public static final int res02 = 2131689951;
    public static final int res03 = 2131689901;
    public static final int res04 = 2131689935;
    public static final int res05 = 2131689903;
    public static final int res06 = 2131689908;
    public static final int res07 = 2131689934;
    public static final int res08 = 2131689881;
    public static final int res09 = 2131689884;
    public static final int res10 = 2131689922;
    public static final int res11 = 2131689917;
    /**
     * Highest value in the class, 76 above res46's 2131689880.
     */
    public static final int res12 = 2131689956;
    public static final int res13 = 2131689883;
    public static final int res14 = 2131689914;
    public static final int res15 = 2131689945;
    public static final int res16 = 2131689898;
    public static final int res17 = 2131689886;
    public static final int res18 = 2131689950;
    public static final int res19 = 2131689905;
    public static final int res20 = 2131689900;
    public static final int res21 = 2131689926;
    public static final int res22 = 2131689906;
    public static final int res23 = 2131689939;
    public static final int res24 = 2131689897;
    public static final int res25 = 2131689949;
    public static final int res26 = 2131689904;
    public static final int res27 = 2131689919;
    public static final int res28 = 2131689918;
    public static final int res29 = 2131689924;
    public static final int res30 = 2131689932;
    public static final int res31 = 2131689912;
    public static final int res32 = 2131689916;
    public static final int res33 = 2131689909;
    public static final int res34 = 2131689955;
    /**
     * Last value before the unassigned run 2131689893 to 2131689895; the next assigned value,
     * 2131689896, belongs to res42.
     */
    public static final int res35 = 2131689892;
    public static final int res36 = 2131689927;
    public static final int res37 = 2131689889;
    /**
     * Sits alone between the unassigned runs 2131689940 to 2131689942 and 2131689944.
     */
    public static final int res38 = 2131689943;
    /**
     * Sits just after the unassigned 2131689910; the value below it, 2131689909, is res33.
     */
    public static final int res39 = 2131689911;
    public static final int res40 = 2131689891;
    public static final int res41 = 2131689888;
    public static final int res42 = 2131689896;
    public static final int res43 = 2131689907;
    public static final int res44 = 2131689921;
    public static final int res45 = 2131689913;
    /**
     * Lowest value in the class.
     */
    public static final int res46 = 2131689880;
    public static final int res47 = 2131689899;
    public static final int res48 = 2131689887;
    public static final int res49 = 2131689936;
    public static final int res50 = 2131689890;
    public static final int res51 = 2131689885;
    public static final int res52 = 2131689920;
    public static final int res53 = 2131689923;
    public static final int res54 = 2131689937;
    public static final int res55 = 2131689931;
    public static final int res56 = 2131689948;
    public static final int res57 = 2131689928;
    public static final int res58 = 2131689902;
    public static final int res59 = 2131689933;
    public static final int res60 = 2131689929;
    public static final int res61 = 2131689925;
    public static final int res62 = 2131689954;
    public static final int res63 = 2131689882;
}
