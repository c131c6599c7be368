package app.common.codec.support.internal;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends one request of the order client (AsyncRequest) and hands back the HTTP status and body.
 * Method 1 posts the bytes as JSON; any other method is a GET. A URL OkHttp can't parse throws
 * IllegalArgumentException, which AsyncRequest turns into its own error.
 */
public final class ActivityBinder {
    private static final ActivityBinder INSTANCE = new ActivityBinder();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private OkHttpClient client;

    public static ActivityBinder getInstance() {
        return INSTANCE;
    }

    private synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public Launcher execute(String url, byte[] data, int method, Map<String, String> headers) throws IOException {
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.header(e.getKey(), e.getValue());
            }
        }
        if (method == 1) {
            builder.post(RequestBody.create(JSON, data == null ? new byte[0] : data));
        } else {
            builder.get();
        }
        try (Response response = client().newCall(builder.build()).execute()) {
            ResponseBody body = response.body();
            return new Launcher(response.code(), body == null ? null : body.bytes());
        }
    }

    /** One answer: the HTTP status code and the raw body. */
    public static final class Launcher {
        public final int code;
        public final byte[] body;

        public Launcher(int code, byte[] body) {
            this.code = code;
            this.body = body;
        }
    }
}
