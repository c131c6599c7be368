/*
 * Stands in for the app's servers (analytics upload, remote config, crash upload), which can't be had
 * here: a small HTTP/1.1 server on this machine's loopback interface, on a port the system picks.
 * The app is pointed at it through the setting app.config.store.ServerEndpoints (its base URL).
 *
 *   POST /events   one JSON object per request ({"channel","id","time","params":{…}}): decoded and kept
 *   GET  /config   the config values put with putConfig, as one JSON object of strings
 *   POST /crash    a crash archive (any bytes): kept with its headers
 */
package backend.local;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class LocalBackend implements AutoCloseable {

    /** One upload the server received. */
    public static final class Upload {
        public final String path;
        public final Map<String, String> headers;
        public final byte[] body;

        Upload(String path, Map<String, String> headers, byte[] body) {
            this.path = path;
            this.headers = headers;
            this.body = body;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    private final ServerSocket socket;
    private final Thread acceptor;
    private final Map<String, String> config = new ConcurrentHashMap<>();
    private final BlockingQueue<JSONObject> events = new LinkedBlockingQueue<>();
    private final BlockingQueue<Upload> crashes = new LinkedBlockingQueue<>();
    private volatile boolean running = true;

    private LocalBackend() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        acceptor = new Thread(this::acceptLoop, "local-backend");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Starts a server on a free loopback port. */
    public static LocalBackend start() throws IOException {
        return new LocalBackend();
    }

    /** The base URL the app's setting should hold. */
    public String url() {
        return "http://" + socket.getInetAddress().getHostAddress() + ":" + socket.getLocalPort();
    }

    /** A value the config endpoint serves from now on. */
    public void putConfig(String key, String value) {
        config.put(key, value);
    }

    /** The next decoded event, waiting at most timeoutMs; null when none came. */
    public JSONObject takeEvent(long timeoutMs) throws InterruptedException {
        return events.poll(timeoutMs, TimeUnit.MILLISECONDS);
    }

    /** The next crash upload, waiting at most timeoutMs; null when none came. */
    public Upload takeCrash(long timeoutMs) throws InterruptedException {
        return crashes.poll(timeoutMs, TimeUnit.MILLISECONDS);
    }

    @Override
    public void close() throws IOException {
        running = false;
        socket.close();
    }

    private void acceptLoop() {
        while (running) {
            try (Socket client = socket.accept()) {
                handle(client);
            } catch (IOException e) {
                if (!running) {
                    return;
                }
            }
        }
    }

    private void handle(Socket client) throws IOException {
        InputStream in = client.getInputStream();
        String requestLine = readLine(in);
        if (requestLine == null || requestLine.isEmpty()) {
            return;
        }
        String[] parts = requestLine.split(" ");
        String method = parts[0];
        String path = parts.length > 1 ? parts[1] : "/";
        int q = path.indexOf('?');
        if (q >= 0) {
            path = path.substring(0, q);
        }
        Map<String, String> headers = new LinkedHashMap<>();
        String line;
        while ((line = readLine(in)) != null && !line.isEmpty()) {
            int c = line.indexOf(':');
            if (c > 0) {
                headers.put(line.substring(0, c).trim().toLowerCase(Locale.ROOT), line.substring(c + 1).trim());
            }
        }
        byte[] body = readBody(in, headers);
        int status = 200;
        String answer = "{}";
        if ("POST".equals(method) && "/events".equals(path)) {
            try {
                events.add(new JSONObject(new String(body, StandardCharsets.UTF_8)));
                answer = "{\"code\":0}";
            } catch (JSONException e) {
                status = 400;
                answer = "{\"code\":1}";
            }
        } else if ("GET".equals(method) && "/config".equals(path)) {
            answer = new JSONObject(new LinkedHashMap<>(config)).toString();
        } else if ("POST".equals(method) && "/crash".equals(path)) {
            crashes.add(new Upload(path, headers, body));
            answer = "{\"code\":0}";
        } else {
            status = 404;
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        OutputStream os = client.getOutputStream();
        os.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\n"
                + "Content-Type: application/json; charset=utf-8\r\n"
                + "Content-Length: " + out.length + "\r\n"
                + "Connection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        os.write(out);
        os.flush();
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            while (true) {
                String size = readLine(in);
                if (size == null) {
                    break;
                }
                int semi = size.indexOf(';');
                int n = Integer.parseInt((semi >= 0 ? size.substring(0, semi) : size).trim(), 16);
                if (n == 0) {
                    readLine(in);
                    break;
                }
                buf.write(readFully(in, n));
                readLine(in);
            }
            return buf.toByteArray();
        }
        String length = headers.get("content-length");
        int n = length == null ? 0 : Integer.parseInt(length);
        return readFully(in, n);
    }

    private static byte[] readFully(InputStream in, int n) throws IOException {
        byte[] data = new byte[n];
        int off = 0;
        while (off < n) {
            int r = in.read(data, off, n - off);
            if (r < 0) {
                throw new IOException("body ended early");
            }
            off += r;
        }
        return data;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) >= 0) {
            if (b == '\n') {
                break;
            }
            if (b != '\r') {
                line.write(b);
            }
        }
        if (b < 0 && line.size() == 0) {
            return null;
        }
        return line.toString(StandardCharsets.UTF_8.name());
    }

    /** The received events so far, without waiting (for reports). */
    public List<JSONObject> pendingEvents() {
        return new ArrayList<>(events);
    }
}
