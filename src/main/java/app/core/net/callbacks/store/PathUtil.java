package app.core.net.callbacks.store;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import runtime.jvm.functions.Action;
import runtime.jvm.internal.Preconditions;
import runtime.jvm.functions.Transform;
import u917u92c.KotlinUnit;
import runtime.collections.AppName;
import app.core.net.codec.StringDecoder;
import tasks.BackgroundTask;

public final class PathUtil {
    public static final PathUtil INSTANCE = new PathUtil();

    // Dispatches the pay result status to the matching callback.
    public static final KotlinUnit handleResult(Transform transform, Action action, Action action2, BackgroundTask task) {
        KotlinUnit kotlinUnit;
        if (((Map) task.getResultMap()).isEmpty() && transform != null) {
            transform.invoke(StringDecoder.decode(""));
        }
        QueryParams queryParams = new QueryParams((Map) task.getResultMap());
        String status = queryParams.getResult();
        if (Preconditions.isEqual(status, StringDecoder.decode(""))) {
            if (action == null) {
                kotlinUnit = null;
            } else {
                action.invoke();
                kotlinUnit = KotlinUnit.INSTANCE;
            }
        } else if (Preconditions.isEqual(status, StringDecoder.decode(""))) {
            if (action2 == null) {
                kotlinUnit = null;
            } else {
                action2.invoke();
                kotlinUnit = KotlinUnit.INSTANCE;
            }
        } else if (transform == null) {
            kotlinUnit = null;
        } else {
            String result = queryParams.getResult();
            Preconditions.log(result, StringDecoder.decode(""));
            transform.invoke(result);
            kotlinUnit = KotlinUnit.INSTANCE;
        }
        return kotlinUnit;
    }

    public final void payAsync(Activity activity, String str, Action<KotlinUnit> action, Transform<? super String, KotlinUnit> transform, Action<KotlinUnit> action2) {
        Preconditions.checkNotNull(activity, StringDecoder.decode(""));
        Preconditions.checkNotNull(str, StringDecoder.decode(""));
        BackgroundTask.supplyAsync(() -> {
            return PathUtil.pay(str, activity);
        }).continueWith(task -> {
            return PathUtil.handleResult(transform, action, action2, task);
        }, BackgroundTask.MAIN_EXECUTOR);
    }

    public static final Map pay(String str, Activity activity) {
        Preconditions.checkNotNull(str, StringDecoder.decode(""));
        Preconditions.checkNotNull(activity, StringDecoder.decode(""));
        try {
            return new PayTask(activity).payV2(str, Preconditions.isEqual(((Map) ApkCleanTask.parse(str)).get(StringDecoder.decode("")), StringDecoder.decode("")));
        } catch (Exception e) {
            return AppName.emptyMap();
        }
    }
}
