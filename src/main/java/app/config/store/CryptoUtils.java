package app.config.store;

import android.util.Base64;

/** Text form of encrypted bytes: Base64, as RsaCipher.decrypt reads it back. */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static String encode(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
