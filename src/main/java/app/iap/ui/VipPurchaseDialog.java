/*
 * Presents a VIP purchase offer for a VipGoods item that cannot be cancelled; the user picks one
 * of two payment options and then confirms or skips. The variant field chooses which of two event
 * names and page names are reported on show, skip and confirm: 0 takes the first set and any other
 * value the second. selected holds the chosen payment code. It starts at the same value that the
 * second radio button sets and is updated by onPaymentChecked. It is passed to onPaymentSelected,
 * and getButtonText maps it to the confirm event label. Each exit runs its callback and then
 * dismisses.
 */
package app.iap.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Objects;

import trade.cleanup.matrices.paidguide.api.VipGoods;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.codec3.StringDecoder;
import app.common.codec.support.ResIdsF;
import app.common.codec.support.ResIdsG;
import app.bundle.FormBundleBuilder;
import app.bundle.ThirdBundleBuilder;
import app.ui.dialog3.BaseDialog;

public final class VipPurchaseDialog extends BaseDialog {

    public final VipGoods goods;
    public final Function1<String, Unit> onPaymentSelected;
    public final Function0<Unit> onSkip;
    /**
     * 0 selects the first set of reported names; every other value selects the second.
     */
    public final int variant;
    /**
     * Payment code passed to onPaymentSelected; the constructor sets it to the value that
     * rb_payment_two also sets, so confirming without touching the radio group reports that
     * option.
     */
    public String selected;

    public VipPurchaseDialog(
            Context context,
            VipGoods goods,
            Function1<? super String, Unit> onPaymentSelected,
            Function0<Unit> onSkip,
            int variant) {
        // The two-argument inflate returns the FrameLayout wrapper that now holds the purchase
        // layout, and that wrapper is what BaseDialog receives.
        super(context, LayoutInflater.from(context).inflate(ResIdsF.dialog_vip_purchase, new FrameLayout(context)),
                -1, -1, 0, 0.0F, 48, null);
        this.goods = goods;
        this.onPaymentSelected = (Function1<String, Unit>) onPaymentSelected;
        this.onSkip = onSkip;
        this.variant = variant;
        this.selected = StringDecoder.decode("V18=");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // Reports a show event whose name depends on variant.
        if (variant == 0) {
            ThirdBundleBuilder builder = new ThirdBundleBuilder();
            builder.setName(StringDecoder.decode("hfrVhdTPmPHPiOz3gMLQle/RgvT3kMzmisvj"));
            builder.build().report();
        } else {
            ThirdBundleBuilder builder = new ThirdBundleBuilder();
            builder.setName(StringDecoder.decode("hub6ie3ImPHPiOz3gMLQle/RgvT3kMzmisvj"));
            builder.build().report();
        }

        TextView oriPrice = (TextView) findViewById(ResIdsG.tv_ori_price);
        // This extra price view may be absent from the layout, hence the null check below; the
        // other views are used without checks.
        TextView oriPriceGything = (TextView) findViewById(ResIdsG.tv_ori_price_extra);
        TextView saving = (TextView) findViewById(ResIdsG.tv_saving);
        TextView price = (TextView) findViewById(ResIdsG.tv_price);
        ImageView skipView = (ImageView) findViewById(ResIdsG.iv_skip);
        ImageView confirmView = (ImageView) findViewById(ResIdsG.iv_confirm);
        RadioGroup group = (RadioGroup) findViewById(ResIdsG.rg_payment);

        oriPrice.setText(goods.getOriPrice());
        if (oriPriceGything != null) {
            oriPriceGything.setText(goods.getOriPrice());
        }
        price.setText(goods.getPrice());
        try {
            // Saving is the whole-number difference of the two price strings, e.g. original "99"
            // and price "69" give "30"; a value such as "9.9" makes parseInt throw.
            saving.setText(String.valueOf(Integer.parseInt(goods.getOriPrice()) - Integer.parseInt(goods.getPrice())));
        } catch (Throwable e) {
            // A price that is not a whole number leaves the saving text unset.
        }
        // All three listeners go through static helpers that receive the dialog as $this.
        group.setOnCheckedChangeListener((g, id) -> onPaymentChecked(this, g, id));
        skipView.setOnClickListener(v -> onSkipClick(this, v));
        confirmView.setOnClickListener(v -> onConfirmClick(this, v));
    }

    /**
     * Only the two known button ids change selected; any other id, including -1 when the check is
     * cleared, keeps the previous value.
     */
    public static final void onPaymentChecked(final VipPurchaseDialog $this, final RadioGroup $noName_0, final int id) {
        if (id == ResIdsG.rb_payment_one) {
            $this.selected = StringDecoder.decode("Vl4=");
        } else if (id == ResIdsG.rb_payment_two) {
            $this.selected = StringDecoder.decode("V18=");
        }
    }

    /**
     * Reports a skip event under the variant's page name, then calls onSkip before dismissing; the
     * confirm path differs only in its label and callback.
     */
    public static final void onSkipClick(final VipPurchaseDialog $this, final View $noName_0) {
        if ($this.variant == 0) {
            FormBundleBuilder builder = new FormBundleBuilder();
            builder.setPage(StringDecoder.decode("hfrVhdTPmPHPiOz3j+/YlPb1gN3XktrIi/XbltL7"));
            builder.setAction(StringDecoder.decode("hNftidTe"));
            builder.setLabel(StringDecoder.decode("hunWiPnY"));
            builder.build().report();
        } else {
            FormBundleBuilder builder = new FormBundleBuilder();
            builder.setPage(StringDecoder.decode("hub6ie3ImPHPiOz3j+/YlPb1gN3XktrIi/XbltL7"));
            builder.setAction(StringDecoder.decode("hNftidTe"));
            builder.setLabel(StringDecoder.decode("hunWiPnY"));
            builder.build().report();
        }
        $this.onSkip.invoke();
        $this.dismiss();
    }

    /**
     * The label comes from getButtonText, so the reported label follows the current selection;
     * onPaymentSelected then receives selected before the dialog closes.
     */
    public static final void onConfirmClick(final VipPurchaseDialog $this, final View $noName_0) {
        if ($this.variant == 0) {
            FormBundleBuilder builder = new FormBundleBuilder();
            builder.setPage(StringDecoder.decode("hfrVhdTPmPHPiOz3j+/YlPb1gN3XktrIi/XbltL7"));
            builder.setAction(StringDecoder.decode("hNftidTe"));
            builder.setLabel($this.getButtonText());
            builder.build().report();
        } else {
            FormBundleBuilder builder = new FormBundleBuilder();
            builder.setPage(StringDecoder.decode("hub6ie3ImPHPiOz3j+/YlPb1gN3XktrIi/XbltL7"));
            builder.setAction(StringDecoder.decode("hNftidTe"));
            builder.setLabel($this.getButtonText());
            builder.build().report();
        }
        $this.onPaymentSelected.invoke($this.selected);
        $this.dismiss();
    }

    /**
     * Compares selected with the default code: a match picks the first label string, and anything
     * else, including the value set by rb_payment_one or null, picks the second.
     */
    public final String getButtonText() {
        return StringDecoder.decode(Objects.equals(selected, StringDecoder.decode("V18=")) ? "htLLhdHU" : "hfjKhdXtlfHw");
    }
}
