// Stand-in for the account (sign-in) server that the account client app.auth.login.ApiClient talks to through
// app.api.request.RequestFactory. The real server can't be had; this one runs on this machine (loopback only, a
// free port) and signs in the users and tokens it is given. The client is pointed at it by the setting (system
// property) app.api.request.RequestFactory.HOST_SETTING = url().
// Requests are POST forms; answers are JSON {"code": 0 or an error code, "msg": text, "data": {"user": {...}}}.
//   /sendCode      account + password: the user; 40004 no such account, 40001 wrong password
//   /verifyCode    account (a token): the token's user; 40003 unknown token
//   /updateProfile, /registerPhone, /resetPassword, /checkPhone   phone: the phone's user; 40002 no phone
//   /bindDevice    token (a device argument): a guest user;  /checkToken: a guest user;  /fetchAccount: the last user
// Any other path: 40400. Every request (path and form fields) is recorded for the caller to inspect.
package local.accountserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LocalAccountServer {
    /** One request as it arrived. */
    public static final class Recorded {
        public final String path;
        public final Map<String, String> fields;

        Recorded(String path, Map<String, String> fields) {
            this.path = path;
            this.fields = fields;
        }
    }

    private final HttpServer server;
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final List<Recorded> requests = Collections.synchronizedList(new ArrayList<>());
    private String lastUser;

    public LocalAccountServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public LocalAccountServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The address to put into the client's setting, with scheme and port, without a trailing slash. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public synchronized void addUser(String account, String password) {
        passwords.put(account, password);
    }

    public synchronized void addToken(String token, String account) {
        tokens.put(token, account);
    }

    public List<Recorded> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> fields = form(read(ex.getRequestBody()));
        requests.add(new Recorded(path, fields));
        JSONObject answer;
        try {
            answer = answer(path, fields);
        } catch (Exception e) {
            answer = envelope(40000, "bad request", null);
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized JSONObject answer(String path, Map<String, String> f) throws Exception {
        switch (path) {
            case "/sendCode": {
                String account = f.get("account");
                if (!passwords.containsKey(account)) {
                    return envelope(40004, "no such account", null);
                }
                if (!passwords.get(account).equals(f.get("password"))) {
                    return envelope(40001, "wrong password", null);
                }
                return user(account);
            }
            case "/verifyCode": {
                String account = tokens.get(f.get("account"));
                return account == null ? envelope(40003, "unknown token", null) : user(account);
            }
            case "/updateProfile":
            case "/registerPhone":
            case "/resetPassword":
            case "/checkPhone": {
                String phone = f.containsKey("phone") ? f.get("phone") : f.get("account");
                return phone == null || phone.isEmpty() ? envelope(40002, "no phone", null) : user(phone);
            }
            case "/bindDevice":
            case "/checkToken":
                return user("guest-" + (requests.size()));
            case "/fetchAccount":
                return lastUser == null ? envelope(40100, "not signed in", null) : user(lastUser);
            default:
                return envelope(40400, "unknown endpoint " + path, null);
        }
    }

    private JSONObject user(String account) throws Exception {
        lastUser = account;
        JSONObject u = new JSONObject().put("id", "u-" + account).put("name", account).put("phone", account);
        return envelope(0, "", new JSONObject().put("user", u));
    }

    private static JSONObject envelope(int code, String msg, Object data) {
        try {
            JSONObject o = new JSONObject().put("code", code).put("msg", msg);
            if (data != null) {
                o.put("data", data);
            }
            return o;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return m;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n;
        while ((n = in.read(b)) > 0) {
            buf.write(b, 0, n);
        }
        return buf.toString("UTF-8");
    }
}
