package app.api.request;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The session the account server handed out: its token parameters, token and secret, and whether the account
 * has the pro flag (AccountDao.fromJson sets it). SessionFetcher fills it from answers; ResponseHandler clears it
 * when the server ends the session.
 */
public final class SessionConfig {
    private static final SessionConfig INSTANCE = new SessionConfig();

    private Map<String, String> params;
    private String token;
    private String secret;
    private boolean flag;

    private SessionConfig() {
    }

    public static SessionConfig getInstance() {
        return INSTANCE;
    }

    /** The token parameters of the last session, or null when none was handed out. */
    public synchronized Map<String, String> getParams() {
        return params == null ? null : Collections.unmodifiableMap(params);
    }

    public synchronized String getToken() {
        return token;
    }

    public synchronized String getSecret() {
        return secret;
    }

    public synchronized boolean getFlag() {
        return flag;
    }

    public synchronized void setFlag(boolean flag) {
        this.flag = flag;
    }

    /** Takes a new session: its parameters, token and secret. */
    public synchronized void setSession(Map<String, String> params, String token, String secret) {
        this.params = params == null ? null : new HashMap<>(params);
        this.token = token;
        this.secret = secret;
    }

    public synchronized void clear() {
        params = null;
        token = null;
        secret = null;
        flag = false;
    }
}
