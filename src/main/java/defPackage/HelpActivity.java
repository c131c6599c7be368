package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.pages.HelpBinding;
import app.core.ui.base.BaseBindingActivity;
import app.codec3.StringDecoder;

public final class HelpActivity extends BaseBindingActivity<HelpBinding> {

    public static final Launcher companion = new Launcher(null);

    public static final void onBackClick(HelpActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.finish();
    }

    public static final void onCloseClick(HelpActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.finish();
    }

    @Override
    public HelpBinding inflateBinding(LayoutInflater inflater) {
        HelpBinding binding = HelpBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void onBindingCreated(HelpBinding binding, Bundle savedInstanceState) {
        binding.backButton.setOnClickListener(view -> onBackClick(this, view));
        binding.closeButton.setOnClickListener(view -> onCloseClick(this, view));
    }

    /** 启动 HelpActivity。 */
    public static final class Launcher {
        public Launcher() {}
        public /* synthetic */ Launcher(DefaultConstructorMarker marker) { this(); }
        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intent intent = new Intent(context, HelpActivity.class);
            context.startActivity(intent);
        }
    }
}
