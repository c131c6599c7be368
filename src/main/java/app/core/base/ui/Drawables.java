package app.core.base.ui;

import com.selmelor.yxgjercts.R;

/** Images of the in-app web page. */
public final class Drawables {
    public static final int backIcon = R.drawable.web_back;
}
