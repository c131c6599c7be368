// Stands in for the EmptyUtils of AndroidUtilCode (com.blankj:utilcode before 1.14, not in the build); the
// served 1.31.1 has the same check as ObjectUtils.isEmpty, which this hands on to.
package common.tools.lib.util;

import com.blankj.utilcode.util.ObjectUtils;

public final class EmptyUtils {
    private EmptyUtils() {
    }

    /** True for null, an empty string, collection, map or array. */
    public static boolean isEmpty(Object obj) {
        return ObjectUtils.isEmpty(obj);
    }
}
