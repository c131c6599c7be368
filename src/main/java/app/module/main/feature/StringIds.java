package app.module.main.feature;

/** Resource ids the callers of this package read by name. */
public final class StringIds {
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int day = com.selmelor.yxgjercts.R.string.hj_day;
    public static final int month = com.selmelor.yxgjercts.R.string.hj_month;
    public static final int no_date = com.selmelor.yxgjercts.R.string.hj_no_date;
    public static final int year = com.selmelor.yxgjercts.R.string.hj_year;
}
