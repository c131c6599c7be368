/*
 * Wraps handle as a Kotlin one-argument function: invoke unboxes its argument, calls handle and
 * returns Unit.
 */
package app.common.codec.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AgreementHandler extends Lambda implements Function1 {
    public static final AgreementHandler INSTANCE = new AgreementHandler();

    public final void handle(boolean isAgreed) {

    }

    public AgreementHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // A null or non-Boolean argument throws here, before handle runs.
        handle((boolean) p1);
        return Unit.INSTANCE;
    }
}
