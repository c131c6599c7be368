package app.common.codec.support.internal;

import reactive.state.ObservableValue;

public final class BooleanValue extends ObservableValue<Boolean> {

    public static final BooleanValue INSTANCE = new BooleanValue();
}
