package app.common.codec.support.internal;

import app.codec3.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ApiException extends Exception {
    public ApiException(int code, String msg) {
        this(msg);
        Intrinsics.checkNotNullParameter(msg, StringDecoder.decode(""));
    }

    public ApiException(String msg) {
        super();
        Intrinsics.checkNotNullParameter(msg, StringDecoder.decode(""));
    }
}
