package defPackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import app.core.ui.base.BaseBindingActivity;
import app.core.ui.base.StatusBarPadding;
import app.codec3.StringDecoder;
import app.scan.ui.cooldown.model.CoolDownConfig;
import app.scan.ui.cooldown.model.CountParcel;
import app.scan.ui.cooldown.model.Duration;
import app.scan.ui.cooldown.model.IntParcel;
import app.scan.ui.cooldown.model.IntentExtras;
import app.scan.ui.cooldown.model.ParcelMarker;
import app.scan.ui.main.LayoutRes;
import app.ui.binding6.HeaderItemBinding;

public final class AboutActivity2 extends BaseBindingActivity<HeaderItemBinding> {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context, CoolDownConfig coolDownConfig) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(coolDownConfig, StringDecoder.decode(""));
            Intent intent = new Intent(context, AboutActivity2.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            Bundle bundle = new Bundle();
            IntentExtras.putConfig(bundle, coolDownConfig);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    @Override
    public HeaderItemBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        HeaderItemBinding inflate = HeaderItemBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    @Override
    public void onBindingCreated(HeaderItemBinding headerItemBinding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(headerItemBinding, StringDecoder.decode(""));
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, StringDecoder.decode(""));
        CoolDownConfig coolDownConfig = IntentExtras.getConfig(intent);
        LinearLayout root = headerItemBinding.getRoot();
        ParcelMarker background = coolDownConfig.getLabel();
        // The background is given as a colour, a colour resource or a drawable resource.
        Drawable drawable = null;
        if (background instanceof Duration) {
            drawable = new ColorDrawable(((Duration) background).getValue());
        } else if (background instanceof CountParcel) {
            drawable = new ColorDrawable(ContextCompat.getColor(this, ((CountParcel) background).getValue()));
        } else if (background instanceof IntParcel) {
            drawable = AppCompatResources.getDrawable(this, ((IntParcel) background).getValue());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        root.setBackground(drawable);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        StatusBarPadding.apply(headerItemBinding);
        FrameLayout frameLayout = headerItemBinding.frameLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, StringDecoder.decode(""));
        final class CloseClick extends Lambda implements Function1 {
            public CloseClick() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {  onClick((View)p1);   return Unit.INSTANCE;  }
            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                finish();
            }
        }
        ViewKtKt.onClick(
                frameLayout, 200L, new CloseClick());
        TextView textView = headerItemBinding.textLabel;
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        String string = getString(LayoutRes.aboutText);
        textView.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(string, 0) : Html.fromHtml(string));
    }
}
