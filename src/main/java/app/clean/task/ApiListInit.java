package app.clean.task;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import sdk.clean.api.CleanListener;

public final class ApiListInit extends Lambda<List<CleanListener>> implements Function0<List<CleanListener>> {
    public static final ApiListInit INSTANCE = new ApiListInit();

    public ApiListInit() {
        super(0);
    }

    @Override
    public final List<CleanListener> invoke() {
        return new ArrayList();
    }
}
