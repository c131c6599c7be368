package app.account.util;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import app.codec3.StringDecoder;

public class ReflectUtil {
    /**
     * Invoke Method from target class.
     *
     * @param className method owner class
     * @param methodName target method  name
     * @param params     arguments for invoke method
     */
    public static Object invokeStatic(String className, String methodName, Object... params) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class clz = Class.forName(className);
        Class[] pcls = null;
        if (params == null) {
            return clz.getMethod(methodName).invoke(null);
        } else {
            pcls = new Class[params.length];
            int ind = 0;
            for (Object param : params) {
                if (isWrapper(param)) {
                    pcls[ind] = getArgClass(param);
                } else {
                    pcls[ind] = param.getClass();
                }
                ind++;
            }
            return clz.getMethod(methodName, pcls).invoke(null, params);
        }
    }

    public static Class getArgClass(Object param) {
        Class result = null;
        if (param instanceof Integer) {
            result = int.class;
        } else if (param instanceof Float) {
            result = float.class;
        } else if (param instanceof Double) {
            result = double.class;
        } else if (param instanceof Long) {
            result = long.class;
        } else if (param instanceof Short) {
            result = short.class;
        } else if (param instanceof Boolean) {
            result = boolean.class;
        } else if (param instanceof Byte) {
            result = byte.class;
        } else if (param instanceof Character) {
            result = char.class;
        } else {
            result = param.getClass();
        }
        return result;
    }

    /**
     * Invoke Method from target class.
     *
     * @param className  method owner class
     * @param methodName target method  name
     * @param params     arguments for invoke method
     * @param argsType   arguments type
     */
    public static Object invokeStaticTyped(String className, String methodName, Class[] argsType, Object... params) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class clz = Class.forName(className);
        if (params == null) {
            return clz.getMethod(methodName).invoke(null);
        } else {
            return clz.getMethod(methodName, argsType).invoke(null, params);
        }
    }

    public static boolean isWrapper(Object object) {
        boolean result = false;
        try {
            Field field = object.getClass().getField(StringDecoder.decode(""));
            Object val = field.get(null);
            Class clz = (Class) val;
            result = clz.isPrimitive();
        } catch (Exception e) {
        }
        return result;
    }
}
