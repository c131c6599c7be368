package app.policy.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.selmelor.yxgjercts.R;

import app.policy.StringCodec;

import u917u92c.KotlinUnit;
import core.platform.functions.Action;
import core.platform.internal.Preconditions;

import res.compat.content.ColorResolver;

import Common.ui.widget.dialog.builder.BaseDialog;
import Common.util.text.span.AccelSampler;
import Common.util.text.span.AccountStoreBase;
import Common.util.text.span.ConfigProvider;

public final class AgreementPageBinder extends AccountStoreBase {
    public final TextView title;
    public final TextView content;
    public final Context context;
    public final ComponentActivity activity;
    public final QMUIRoundButton button;
    public final TextView dismissView;
    public final AccountStore accountStore;
    public final BaseDialog dialog;
    public final Action<KotlinUnit> onDisagree;

    public AgreementPageBinder(TextView title, TextView content, Context context, ComponentActivity activity, QMUIRoundButton button, TextView dismissView, AccountStore accountStore, BaseDialog dialog, Action<KotlinUnit> onDisagree) {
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
        Preconditions.checkNotNullParameter(accountStore, StringCodec.decode(""));
        Preconditions.checkNotNullParameter(context, StringCodec.decode(""));
        accountStore.openUrl(context, ScanCallbacks.INSTANCE.getPrivacyUrl(context));
    }

    public static final void openUserAgreement(AccountStore accountStore, Context context, View v) {
        Preconditions.checkNotNullParameter(accountStore, StringCodec.decode(""));
        Preconditions.checkNotNullParameter(context, StringCodec.decode(""));
        accountStore.openUrl(context, ScanCallbacks.INSTANCE.getUserAgreementUrl(context));
    }

    @Override
    public void onClick(View v) {
        final TextView title = this.title;
        if (title != null) title.setText(R.string.tv);
        final TextView desc = this.content;
        final ConfigProvider builder = ConfigProvider.wrap(desc);
        builder.append(StringCodec.decode("")
                + AccelSampler.getSample()
                + StringCodec.decode(""));
        builder.color(ColorResolver.getColor(this.context, R.color.az));
        builder.size(13, true);
        builder.append(StringCodec.decode(""));
        builder.clickable(ColorResolver.getColor(this.context, R.color.mn), false, it -> openUserAgreement(this.accountStore, this.context, it));
        builder.size(13, true);
        builder.append(StringCodec.decode(""));
        builder.color(ColorResolver.getColor(this.context, R.color.az));
        builder.size(13, true);
        builder.append(StringCodec.decode(""));
        builder.clickable(ColorResolver.getColor(this.context, R.color.mn), false, it -> openPrivacyPolicy(this.accountStore, this.context, it));
        builder.size(13, true);
        builder.newLine();
        builder.newLine();
        builder.append(StringCodec.decode("") +
                this.activity.getString(R.string.a6) +
                StringCodec.decode(""));
        builder.color(ColorResolver.getColor(this.context, R.color.az));
        builder.size(13, true);
        builder.build();
        final QMUIRoundButton okBtn = this.button;
        if (okBtn != null) okBtn.setText(R.string.a6);
        final TextView cancelTv = this.dismissView;
        cancelTv.setText(R.string.p5);
        cancelTv.setOnClickListener(new DismissAndInvokeAlt(this.dialog, this.onDisagree));
    }
}
