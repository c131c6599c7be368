package app.registry2;

import app.provider.ProviderFactory;
import app.provider.RegistryHolder;
import runtime.platform.functions.Action;
import runtime.platform.internal.FunctionBase;

public final class ActivityBinder$1 extends FunctionBase implements Action {
    public static final ActivityBinder$1 INSTANCE = new ActivityBinder$1();

    public ActivityBinder$1() {
        super(0);
    }

    @Override
    public Object invoke() {
        RegistryHolder registryHolder = ActivityBinder.registryHolder;
        return new ProviderFactory();
    }
}
