package app.registry2;

import app.provider.RegistrationTask;
import app.provider.RegistryHolder;
import runtime.platform.functions.Action;
import runtime.platform.internal.FunctionBase;

public final class ActivityBinder$3 extends FunctionBase implements Action {
    public static final ActivityBinder$3 INSTANCE = new ActivityBinder$3();

    public ActivityBinder$3() {
        super(0);
    }

    @Override
    public Object invoke() {
        RegistryHolder registryHolder = ActivityBinder.registryHolder;
        return new RegistrationTask();
    }
}
