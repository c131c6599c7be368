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
import Common.ui.widget.dialog.builder.DialogContainer;
import Common.ui.widget.dialog.builder.DialogLayout;
import com.blankj.utilcode.util.SpanUtils;

public final class DeleteCallback extends BaseDialog.Builder {

    public final AccountStore accountStore;
    public final Function0<Unit> onAgree;
    public final ComponentActivity activity;
    public final Function0<Unit> onDisagree;

    public DeleteCallback(AccountStore accountStore, Function0<Unit> onAgree, ComponentActivity activity, Function0<Unit> onDisagree) {
        super(activity);
        this.accountStore = accountStore;
        this.onAgree = onAgree;
        this.activity = activity;
        this.onDisagree = onDisagree;
    }

    @Override
    public View createTopView(final BaseDialog dialog, final DialogContainer container, final Context context) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(container, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        return null;
    }

    @Override
    public View createBottomView(final BaseDialog dialog, final DialogContainer container, final Context context) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(container, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        return null;
    }

    @Override
    public void onBindView(final BaseDialog dialog, final DialogLayout layout, final Context context) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(layout, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));

        final TextView title = dialog.findViewById(R.id.yl);
        if (title != null) title.setText(R.string.tu);

        TextView desc = dialog.findViewById(R.id.wk);
        final SpanUtils builder = SpanUtils.with(desc);
        builder.append(StringDecoder.decode(""));
        builder.setForegroundColor(ContextCompat.getColor(context, R.color.az));
        builder.setFontSize(13, true);
        builder.appendLine();

        builder.append(StringDecoder.decode(""));
        builder.setForegroundColor(ContextCompat.getColor(context, R.color.az));
        builder.setFontSize(13, true);
        builder.appendLine();

        builder.append(StringDecoder.decode(""));
        builder.setForegroundColor(ContextCompat.getColor(context, R.color.az));
        builder.setFontSize(13, true);
        builder.appendLine();

        builder.append(StringDecoder.decode(""));
        builder.setForegroundColor(ContextCompat.getColor(context, R.color.az));
        builder.setFontSize(13, true);

        builder.append(StringDecoder.decode(""));
        builder.setClickSpan(ContextCompat.getColor(context, R.color.mn), false, it -> DeleteCallback.openUserAgreement(accountStore, context, it));
        builder.setFontSize(13, true);

        builder.append(StringDecoder.decode(""));
        builder.setForegroundColor(ContextCompat.getColor(context, R.color.az));
        builder.setFontSize(13, true);

        builder.append(StringDecoder.decode(""));
        builder.setClickSpan(ContextCompat.getColor(context, R.color.mn), false, it -> DeleteCallback.openPrivacyPolicy(accountStore, context, it));
        builder.setFontSize(13, true);

        builder.append(StringDecoder.decode(""));
        builder.setForegroundColor(ContextCompat.getColor(context, R.color.az));
        builder.setFontSize(13, true);

        builder.create();

        QMUIRoundButton okBtn = dialog.findViewById(R.id.cn);
        if (okBtn != null) okBtn.setText(R.string.a5);
        if (okBtn != null) okBtn.setOnClickListener(new DismissAndInvoke(dialog, onAgree));

        TextView cancelTv = dialog.findViewById(R.id.wn);
        if (cancelTv != null) cancelTv.setText(R.string.p4);
        if (cancelTv != null)
            cancelTv.setOnClickListener(new AgreementPageBinder(title, desc, context, activity, okBtn, cancelTv, accountStore, dialog, onDisagree));
    }

    public static final void openUserAgreement(AccountStore accountStore, Context context, View v) {
        Intrinsics.checkNotNullParameter(accountStore, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        accountStore.openUrl(context, app.codec3.AccountStore.INSTANCE.getUserAgreementUrl(context));
    }

    public static final void openPrivacyPolicy(AccountStore accountStore, Context context, View v) {
        Intrinsics.checkNotNullParameter(accountStore, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        accountStore.openUrl(context, app.codec3.AccountStore.INSTANCE.getPolicyUrl(context));
    }

}
