package app.clean2;

/** Hex digits for FileHasher's directory hashes (lowercase, as the keys built from them are lowercased). */
final class HexEncoder {
    static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexEncoder() {
    }
}
