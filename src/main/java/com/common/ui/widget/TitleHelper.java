package com.common.ui.widget;

import com.selmelor.yxgjercts.R;

/** The title of the in-app web page. */
public final class TitleHelper {

    public static int getTitleId() {
        return R.string.app_name;
    }
}
