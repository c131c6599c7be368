/*
 * Thin instance wrappers around TextCoder's static encode and decode methods.
 */
package info;

import util.AbstractCache;
import util.TextCoder;

public class StringCodec {

    public StringCodec() {}

    /**
     * Turns the bytes into text with AbstractCache.toRadixString using argument 2, then encodes
     * that text.
     */
    public String fromBytes(byte[] data) {
        String raw = AbstractCache.toRadixString(data, 2);
        return TextCoder.encodeString(raw);
    }

    public String encode(final String s) {
        return TextCoder.encodeString(s);
    }

    public String decode(final String s) {
        return TextCoder.decodeString(s);
    }
}
