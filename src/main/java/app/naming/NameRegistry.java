package app.naming;

import okhttp3.Call;

/** The name a call is traced under: the URL of its request. */
public final class NameRegistry {
    private NameRegistry() {
    }

    /** The call's request URL, or null when the call has no request. */
    public static String lookup(Call call) {
        if (call == null || call.request() == null) {
            return null;
        }
        return call.request().url().toString();
    }
}
