package com.app.core.iap;

import com.selmelor.yxgjercts.R;

/** Texts of the VIP screen. */
public final class Strings {
    /** The agreement link beside the agreement box. */
    public static final int TITLE = R.string.w7vip_agreement_link;

    private Strings() {
    }
}
