/*
 * Small string helpers: a null-or-empty test and a hash.
 */
package Common.sdk.id.ouid.util;

import java.util.regex.Pattern;

public class StringUtils {
    /**
     * 判断字符串是否是空
     */
    public static boolean isEmpty(String str) {
    	if (str == null || str.length() <= 0) {
        	return true;
        }
    	return false;
    }
    
	static {
		Pattern.compile("([\t\r\n])+");
	}

	
	public static int hash(String value) {
		int hash = 0;
		if (value.length() > 0) {
			char[] val = value.toCharArray();
			for (int i = 0; i < val.length; i++) {
				// Same 31-multiplier formula as String.hashCode, so "ab" gives 31*97+98 = 3105; a
				// null value throws.
				hash = 31*hash + val[i];
			}
		}
		return hash;
	}
}
