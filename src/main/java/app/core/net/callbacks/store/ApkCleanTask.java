package app.core.net.callbacks.store;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.codec3.StringDecoder;

public class ApkCleanTask {
    // Splits the input into pairs and collects those with exactly a key and a value.
    public static Map<String, String> parse(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        HashMap hashMap = new HashMap(0);
        String[] pairs = str.split(StringDecoder.decode("RQ=="));
        for (int i = 0; i < pairs.length; i++) {
            String[] keyValue = pairs[i].split(StringDecoder.decode("Xg=="));
            if (keyValue.length == 2) {
                hashMap.put(keyValue[0], keyValue[1]);
            }
        }
        return hashMap;
    }
}
