package app.main.core.ui;

import com.selmelor.yxgjercts.R;

/**
 * String ids of the file-list rows (app/main/core/ui/list/AccountStore): the text for an unknown modification
 * time and the year / month / day units of the "yyyy年M月d日" date (values/h9adapters.xml).
 */
public final class ApkCleanTask {
    public static final int timeUnset = R.string.h9a_time_unset;
    public static final int yearUnit = R.string.h9a_year_unit;
    public static final int monthUnit = R.string.h9a_month_unit;
    public static final int dayUnit = R.string.h9a_day_unit;

    private ApkCleanTask() {
    }
}
