package crash.api;

import com.selmelor.yxgjercts.R;

/** The texts of the crash report dialog (app.crash.ui.CrashReportDialog). */
public final class ViewIds {
    public static final int titleId = R.string.hinfra_crash_title;
    public static final int reportTextId = R.string.hinfra_crash_report_text;
    public static final int textId = R.string.hinfra_crash_text;
    public static final int restartTextId = R.string.hinfra_crash_restart_text;
    public static final int exitTextId = R.string.hinfra_crash_exit_text;
    public static final int reportButtonId = R.string.hinfra_crash_report;
    public static final int detailsButtonId = R.string.hinfra_crash_details;
    public static final int ignoreButtonId = R.string.hinfra_crash_ignore;
    public static final int restartButtonId = R.string.hinfra_crash_restart;
    public static final int closeButtonId = R.string.hinfra_crash_close;
    public static final int exitButtonId = R.string.hinfra_crash_exit;
    public static final int detailsEmptyId = R.string.hinfra_crash_details_empty;

    private ViewIds() {
    }
}
