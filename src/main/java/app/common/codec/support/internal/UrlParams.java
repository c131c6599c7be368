/*
 * Builds a key-value string from a map and signs it or checks it with RsaSignatures. sign and
 * verify both build their text through toQueryString, so the same map yields the same text. Each
 * first removes one entry, under a decoded key, from the passed map, so the caller's map is
 * changed.
 */
package app.common.codec.support.internal;

import app.codec3.StringDecoder;
import core.charset.Charsets;
import java.util.Map;

public class UrlParams {

    static {
        StringDecoder.decode("DRkJDQ==");
        StringDecoder.decode("MAUCDywAGTMJBAY=");
    }

    /**
     * MAP类型数组转换成字符串
     *
     * @param params 参与字符拼接的参数组
     * @return 拼接后字符串
     */
    public static String toQueryString(Map<String, String> params) {
        if (params == null) {
            return "";
        }

        StringBuffer queryString = new StringBuffer();
        // Entries join in the map's iteration order with decoded separators; a null key or value
        // is appended as "null", and an empty map gives "".
        for (Map.Entry<String, String> entry : params.entrySet()) {
            queryString.append(entry.getKey());
            queryString.append(StringDecoder.decode("Xg=="));
            queryString.append(entry.getValue());
            queryString.append(StringDecoder.decode("RQ=="));
        }
        String result = queryString.toString();
        // Drops the separator appended after the last entry.
        if (result.endsWith(StringDecoder.decode("RQ=="))) {
            result = trimSuffix(result, StringDecoder.decode("RQ=="));
        }
        return result;
    }

    /**
     * 验签
     */
    public static boolean verify(Map<String, String> params, String sign, String publicKey) {
        // The removed entry is left out of the verified text; a map that does not allow removal
        // throws here.
        params.remove(StringDecoder.decode("EAUCDw8BBS0I"));
        return RsaSignatures.verifyText(toQueryString(params), Charsets.DEFAULT_ENCODING, publicKey, sign);
    }

    /**
     * 后缀裁剪
     */
    public static String trimSuffix(String original, String suffix) {
        if (isEmpty(original) || isEmpty(suffix)) {
            return original;
        }
        // lastIndexOf cuts at the last occurrence even when it is not at the end; toQueryString
        // calls this only after endsWith has confirmed it is.
        int end = original.lastIndexOf(suffix);
        if (end == -1) {
            return original;
        }
        return original.substring(0, end);
    }

    /**
     * 签名
     */
    public static String sign(Map<String, String> params, String privateKey) {
        params.remove(StringDecoder.decode("EAUCDw8BBS0I"));
        return RsaSignatures.signText(toQueryString(params), Charsets.DEFAULT_ENCODING, privateKey);
    }

    /**
     * True only for null or zero length, so whitespace counts as content.
     */
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
