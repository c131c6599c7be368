package app.core.ui.main;

import com.selmelor.yxgjercts.R;

/** The countdown result page's action button. */
public final class Ids {
    public static final int actionButton = R.id.w7vip_s4_action_button;

    private Ids() {
    }
}
