/*
 * Instance wrapper that passes text straight to TextCoder.decodeString and returns its result.
 */
package info;

import util.TextCoder;

public class ActivityBinder {
    public String decode(String s){
        return TextCoder.decodeString(s);
    }
}
