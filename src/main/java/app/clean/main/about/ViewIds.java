package app.clean.main.about;

import com.selmelor.yxgjercts.R;

/**
 * The string ids the junk result page (app.clean.main.about.ui.CacheManageFragment) reads for its header:
 * the summary with the total junk size (one %s) and the message when nothing was found (res/values/h8result.xml).
 */
public final class ViewIds {
    public static final int junkSummary = R.string.h8result_junk_summary;
    public static final int emptyMessage = R.string.h8result_empty;

    private ViewIds() {
    }
}
