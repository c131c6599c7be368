package defPackage;

import androidx.activity.ComponentActivity;

import kt.jvm.functions.Callback0;
import kt.jvm.internal.LambdaBase;
import kt.jvm.internal.Preconditions;

import arch.lifecycle.ModelProvider;

import cleaner.app.core.codec.StringDecoder;

public final class ViewModelFactoryGetter extends LambdaBase<ModelProvider.Factory>
        implements Callback0<ModelProvider.Factory> {
    public final ComponentActivity activity;

    public ViewModelFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ModelProvider.Factory invoke() {
        ModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        Preconditions.checkExpressionValueIsNotNull(defaultViewModelProviderFactory,
                StringDecoder.decode(""));
        return defaultViewModelProviderFactory;
    }
}
