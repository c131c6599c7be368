package app.base.core.main.account;

import android.content.Context;
import android.content.SharedPreferences;

import app.device.store.util.AppContextHolder;

/**
 * The user's VIP state as this device knows it: whether the purchase check is passed (set only
 * after a paid answer or a verified rights answer of the order server) and whether the rights
 * need a refresh. Kept in the app's preferences so it survives a restart.
 */
public final class AccountState {
    public static final AccountState INSTANCE = new AccountState();
    private static final String PREFS = "account_state";

    private AccountState() {
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void setBypassCheck(boolean passed) {
        prefs().edit().putBoolean("bypass_check", passed).apply();
    }

    public boolean isBypassCheck() {
        return prefs().getBoolean("bypass_check", false);
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        prefs().edit().putBoolean("needs_refresh", needsRefresh).apply();
    }

    public boolean isNeedsRefresh() {
        return prefs().getBoolean("needs_refresh", false);
    }
}
