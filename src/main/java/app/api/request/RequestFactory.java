package app.api.request;

import android.content.Context;
import android.text.TextUtils;

/**
 * The calls of app.auth.login.ApiClient as requests to the account server. The server's address is not in the
 * app: the setting (system property) HOST_SETTING names it; without it createConfig gives null and nothing is sent.
 * Every call posts its inputs as form fields, with the app's package.
 */
public final class RequestFactory {
    /** The setting that points the account client at its server, e.g. "http://127.0.0.1:8080". */
    public static final String HOST_SETTING = "account.server.host";

    private RequestFactory() {
    }

    /** The account server's address, or null when no server is set. */
    public static String createConfig(Context context) {
        String host = System.getProperty(HOST_SETTING);
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }

    /** The address of the profile query: the same server. */
    public static String createDefault(Context context) {
        return createConfig(context);
    }

    private static ApiRequest base(Context context, String path) {
        return new ApiRequest(path).field("pkg", context.getPackageName());
    }

    public static ApiRequest createCodeRequest(Context context, int type, String account, String countryCode, String password, boolean enabled) {
        return base(context, "/sendCode").field("type", type).field("account", account)
                .field("country", countryCode).field("password", password).field("enabled", enabled ? 1 : 0);
    }

    public static ApiRequest createUpdate(Context context, String token, String clientId) {
        return base(context, "/bindDevice").field("token", token).field("client", clientId);
    }

    public static ApiRequest createSimple(Context context, String token) {
        return base(context, "/checkToken").field("token", token);
    }

    public static ApiRequest createRegister(Context context, String phone, String countryCode) {
        return base(context, "/registerPhone").field("phone", phone).field("country", countryCode);
    }

    public static ApiRequest createVerifyRequest(Context context, int type, String account, String code, String password) {
        return base(context, "/verifyCode").field("type", type).field("account", account)
                .field("code", code).field("password", password);
    }

    public static ApiRequest buildFlaggedRequest(Context context, int type, String account, boolean flag, String password) {
        return base(context, "/updateProfile").field("type", type).field("account", account)
                .field("flag", flag ? 1 : 0).field("password", password);
    }

    public static ApiRequest createQuery(Context context) {
        return base(context, "/fetchAccount");
    }

    public static ApiRequest createReset(Context context, String phone, String countryCode) {
        return base(context, "/resetPassword").field("phone", phone).field("country", countryCode);
    }

    public static ApiRequest createCheck(Context context, String phone, int type) {
        return base(context, "/checkPhone").field("phone", phone).field("type", type);
    }
}
