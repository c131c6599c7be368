package app.policy.dialog;

import android.content.Context;

public interface PrivacyStore {
    Companion COMPANION = Companion.INSTANCE;

    boolean isPrivacyAgreementAgreed(Context context);

    void clearAgreement(Context context);

    void setAgreed(Context context);

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        public final PrivacyStore getStore() {
            return PrivacyStoreImpl.INSTANCE;
        }
    }
}
