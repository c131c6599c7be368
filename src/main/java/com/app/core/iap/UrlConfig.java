package com.app.core.iap;

import app.codec3.AccountStore;
import app.device.store.util.AppContextHolder;

/** Page addresses the VIP screen opens: the help page is the app's own help address. */
public final class UrlConfig {
    public static final UrlConfig INSTANCE = new UrlConfig();

    private UrlConfig() {
    }

    public String getHelpUrl() {
        return AccountStore.INSTANCE.getHelpUrl(AppContextHolder.getContext());
    }
}
