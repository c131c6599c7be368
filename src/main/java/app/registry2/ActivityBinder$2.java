package app.registry2;

import app.binding.BindingFactory;
import runtime.platform.functions.Action;
import runtime.platform.internal.FunctionBase;

public final class ActivityBinder$2 extends FunctionBase implements Action {
    public static final ActivityBinder$2 INSTANCE = new ActivityBinder$2();

    public ActivityBinder$2() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ((BindingFactory) ActivityBinder.providerFactory.getValue()).createRegistry();
    }
}
