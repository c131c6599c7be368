package app.core.ui.main;

import com.selmelor.yxgjercts.R;

/** Transitions of the countdown result page (SplashActivity4). */
public final class Anims {
    public static final int exit = R.anim.w7vip_exit;

    private Anims() {
    }
}
