package app.common.codec.support;

import u917u92c.KotlinUnit;
import runtime.base.functions.Transform;
import runtime.base.lang.Account2;

public final class AgreementHandler extends Account2 implements Transform {
    public static final AgreementHandler INSTANCE = new AgreementHandler();

    public final void handle(boolean isAgreed) {

    }

    public AgreementHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // The cast unboxes a Boolean. Null throws NullPointerException, and any other type throws
        // ClassCastException.
        handle((boolean) p1);
        return KotlinUnit.INSTANCE;
    }
}
