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
import Common.ui.widget.dialog.builder.DialogContainer;
import Common.ui.widget.dialog.builder.DialogLayout;
import Common.util.text.span.ConfigProvider;

public final class DeleteCallback extends BaseDialog.Builder {

    public final AccountStore accountStore;
    public final Action<KotlinUnit> onAgree;
    public final ComponentActivity activity;
    public final Action<KotlinUnit> onDisagree;

    public DeleteCallback(AccountStore accountStore, Action<KotlinUnit> onAgree, ComponentActivity activity, Action<KotlinUnit> onDisagree) {
        super(activity);
        this.accountStore = accountStore;
        this.onAgree = onAgree;
        this.activity = activity;
        this.onDisagree = onDisagree;
    }

    @Override
    public View createTopView(final BaseDialog dialog, final DialogContainer container, final Context context) {
        Preconditions.checkNotNullParameter(dialog, StringCodec.decode(""));
        Preconditions.checkNotNullParameter(container, StringCodec.decode(""));
        Preconditions.checkNotNullParameter(context, StringCodec.decode(""));
        return null;
    }

    @Override
    public View createBottomView(final BaseDialog dialog, final DialogContainer container, final Context context) {
        Preconditions.checkNotNullParameter(dialog, StringCodec.decode(""));
        Preconditions.checkNotNullParameter(container, StringCodec.decode(""));
        Preconditions.checkNotNullParameter(context, StringCodec.decode(""));
        return null;
    }

    @Override
    public void onBindView(final BaseDialog dialog, final DialogLayout layout, final Context context) {
        Preconditions.checkNotNullParameter(dialog, StringCodec.decode(""));
        Preconditions.checkNotNullParameter(layout, StringCodec.decode(""));
        Preconditions.checkNotNullParameter(context, StringCodec.decode(""));

        final TextView title = dialog.findViewById(R.id.yl);
        if (title != null) title.setText(R.string.tu);

        TextView desc = dialog.findViewById(R.id.wk);
        final ConfigProvider builder = ConfigProvider.wrap(desc);
        builder.append(StringCodec.decode(""));
        builder.color(ColorResolver.getColor(context, R.color.az));
        builder.size(13, true);
        builder.newLine();

        builder.append(StringCodec.decode(""));
        builder.color(ColorResolver.getColor(context, R.color.az));
        builder.size(13, true);
        builder.newLine();

        builder.append(StringCodec.decode(""));
        builder.color(ColorResolver.getColor(context, R.color.az));
        builder.size(13, true);
        builder.newLine();

        builder.append(StringCodec.decode(""));
        builder.color(ColorResolver.getColor(context, R.color.az));
        builder.size(13, true);

        builder.append(StringCodec.decode(""));
        builder.clickable(ColorResolver.getColor(context, R.color.mn), false, it -> DeleteCallback.openUserAgreement(accountStore, context, it));
        builder.size(13, true);

        builder.append(StringCodec.decode(""));
        builder.color(ColorResolver.getColor(context, R.color.az));
        builder.size(13, true);

        builder.append(StringCodec.decode(""));
        builder.clickable(ColorResolver.getColor(context, R.color.mn), false, it -> DeleteCallback.openPrivacyPolicy(accountStore, context, it));
        builder.size(13, true);

        builder.append(StringCodec.decode(""));
        builder.color(ColorResolver.getColor(context, R.color.az));
        builder.size(13, true);

        builder.build();

        QMUIRoundButton okBtn = dialog.findViewById(R.id.cn);
        if (okBtn != null) okBtn.setText(R.string.a5);
        if (okBtn != null) okBtn.setOnClickListener(new DismissAndInvoke(dialog, onAgree));

        TextView cancelTv = dialog.findViewById(R.id.wn);
        if (cancelTv != null) cancelTv.setText(R.string.p4);
        if (cancelTv != null)
            cancelTv.setOnClickListener(new AgreementPageBinder(title, desc, context, activity, okBtn, cancelTv, accountStore, dialog, onDisagree));
    }

    public static final void openUserAgreement(AccountStore accountStore, Context context, View v) {
        Preconditions.checkNotNullParameter(accountStore, StringCodec.decode(""));
        Preconditions.checkNotNullParameter(context, StringCodec.decode(""));
        accountStore.openUrl(context, ScanCallbacks.INSTANCE.getUserAgreementUrl(context));
    }

    public static final void openPrivacyPolicy(AccountStore accountStore, Context context, View v) {
        Preconditions.checkNotNullParameter(accountStore, StringCodec.decode(""));
        Preconditions.checkNotNullParameter(context, StringCodec.decode(""));
        accountStore.openUrl(context, ScanCallbacks.INSTANCE.getPrivacyUrl(context));
    }

}
