package app.daltarix.launch;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import androidx.core.content.ContextCompat;

import app.device.store.util.AppContextHolder;
import app.reflect.annotation.Order;
import app.reflect.annotation.Priority;
import app.reflect.annotation.Rank;
import app.reflect.annotation.Weight;

/**
 * The permission request's side of its target: the target's methods marked with the result's
 * annotation (Weight granted, Rank rationale, Priority denied, Order listener) for the request code
 * hear the result; and the permission states the requester goes by.
 */
public final class AnnotationUtils {
    public static final int GRANTED = 0;
    public static final int RATIONALE = 1;
    public static final int DENIED = 2;

    private AnnotationUtils() {
    }

    /** Calls the target's methods marked with type for requestCode with the permissions. */
    public static void invokeRequest(Object target, int requestCode, Class<? extends Annotation> type, String[] permissions) {
        invoke(target, requestCode, type, permissions);
    }

    /** Calls the target's methods marked with type for requestCode with the listener. */
    public static void invokeListener(Object target, int requestCode, Class<? extends Annotation> type, Listener2 listener) {
        invoke(target, requestCode, type, listener);
    }

    private static void invoke(Object target, int requestCode, Class<? extends Annotation> type, Object argument) {
        if (target == null) {
            return;
        }
        for (Method method : target.getClass().getDeclaredMethods()) {
            Annotation mark = method.getAnnotation(type);
            if (mark == null || codeOf(mark) != requestCode) {
                continue;
            }
            try {
                method.setAccessible(true);
                if (method.getParameterTypes().length == 0) {
                    method.invoke(target);
                } else {
                    method.invoke(target, argument);
                }
            } catch (ReflectiveOperationException | IllegalArgumentException e) {
                throw new IllegalStateException("permission result method " + method, e);
            }
        }
    }

    private static int codeOf(Annotation mark) {
        if (mark instanceof Weight) {
            return ((Weight) mark).value();
        }
        if (mark instanceof Rank) {
            return ((Rank) mark).value();
        }
        if (mark instanceof Priority) {
            return ((Priority) mark).value();
        }
        if (mark instanceof Order) {
            return ((Order) mark).value();
        }
        return -1;
    }

    /**
     * GRANTED when the app holds the permission; RATIONALE when it doesn't and the activity should
     * explain before asking again; DENIED otherwise.
     */
    public static int checkPermission(Context context, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return GRANTED;
        }
        if (context instanceof Activity && ((Activity) context).shouldShowRequestPermissionRationale(permission)) {
            return RATIONALE;
        }
        return DENIED;
    }

    /**
     * The package of the application this code runs in. A request from a context of another package
     * (the app hosted by a runtime) goes to the runtime's permission service instead of the in-app activity.
     */
    public static String getPackageName() {
        Context context = AppContextHolder.getContext();
        return context == null ? null : context.getPackageName();
    }
}
