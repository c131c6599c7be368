package app.dialog3;

import com.selmelor.yxgjercts.R;

/** Texts of the settings rows (defPackage Res*Provider). */
public final class ResourceIds {
    public static final int labelResId = R.string.settings_user_agreement;
    public static final int subtitleResId = R.string.settings_privacy;
    public static final int hintResId = R.string.settings_terms;
    public static final int titleResId = R.string.settings_policy;
    public static final int textResId = R.string.settings_version;
    public static final int summaryResId = R.string.settings_about;

    private ResourceIds() {
    }
}
