/*
 * Reports whether a string equals one decoded keyword, ignoring case. Null and empty input both
 * return false.
 */
package app.feature.core.ui.size;

import android.text.TextUtils;

import app.codec3.StringDecoder;

public class KeywordMatcher {
    public static boolean matches(String str) {
        return !TextUtils.isEmpty(str) && StringDecoder.decode("BAUD").equalsIgnoreCase(str);
    }
}
