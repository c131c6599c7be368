package app.core.base.ui;

import com.selmelor.yxgjercts.R;

/** Texts of the in-app web page. */
public final class Strings {
    public static final int loading = R.string.web_loading;
}
