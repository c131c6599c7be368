package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.core.ui.base.BaseBindingActivity;
import app.core.core.core.StringDecoder;
import app.core.core.internal.databinding.DetailBinding;
import base.lang.internal.CtorMarker;
import base.lang.internal.Preconditions;
import sdk.base.core.clean.ScanCallbacks;
import app.clean.ScanEngine;
import sdk.clean.model.CleanType;
import sdk.common.core.core.KeyValueStore;

public final class CleanDetailActivity extends BaseBindingActivity<DetailBinding> {
    public static final String EXTRA_TITLE = StringDecoder.decode("");

    public static final BatteryTask Companion = new BatteryTask(null);

    public static final void onCloseClick(CleanDetailActivity cleanDetailActivity, View view) {
        Preconditions.checkNotNullParameter(cleanDetailActivity, StringDecoder.decode(""));
        cleanDetailActivity.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ScanEngine.INSTANCE.stop(CleanType.DEEP_CLEAN);
    }

    @Override
    public DetailBinding onCreateBinding(LayoutInflater layoutInflater) {
        Preconditions.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        DetailBinding inflate = DetailBinding.inflate(layoutInflater);
        Preconditions.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    @Override
    public void onBindingCreated(DetailBinding detailBinding, Bundle bundle) {
        Preconditions.checkNotNullParameter(detailBinding, StringDecoder.decode(""));
        KeyValueStore.get().put(StringDecoder.decode(""), System.currentTimeMillis());
        ScanCallbacks.register(this);
        String stringExtra = getIntent().getStringExtra(EXTRA_TITLE);
        if (stringExtra == null) {
            stringExtra = "";
        }
        detailBinding.closeButton.setOnClickListener(view -> onCloseClick(CleanDetailActivity.this, view));
        detailBinding.titleView.setText(Preconditions.format(StringDecoder.decode(""), stringExtra));
    }

    public static final class BatteryTask {
        public BatteryTask() {
        }

        public BatteryTask(CtorMarker ctorMarker) {
            this();
        }

        public final void start(Context context, String str) {
            Preconditions.checkNotNullParameter(context, StringDecoder.decode(""));
            Preconditions.checkNotNullParameter(str, StringDecoder.decode(""));
            Intent intent = new Intent(context, CleanDetailActivity.class);
            intent.putExtra(StringDecoder.decode(""), str);
            context.startActivity(intent);
        }
    }
}
