package app.codec3;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import di.core.DependencyContainer;

import app.privacy.callbacks.StateKey;

import lib.state.SessionState;

public final class SampleHandler extends Lambda implements Function1 {
    public static final SampleHandler INSTANCE = new SampleHandler();

    public SampleHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        handle((DependencyContainer) obj);
        return Unit.INSTANCE;
    }

    // Stores a new session state in the shared container while holding the container's lock.
    public final void handle(DependencyContainer container) {
        Intrinsics.checkNotNullParameter(container, StringDecoder.decode(""));
        SessionState create = SessionState.create();
        Intrinsics.checkNotNullExpressionValue(create, StringDecoder.decode(""));
        Lock lock = container.getLock();
        lock.lock();
        try {
            DependencyContainer.DEFAULT.getInstances().put(StateKey.class, create);
            Unit kotlinUnit = Unit.INSTANCE;
        } finally {
            lock.unlock();
        }
    }
}
