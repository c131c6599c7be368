package app.core.common.iap;

import app.codec3.AccountStore;
import app.device.store.util.AppContextHolder;

/** The agreement page the VIP dialogs link to: the app's own agreement address. */
public final class LinkConfig {
    public static final LinkConfig INSTANCE = new LinkConfig();

    private LinkConfig() {
    }

    public String getAgreementUrl() {
        return AccountStore.INSTANCE.getAgreementUrl(AppContextHolder.getContext());
    }
}
