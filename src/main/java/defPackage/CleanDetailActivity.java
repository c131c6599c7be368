package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.core.ui.base.BaseBindingActivity;
import app.codec3.StringDecoder;
import app.core.core.internal.databinding.DetailBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.jaeger.library.StatusBarUtil;
import app.clean.ScanEngine;
import sdk.clean.api.ScanType;
import sdk.common.core.core.KeyValueStore;

public final class CleanDetailActivity extends BaseBindingActivity<DetailBinding> {
    public static final String EXTRA_TITLE = StringDecoder.decode("");

    public static final BatteryTask Companion = new BatteryTask(null);

    public static final void onCloseClick(CleanDetailActivity cleanDetailActivity, View view) {
        Intrinsics.checkNotNullParameter(cleanDetailActivity, StringDecoder.decode(""));
        cleanDetailActivity.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ScanEngine.INSTANCE.stop(ScanType.DEEP_CLEAN);
    }

    @Override
    public DetailBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        DetailBinding inflate = DetailBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    @Override
    public void onBindingCreated(DetailBinding detailBinding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(detailBinding, StringDecoder.decode(""));
        KeyValueStore.get().put(StringDecoder.decode(""), System.currentTimeMillis());
        StatusBarUtil.setTransparent(this);
        String stringExtra = getIntent().getStringExtra(EXTRA_TITLE);
        if (stringExtra == null) {
            stringExtra = "";
        }
        detailBinding.closeButton.setOnClickListener(view -> onCloseClick(CleanDetailActivity.this, view));
        detailBinding.titleView.setText(String.format(StringDecoder.decode(""), stringExtra));
    }

    public static final class BatteryTask {
        public BatteryTask() {
        }

        public BatteryTask(DefaultConstructorMarker ctorMarker) {
            this();
        }

        public final void start(Context context, String str) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
            Intent intent = new Intent(context, CleanDetailActivity.class);
            intent.putExtra(StringDecoder.decode(""), str);
            context.startActivity(intent);
        }
    }
}
