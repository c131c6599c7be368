package app.clientparams;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the product's cloud rule server, which cannot be had here: a small HTTP server on
 * this machine that answers RsaPostClient's two requests from the rules it holds. start() points
 * the client at it through the RsaPostClient.SERVER_URL_PROPERTY setting.
 * <ul>
 * <li>Path query (CacheClient: "o" = list of path ids): answers {"error_code":0,"p":…,"o":[…]} with
 * one record per queried id in order — the held record (fields "a".."x"), or {"w":1} for an id it
 * has no rule for.</li>
 * <li>Package query (CloudResultParser: "o" = list of {"p":package,"v":version}): answers
 * {"error_code":0,"t":timeTag,"n":[{"p":package,"v":version,"m":[rules]}]} for the queried packages
 * it holds rules for.</li>
 * <li>Description query (DescriptionSyncer: "u" = language, "v" = version held, no "o"): answers
 * {"error_code":0,"v":descVersion,"t":timeTag,"n":[{"k":key,"s":status,"m":[{"u":lang,"v":text}]}]}
 * with every description it holds, when it holds any.</li>
 * </ul>
 */
public final class LocalRuleServer implements Closeable {
    private final Map<String, JSONObject> pathRules = new LinkedHashMap<>();
    private final Map<String, List<JSONObject>> packageRules = new LinkedHashMap<>();
    private final Map<String, String> packageVersions = new LinkedHashMap<>();
    private final List<String> requests = new ArrayList<>();
    private String timeTag = "";
    private final JSONArray descriptions = new JSONArray();
    private String descVersion = "";
    private HttpServer server;

    public synchronized LocalRuleServer putPathRule(String pathId, JSONObject record) {
        pathRules.put(pathId, record);
        return this;
    }

    public synchronized LocalRuleServer putPackageRule(String pkg, String version, JSONObject rule) {
        List<JSONObject> list = packageRules.get(pkg);
        if (list == null) {
            list = new ArrayList<>();
            packageRules.put(pkg, list);
        }
        list.add(rule);
        packageVersions.put(pkg, version);
        return this;
    }

    /** A description (key, status 1 = texts to store, 3 = drop the key) with its texts by language ("en", "text", ...). */
    public synchronized LocalRuleServer putDescription(String key, int status, String... langAndText) throws JSONException {
        JSONArray m = new JSONArray();
        for (int i = 0; i + 1 < langAndText.length; i += 2) {
            m.put(new JSONObject().put("u", langAndText[i]).put("v", langAndText[i + 1]));
        }
        descriptions.put(new JSONObject().put("k", key).put("s", status).put("m", m));
        return this;
    }

    public synchronized LocalRuleServer setDescriptionVersion(String version) {
        descVersion = version == null ? "" : version;
        return this;
    }

    public synchronized LocalRuleServer setTimeTag(String tag) {
        timeTag = tag == null ? "" : tag;
        return this;
    }

    /** The bodies received so far, oldest first. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** Starts on a free local port and points the client at it; returns the server's URL. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/rules";
        System.setProperty(RsaPostClient.SERVER_URL_PROPERTY, url);
        return url;
    }

    @Override
    public void close() {
        System.clearProperty(RsaPostClient.SERVER_URL_PROPERTY);
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = readAll(exchange.getRequestBody());
        byte[] answer;
        int status = 200;
        try {
            answer = answer(body).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            status = 400;
            answer = new byte[0];
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    synchronized JSONObject answer(String body) throws JSONException {
        requests.add(body);
        JSONObject request = new JSONObject(body);
        JSONObject reply = new JSONObject();
        reply.put("error_code", 0);
        JSONArray asked = request.optJSONArray("o");
        if (asked == null) {
            if (descriptions.length() > 0) {
                reply.put("v", descVersion);
                reply.put("t", timeTag);
                reply.put("n", descriptions);
            }
            return reply;
        }
        if (asked.length() > 0 && asked.opt(0) instanceof JSONObject) {
            JSONArray n = new JSONArray();
            for (int i = 0; i < asked.length(); i++) {
                String pkg = asked.getJSONObject(i).optString("p");
                List<JSONObject> rules = packageRules.get(pkg);
                if (rules == null) {
                    continue;
                }
                JSONObject entry = new JSONObject();
                entry.put("p", pkg);
                entry.put("v", packageVersions.get(pkg));
                entry.put("m", new JSONArray(rules));
                n.put(entry);
            }
            reply.put("t", timeTag);
            reply.put("n", n);
            return reply;
        }
        JSONArray o = new JSONArray();
        for (int i = 0; i < asked.length(); i++) {
            JSONObject record = pathRules.get(asked.getString(i));
            o.put(record != null ? record : new JSONObject().put("w", 1));
        }
        reply.put("p", request.optString("p"));
        reply.put("o", o);
        return reply;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
