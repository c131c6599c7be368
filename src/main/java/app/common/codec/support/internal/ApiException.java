package app.common.codec.support.internal;

import app.codec3.StringDecoder;
import base.runtime.checks.Preconditions;

public final class ApiException extends Exception {
    public ApiException(int code, String msg) {
        this(msg);
        Preconditions.checkNotNull(msg, StringDecoder.decode(""));
    }

    public ApiException(String msg) {
        super();
        Preconditions.checkNotNull(msg, StringDecoder.decode(""));
    }
}
