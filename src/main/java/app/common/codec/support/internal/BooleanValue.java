package app.common.codec.support.internal;

import androidx.lifecycle.MutableLiveData;

public final class BooleanValue extends MutableLiveData<Boolean> {

    public static final BooleanValue INSTANCE = new BooleanValue();
}
