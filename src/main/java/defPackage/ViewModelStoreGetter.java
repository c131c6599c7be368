package defPackage;

import androidx.activity.ComponentActivity;

import kt.jvm.functions.Callback0;
import kt.jvm.internal.LambdaBase;
import kt.jvm.internal.Preconditions;

import arch.lifecycle.ModelStore;

import cleaner.app.core.codec.StringDecoder;

public final class ViewModelStoreGetter extends LambdaBase<ModelStore> implements Callback0<ModelStore> {
    public final ComponentActivity activity;

    public ViewModelStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ModelStore invoke() {
        ModelStore viewModelStore = this.activity.getViewModelStore();
        Preconditions.checkExpressionValueIsNotNull(viewModelStore, StringDecoder.decode(""));
        return viewModelStore;
    }
}
