/*
 * Reads Android system properties through the hidden SystemProperties.get(String, String) method,
 * resolved by reflection once when the object initializes. If that lookup failed, or the call
 * throws, the caller's default is returned.
 */
package app.clean2

import java.lang.reflect.Method

object SystemPropertyAccess {

    private var getPropertyMethod : Method? = null

    init {
        try{
            getPropertyMethod = Class.forName(/* className = */ "android.os.SystemProperties")
                .getDeclaredMethod(
                    /* name = */ "get",
                    /* ...parameterTypes = */ *arrayOf(String::class.java , String::class.java))
            getPropertyMethod!!.isAccessible = true
        }catch (_:Throwable){ }
    }

    @JvmStatic
    fun `get`(what: String?, default: String): String {
        if (getPropertyMethod != null) {
            try{
                return getPropertyMethod!!.invoke(/* obj = */ null , /* ...args = */ what , null) as String
            }catch (_ : Throwable){ }
        }
        return default
    }

}
