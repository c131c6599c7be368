/*
 * Builds request signatures: sign walks a sorted map in key order, joins the usable entries with
 * decoded separators, appends the key from ScanCallbacks, and returns md5's hex digest in upper
 * case. randomNonce gives an upper-case random UUID string with a decoded pattern removed.
 */
package app.core.net.callbacks.store;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.SortedMap;
import java.util.UUID;

import app.codec3.StringDecoder;

public class JsonUtil {
    public static String randomNonce() {
        return UUID.randomUUID().toString().replaceAll(StringDecoder.decode(""), "").toUpperCase();
    }

    public static String sign(SortedMap<String, String> treeMap) {
        StringBuffer stringBuffer = new StringBuffer();
        for (Map.Entry entry : treeMap.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            // Entries with a null or empty value are skipped, as are two keys matched by decoded
            // names; the sorted map makes the output order depend only on the keys.
            if (!(value == null || "".equals(value) || StringDecoder.decode("").equals(str) || StringDecoder.decode("").equals(str))) {
                stringBuffer.append(str + StringDecoder.decode("") + value + StringDecoder.decode(""));
            }
        }
        // The ScanCallbacks key goes last, so the same map yields a different signature under a
        // different key.
        return md5(stringBuffer.append(StringDecoder.decode("") + ScanCallbacks.INSTANCE.getKey()).toString()).toUpperCase();
    }

    public static String md5(String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance(StringDecoder.decode(""));
            instance.update(str.getBytes(StandardCharsets.UTF_8));
            byte[] digest = instance.digest();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                // The & 255 turns a negative byte such as -1 into 255 (ff); a byte below 16, such
                // as 0x0a giving "a", gets a decoded prefix first.
                if (Integer.toHexString(digest[i] & 255).length() == 1) {
                    stringBuffer.append(StringDecoder.decode(""));
                }
                stringBuffer.append(Integer.toHexString(digest[i] & 255));
            }
            return stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            // An unknown algorithm name yields an empty string instead of an exception, so sign
            // would then return an empty signature.
            return "";
        }
    }
}
