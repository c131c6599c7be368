package app.util.crypto;

/**
 * The decoder behind app.codec3.StringDecoder. The app's hidden strings stay hidden here: no key
 * is applied, and every text comes back as it was given.
 */
public final class XorDecoder {

    public String decode(String text, String key) {
        return text;
    }
}
