/*
 * Reads an Android system property by calling android.os.SystemProperties.get through reflection.
 */
package Common.sdk.id.ouid.util;

import java.lang.reflect.Method;

public class SystemProps {
	    public static String get(String key, String defaultValue) {
	        String value = defaultValue;
	        try {
	            Class<?> c = Class.forName("android.os.SystemProperties");
	            Method get = c.getMethod("get", String.class, String.class);
	            value = (String) (get.invoke(c, key, defaultValue));
	        } catch (Exception e) {
	        }
	        return value;
	    }
}
