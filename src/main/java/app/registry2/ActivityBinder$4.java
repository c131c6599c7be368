package app.registry2;

import app.binding.BindingFactory;
import runtime.platform.functions.Action;
import runtime.platform.internal.FunctionBase;

public final class ActivityBinder$4 extends FunctionBase implements Action {
    public static final ActivityBinder$4 INSTANCE = new ActivityBinder$4();

    public ActivityBinder$4() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ((BindingFactory) ActivityBinder.providerFactory.getValue()).createBinding();
    }
}
