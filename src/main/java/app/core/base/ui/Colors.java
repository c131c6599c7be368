package app.core.base.ui;

import com.selmelor.yxgjercts.R;

/** Colours of the in-app web page. */
public final class Colors {
    public static final int titleColor = R.color.web_title;
}
