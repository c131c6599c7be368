package core.charset;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset the signing helpers (app.common.codec.support.internal.UrlParams) encode text with. */
public final class Charsets {
    public static final Charset DEFAULT_ENCODING = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
