package app.common.codec.support.user;

import android.content.Context;
import android.content.SharedPreferences;

import app.device.store.util.AppContextHolder;

/**
 * The signed-in user's session token for the order server. A sign-in stores it; without one the
 * user is signed out and the calls that need a user are not made.
 */
public final class UserSession {
    public static final UserSession INSTANCE = new UserSession();
    private static final String PREFS = "user_session";
    private static final String KEY_TOKEN = "token";

    private UserSession() {
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getToken() {
        return prefs().getString(KEY_TOKEN, null);
    }

    public void setToken(String token) {
        prefs().edit().putString(KEY_TOKEN, token).apply();
    }

    public boolean isLoggedIn() {
        String token = getToken();
        return token != null && !token.isEmpty();
    }
}
