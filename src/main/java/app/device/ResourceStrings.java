package app.device;

import app.codec3.StringDecoder;

import app.config.store.codec.ByteDecoder;

public class ResourceStrings {
    public static final String CONFIG_KEY;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        CONFIG_KEY = ByteDecoder.decode(new byte[]{102, -106, 39, 55, 71, -12, 39, -106, 118, -106, -26});
        ByteDecoder.decode(new byte[]{-26, -10, 71, 100, -106, 39, 55, 71, -12, 39, -106, 118, -106, -26});
        ByteDecoder.decode(new byte[]{69, -11, 84, 52, -12});
    }
}
