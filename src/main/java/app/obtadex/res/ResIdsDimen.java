/*
 * Holds integer constants for callers to read: seven fixed literal values, followed by seven
 * drawable ids taken from the generated R class.
 */
package app.obtadex.res;

public final class ResIdsDimen {
    /**
     * Literal static final ints are compile-time constants, so classes compiled against them keep
     * their own copy, and changing a value needs those callers recompiled.
     */
    public static final int dimen01 = 2131165354;
    public static final int dimen02 = 2131165361;
    public static final int dimen03 = 2131165358;
    public static final int dimen04 = 2131165364;
    public static final int dimen05 = 2131165353;
    public static final int dimen06 = 2131165363;
    public static final int dimen07 = 2131165357;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int DEFAULT = com.selmelor.yxgjercts.R.drawable.hj_default;
    public static final int OTHER = com.selmelor.yxgjercts.R.drawable.hj_other;
    public static final int dimenResId1 = com.selmelor.yxgjercts.R.drawable.hj_dimen_res_id1;
    public static final int dimenResId2 = com.selmelor.yxgjercts.R.drawable.hj_dimen_res_id2;
    public static final int dimenResId3 = com.selmelor.yxgjercts.R.drawable.hj_dimen_res_id3;
    public static final int dimenResId4 = com.selmelor.yxgjercts.R.drawable.hj_dimen_res_id4;
    public static final int dimenResId5 = com.selmelor.yxgjercts.R.drawable.hj_dimen_res_id5;
}
