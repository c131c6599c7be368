package app.common.codec.support.internal;

import app.codec3.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ApiException extends Exception {
    private int code;

    public ApiException(int code, String msg) {
        this(msg);
        Intrinsics.checkNotNullParameter(msg, StringDecoder.decode(""));
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public ApiException(String msg) {
        super(msg);
        Intrinsics.checkNotNullParameter(msg, StringDecoder.decode(""));
    }
}
