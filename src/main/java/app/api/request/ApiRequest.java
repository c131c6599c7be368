package app.api.request;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/** One call to the account server: the path under the server's address and the form fields it posts. */
public final class ApiRequest {
    public final String path;
    public final Map<String, String> fields = new LinkedHashMap<>();

    public ApiRequest(String path) {
        this.path = path;
    }

    /** Adds a field; a null value is left out. */
    public ApiRequest field(String name, Object value) {
        if (value != null) {
            fields.put(name, String.valueOf(value));
        }
        return this;
    }

    public RequestBody body() {
        FormBody.Builder b = new FormBody.Builder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            b.add(e.getKey(), e.getValue());
        }
        return b.build();
    }
}
