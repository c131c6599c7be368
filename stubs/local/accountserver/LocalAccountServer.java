// Stand-in for the account (sign-in) server that the account client app.auth.login.ApiClient talks to through
// app.api.request.RequestFactory. The real server can't be had; this one runs on this machine (loopback only, a
// free port) and the client is pointed at it by the setting (system property)
// app.api.request.RequestFactory.HOST_SETTING = url(). The client's endpoint paths and form keys are hidden strings,
// so no request can say what it asks for: the server records each request (path and body) and answers 404.
package local.accountserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalAccountServer {
    private final HttpServer server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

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

    /** Each request as it arrived: its path, a space, its body. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            requests.add(ex.getRequestURI().getPath() + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        ex.sendResponseHeaders(404, -1);
        ex.close();
    }
}
