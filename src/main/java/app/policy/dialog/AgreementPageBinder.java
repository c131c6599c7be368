package app.policy.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.selmelor.yxgjercts.R;

import app.codec3.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import Common.ui.widget.dialog.builder.BaseDialog;
import Common.util.text.span.AccelSampler;
import Common.util.text.span.AccountStoreBase;
import com.blankj.utilcode.util.SpanUtils;

public final class AgreementPageBinder extends AccountStoreBase {
    public final TextView title;
    public final TextView content;
    public final Context context;
    public final ComponentActivity activity;
    public final QMUIRoundButton button;
    public final TextView dismissView;
    public final AccountStore accountStore;
    public final BaseDialog dialog;
    public final Function0<Unit> onDisagree;

    public AgreementPageBinder(TextView title, TextView content, Context context, ComponentActivity activity, QMUIRoundButton button, TextView dismissView, AccountStore accountStore, BaseDialog dialog, Function0<Unit> onDisagree) {
        super();
        this.title = title;
        this.content = content;
        this.context = context;
        this.activity = activity;
        this.button = button;
        this.dismissView = dismissView;
        this.accountStore = accountStore;
        this.dialog = dialog;
        this.onDisagree = onDisagree;
    }

    public static final void openPrivacyPolicy(AccountStore accountStore, Context context, View v) {
        Intrinsics.checkNotNullParameter(accountStore, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        accountStore.openUrl(context, app.codec3.AccountStore.INSTANCE.getPolicyUrl(context));
    }

    public static final void openUserAgreement(AccountStore accountStore, Context context, View v) {
        Intrinsics.checkNotNullParameter(accountStore, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        accountStore.openUrl(context, app.codec3.AccountStore.INSTANCE.getUserAgreementUrl(context));
    }

    @Override
    public void onClick(View v) {
        final TextView title = this.title;
        if (title != null) title.setText(R.string.tv);
        final TextView desc = this.content;
        final SpanUtils builder = SpanUtils.with(desc);
        builder.append(StringDecoder.decode("")
                + AccelSampler.getSample()
                + StringDecoder.decode(""));
        builder.setForegroundColor(ContextCompat.getColor(this.context, R.color.az));
        builder.setFontSize(13, true);
        builder.append(StringDecoder.decode(""));
        builder.setClickSpan(ContextCompat.getColor(this.context, R.color.mn), false, it -> openUserAgreement(this.accountStore, this.context, it));
        builder.setFontSize(13, true);
        builder.append(StringDecoder.decode(""));
        builder.setForegroundColor(ContextCompat.getColor(this.context, R.color.az));
        builder.setFontSize(13, true);
        builder.append(StringDecoder.decode(""));
        builder.setClickSpan(ContextCompat.getColor(this.context, R.color.mn), false, it -> openPrivacyPolicy(this.accountStore, this.context, it));
        builder.setFontSize(13, true);
        builder.appendLine();
        builder.appendLine();
        builder.append(StringDecoder.decode("") +
                this.activity.getString(R.string.a6) +
                StringDecoder.decode(""));
        builder.setForegroundColor(ContextCompat.getColor(this.context, R.color.az));
        builder.setFontSize(13, true);
        builder.create();
        final QMUIRoundButton okBtn = this.button;
        if (okBtn != null) okBtn.setText(R.string.a6);
        final TextView cancelTv = this.dismissView;
        cancelTv.setText(R.string.p5);
        cancelTv.setOnClickListener(new DismissAndInvokeAlt(this.dialog, this.onDisagree));
    }
}
