/*
 * Runs an Alipay payment off the UI thread and reports its outcome through optional callbacks.
 * payAsync starts pay on a background Task, which calls PayTask.payV2 with the order string; the
 * resulting map then goes to handleResult on the UI thread. handleResult wraps the map in
 * QueryParams and, by its status, invokes action, action2 or transform.
 */
package app.core.net.callbacks.store;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import app.codec3.StringDecoder;
import bolts.Task;

public final class PathUtil {
    public static final PathUtil INSTANCE = new PathUtil();

    // Dispatches the pay result status to the matching callback.
    public static final Unit handleResult(Function1 transform, Function0 action, Function0 action2, Task task) {
        Unit kotlinUnit;
        // An empty result, as pay returns on any exception, triggers transform with a decoded
        // message, but processing continues, so transform may be called again below for the same
        // result.
        if (((Map) task.getResult()).isEmpty() && transform != null) {
            transform.invoke(StringDecoder.decode(""));
        }
        QueryParams queryParams = new QueryParams((Map) task.getResult());
        String status = queryParams.getResult();
        // Two decoded statuses choose action and action2; any other goes to transform. A null
        // callback yields a null Unit instead of throwing.
        if (Intrinsics.areEqual(status, StringDecoder.decode(""))) {
            if (action == null) {
                kotlinUnit = null;
            } else {
                action.invoke();
                kotlinUnit = Unit.INSTANCE;
            }
        } else if (Intrinsics.areEqual(status, StringDecoder.decode(""))) {
            if (action2 == null) {
                kotlinUnit = null;
            } else {
                action2.invoke();
                kotlinUnit = Unit.INSTANCE;
            }
        } else if (transform == null) {
            kotlinUnit = null;
        } else {
            // checkNotNullExpressionValue throws if the status is null, so transform never
            // receives null here.
            String result = queryParams.getResult();
            Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(""));
            transform.invoke(result);
            kotlinUnit = Unit.INSTANCE;
        }
        return kotlinUnit;
    }

    public final void payAsync(Activity activity, String str, Function0<Unit> action, Function1<? super String, Unit> transform, Function0<Unit> action2) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        // continueWith on UI_THREAD_EXECUTOR makes every callback run on the UI thread after the
        // background payment finishes.
        Task.callInBackground(() -> {
            return PathUtil.pay(str, activity);
        }).continueWith(task -> {
            return PathUtil.handleResult(transform, action, action2, task);
        }, Task.UI_THREAD_EXECUTOR);
    }

    public static final Map pay(String str, Activity activity) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        try {
            // The second payV2 argument is true only when the parsed order string maps a decoded
            // key to a decoded value. An empty order string makes parse return null, get throws,
            // and the catch returns an empty map.
            return new PayTask(activity).payV2(str, Intrinsics.areEqual(((Map) ApkCleanTask.parse(str)).get(StringDecoder.decode("")), StringDecoder.decode("")));
        } catch (Exception e) {
            return MapsKt.emptyMap();
        }
    }
}
