package app.common.codec.support.internal;

import app.codec3.StringDecoder;
import com.google.common.io.BaseEncoding;

public class Base64Codec {
    public static final BaseEncoding BASE64 = BaseEncoding.base64();

    public static String encode(byte[] inputByte){
        return BASE64.encode(inputByte);
    }

    public static byte[] decode(String inputStr){
        Preconditions.checkNotNull(inputStr, StringDecoder.decode(""));
        return BASE64.decode(inputStr);
    }
}
