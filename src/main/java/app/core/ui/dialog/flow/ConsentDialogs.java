package app.core.ui.dialog.flow;

import android.content.Context;

import cleaner.app.main.ui.permission.WechatConsentParams;
import defPackage.ConsentFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Storage consent for the clean pages that read other apps' files (defPackage.SourceFragment): whether it is
 * given already, and asking for it with the same dialog and system request as the Tools tiles
 * ({@link ConsentHelper}, {@link ConsentDialog}).
 */
public final class ConsentDialogs {
    public static final Companion Companion = new Companion();

    private ConsentDialogs() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final boolean isSupported(Context context) {
            return ConsentHelper.INSTANCE.hasConsent(context);
        }

        public final void start(WechatConsentParams params, Function0<Unit> onGranted, Function0<Unit> onDenied) {
            ConsentHelper.INSTANCE.requestConsent(params.getActivity(), ConsentFragment.class,
                    new ConsentDialog(params.getActivity()), onGranted, onDenied);
        }
    }
}
