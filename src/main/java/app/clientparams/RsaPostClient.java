package app.clientparams;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.zip.InflaterInputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Posts a JSON request to the rule server and returns the answer's text. The server's address is
 * a setting: the system property {@link #SERVER_URL_PROPERTY}; without it no request is made and
 * the answer is null (the product's own address is not known here).
 */
public final class RsaPostClient {
    public static final String SERVER_URL_PROPERTY = "app.rules.server";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /** Reads answer bodies, inflating those the server sent deflated. */
    public static final InflatingReader READER = new InflatingReader();

    private final OkHttpClient http = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    public static RsaPostClient getInstance() {
        return InstanceHolder.client;
    }

    /** Posts json on behalf of app appId. */
    public String post(String appId, String json) {
        return send("X-App-Id", appId, json);
    }

    /** Posts json within session sessionId. */
    public String postParams(String sessionId, String json) {
        return send("X-Session-Id", sessionId, json);
    }

    private String send(String header, String value, String json) {
        String url = System.getProperty(SERVER_URL_PROPERTY);
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Request.Builder request = new Request.Builder().url(url)
                .post(RequestBody.create(JSON, json == null ? "{}" : json));
        if (value != null) {
            request.header(header, value);
        }
        try (Response response = http.newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            return READER.read(body.byteStream(), "deflate".equalsIgnoreCase(response.header("Content-Encoding")));
        } catch (IOException e) {
            return null;
        }
    }

    public static final class InstanceHolder {
        public static final InstanceHolder INSTANCE = new InstanceHolder();
        public static final RsaPostClient client = new RsaPostClient();

        private InstanceHolder() {
        }
    }

    public static final class InflatingReader {
        public String read(InputStream in, boolean deflated) throws IOException {
            InputStream src = deflated ? new InflaterInputStream(in) : in;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = src.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
