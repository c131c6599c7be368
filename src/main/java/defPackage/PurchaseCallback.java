package defPackage;

import trade.cleanup.matrices.paidguide.api.VipGoods;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.codec3.StringDecoder;
import app.iap.ui.VipViewModel;

public final class PurchaseCallback extends Lambda implements Function0 {
    public final boolean val$z;
    public final VipGoodsActivity val$activity;
    public final VipGoods val$goods;

    public PurchaseCallback(boolean z, VipGoodsActivity vipGoodsActivity, VipGoods vipGoods) {
        super(0);
        this.val$z = z;
        this.val$activity = vipGoodsActivity;
        this.val$goods = vipGoods;
    }

    public final void invoke_2() {
        VipViewModel vipViewModel = this.val$z ? VipGoodsActivity.getPurchaseViewModel(this.val$activity) : VipGoodsActivity.getPurchaseViewModel(this.val$activity);
        VipGoodsActivity vipGoodsActivity = this.val$activity;
        vipViewModel.buy(vipGoodsActivity, Integer.parseInt(this.val$z ? StringDecoder.decode("Vl8=") : VipGoodsActivity.getPaymentChannel(vipGoodsActivity)), this.val$goods.getGoodsId());
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }
}
