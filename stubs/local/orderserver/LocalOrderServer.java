// Stand-in for the VIP order server (goods, rights, orders, refund) that the order client
// app.common.codec.support.device2.AccountStore / internal.AsyncRequest talks to. The real server
// can't be had; this one runs on this machine (loopback only, a free port) and answers from the
// goods and orders it keeps. The client is pointed at it by the setting (system property)
// app.common.codec.support.DeviceInfo.HOST_SETTING = url().
// Endpoints (POST, JSON answers {"status":1,"msg":"","data":…}; status 0 for an unknown path):
//   /goods   → the goods groups [{"appKey","equityId","equityName","goods":[{goodsId,goodsName,price,…}]}]
//   /order   → a new unpaid order for {"goodsId","payType"}: {"orderId"}
//   /orders  → the orders it keeps, [{orderId,goodsId,payType,status}]
//   /rights  → {"status": 1 when an order was marked paid, else 2; "expireTime"}
//   /refund  → marks {"orderId"} refunded
// Every request (path and body) is recorded for the caller to inspect.
package local.orderserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class LocalOrderServer {
    /** One request as it arrived. */
    public static final class Recorded {
        public final String path;
        public final String body;

        Recorded(String path, String body) {
            this.path = path;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final List<JSONObject> groups = new ArrayList<>();
    private final Map<String, JSONObject> orders = new LinkedHashMap<>();
    private final List<Recorded> requests = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger nextOrder = new AtomicInteger(1);

    public LocalOrderServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public LocalOrderServer start() {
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

    /** Adds a goods group the server offers to the app with this app key. */
    public synchronized void addGroup(String appKey, String equityId, String equityName, JSONArray goods) {
        try {
            JSONObject g = new JSONObject();
            g.put("appKey", appKey);
            g.put("equityId", equityId);
            g.put("equityName", equityName);
            g.put("goods", goods);
            groups.add(g);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Marks a kept order paid, as the payment provider's notice to the server would. */
    public synchronized void markPaid(String orderId) {
        JSONObject o = orders.get(orderId);
        if (o != null) {
            try {
                o.put("status", 1);
            } catch (Exception ignored) {
            }
        }
    }

    public List<Recorded> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = read(ex.getRequestBody());
        requests.add(new Recorded(path, body));
        JSONObject answer;
        try {
            answer = answer(path, body.isEmpty() ? new JSONObject() : new JSONObject(body));
        } catch (Exception e) {
            answer = envelope(0, "bad request", null);
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized JSONObject answer(String path, JSONObject req) throws Exception {
        switch (path) {
            case "/goods": {
                JSONArray arr = new JSONArray();
                for (JSONObject g : groups) {
                    arr.put(g);
                }
                return envelope(1, "", arr);
            }
            case "/order": {
                String id = "order-" + nextOrder.getAndIncrement();
                JSONObject o = new JSONObject();
                o.put("orderId", id);
                o.put("goodsId", req.optString("goodsId"));
                o.put("payType", req.optString("payType"));
                o.put("status", 0);
                orders.put(id, o);
                return envelope(1, "", new JSONObject().put("orderId", id));
            }
            case "/orders": {
                JSONArray arr = new JSONArray();
                for (JSONObject o : orders.values()) {
                    arr.put(o);
                }
                return envelope(1, "", new JSONObject().put("orders", arr).put("hasMore", false));
            }
            case "/rights": {
                boolean paid = false;
                for (JSONObject o : orders.values()) {
                    paid |= o.optInt("status") == 1;
                }
                return envelope(1, "", new JSONObject().put("status", paid ? 1 : 2)
                        .put("expireTime", paid ? System.currentTimeMillis() + 31L * 24 * 3600 * 1000 : 0));
            }
            case "/refund": {
                JSONObject o = orders.get(req.optString("orderId"));
                if (o == null) {
                    return envelope(0, "no such order", null);
                }
                o.put("status", 3);
                return envelope(1, "", new JSONObject().put("orderId", o.optString("orderId")));
            }
            default:
                return envelope(0, "unknown endpoint " + path, null);
        }
    }

    private static JSONObject envelope(int status, String msg, Object data) {
        try {
            JSONObject o = new JSONObject();
            o.put("status", status);
            o.put("msg", msg);
            if (data != null) {
                o.put("data", data);
            }
            return o;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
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
