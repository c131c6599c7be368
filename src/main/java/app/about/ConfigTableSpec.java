package app.about;

import com.selmelor.yxgjercts.R;

/** Colours of the Tools page's cool-down scan. */
public final class ConfigTableSpec {
    public static final int primaryColor = R.color.tools_primary;
    public static final int accentColor = R.color.tools_accent;

    private ConfigTableSpec() {
    }
}
