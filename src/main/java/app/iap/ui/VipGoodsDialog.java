package app.iap.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import screens.WebActivity;

import trade.cleanup.matrices.paidguide.api.VipGoods;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.common.codec.support.DeviceInfo;
import app.common.codec.support.ResIdsF;
import app.common.codec.support.ResIdsG;
import app.config2.RemoteConfig;
import app.codec3.StringDecoder;
import app.bundle.FormBundleBuilder;
import app.bundle.ThirdBundleBuilder;
import app.ui.dialog3.BaseDialog;

public final class VipGoodsDialog extends BaseDialog {

    public final Context context;
    public final VipGoods goods;
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onPay;

    public VipGoodsDialog(
            Context context,
            VipGoods goods,
            Function0<Unit> onConfirm,
            Function0<Unit> onPay
    ) {
        super(
                context,
                createView(context, goods, onConfirm, onPay),
                -1,
                -1,
                0,
                0.0F,
                48,
                null
        );
        this.context = context;
        this.goods = goods;
        this.onConfirm = onConfirm;
        this.onPay = onPay;
    }

    public final Context getHostContext() {
        return this.context;
    }

    // Checks the arguments and inflates the content view before the super constructor runs.
    private static View createView(
            Context context,
            VipGoods goods,
            Function0<Unit> onConfirm,
            Function0<Unit> onPay
    ) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(goods, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onConfirm, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onPay, StringDecoder.decode(""));
        View inflate = LayoutInflater.from(context).inflate(ResIdsF.dialogVipGoods, new FrameLayout(context));
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThirdBundleBuilder thirdBundleBuilder = new ThirdBundleBuilder();
        thirdBundleBuilder.setAction(StringDecoder.decode(""));
        thirdBundleBuilder.build().report();
        TextView priceText;
        TextView priceValue;
        TextView goodsName;
        ImageView checkbox;

        setCanceledOnTouchOutside(false);
        setCancelable(false);

        priceText = this.findViewById(ResIdsG.priceText);
        priceText.setText(
                StringDecoder.decode("")
                        + this.goods.getPrice()
                        + StringDecoder.decode("")
        );

        priceValue = this.findViewById(ResIdsG.priceValue);
        priceValue.setText(String.valueOf(this.goods.getPrice()));
        goodsName = this.findViewById(ResIdsG.goodsName);
        goodsName.setText(String.valueOf(this.goods.getGoodsName()));

        checkbox = this.findViewById(ResIdsG.checkbox);
        checkbox.setSelected(RemoteConfig.INSTANCE.isAgreed());

        checkbox.setOnClickListener(view -> toggleCheckbox(checkbox, view));

        ImageView ivClose = this.findViewById(ResIdsG.ivClose);
        ivClose.setOnClickListener(view -> onPayClick(this, view));

        ImageView ivConfirm = this.findViewById(ResIdsG.ivConfirm);
        ivConfirm.setOnClickListener(view -> handleAgreeClick(checkbox, this, view));

        TextView tvAgreement = this.findViewById(ResIdsG.tvAgreement);
        tvAgreement.setOnClickListener(view -> openAgreement(this, view));

        int titleSize = RemoteConfig.INSTANCE.getTitleSize();

        TextView tvDesc = this.findViewById(ResIdsG.tvDesc);
        tvDesc.setTextSize(1, (float) titleSize);

        TextView tvAgree = this.findViewById(ResIdsG.tvAgreement);
        tvAgree.setTextSize(1, (float) titleSize);

        tvDesc.setText(RemoteConfig.INSTANCE.getAgreementText());
        if (!RemoteConfig.INSTANCE.isAgreementVisible()) {
            checkbox.setVisibility(View.GONE);
            tvDesc.setVisibility(View.GONE);
            tvAgree.setVisibility(View.GONE);
        }
    }

    public static final void callConfirm(VipGoodsDialog dialog) {
        dialog.confirm();
    }

    public static final void toggleCheckbox(ImageView checkbox, View view) {
        checkbox.setSelected(!checkbox.isSelected());
    }

    // Without the agreement ticked, asks first and ticks it before confirming.
    public static final void handleAgreeClick(
            ImageView checkbox,
            VipGoodsDialog dialog,
            View view
    ) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
        if (!checkbox.isSelected()) {
            final class AgreeAction extends Lambda implements Function0 {
                public AgreeAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    agreeAndConfirm();
                    return Unit.INSTANCE;
                }

                public final void agreeAndConfirm() {
                    checkbox.setSelected(true);
                    callConfirm(dialog);
                }
            }

            new ConfirmDialog(dialog.getHostContext(), new AgreeAction()).show();
        } else {
            dialog.confirm();
        }
    }

    public static final void openAgreement(VipGoodsDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
        String timeZone = DeviceInfo.INSTANCE.getTimeZone();
        WebActivity.Companion companion = WebActivity.Companion;
        Context conte = dialog.getContext();
        Intrinsics.checkNotNullExpressionValue(conte, StringDecoder.decode(""));
        WebActivity.Companion.openUrl$default(companion, conte, timeZone, false, 4, null);
    }

    public final void confirm() {
        FormBundleBuilder formBundleBuilder = new FormBundleBuilder();
        formBundleBuilder.setAction(StringDecoder.decode(""));
        formBundleBuilder.setPage(StringDecoder.decode(""));
        formBundleBuilder.setForm(StringDecoder.decode(""));
        formBundleBuilder.build().report();
        this.onConfirm.invoke();
        this.dismiss();
    }

    public static final void onPayClick(VipGoodsDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
        FormBundleBuilder formBundleBuilder = new FormBundleBuilder();
        formBundleBuilder.setAction(StringDecoder.decode(""));
        formBundleBuilder.setPage(StringDecoder.decode(""));
        formBundleBuilder.setForm(StringDecoder.decode(""));
        formBundleBuilder.build().report();
        dialog.onPay.invoke();
        dialog.dismiss();
    }
}
