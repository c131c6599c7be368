package com.app.core.iap.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.core.iap.widget.HornAnimationView;
import com.selmelor.yxgjercts.R;

/** The views of the VIP screen (layout w7vip_activity_vip, VipGoodsActivity). */
public final class VipBinding implements ViewBinding {
    private final View root;
    public final ImageView agreeCheck;
    public final TextView agreeText;
    public final View buyButton;
    public final TextView confirmButton;
    public final View footer;
    public final RecyclerView goodsList;
    public final ConstraintLayout hornContainer;
    public final View hornView;
    public final ImageView logo;
    public final HornAnimationView lottie;
    public final TextView noteText;
    public final RadioGroup payGroup;
    public final RadioButton payRadio;
    public final View purchaseButton;
    public final TextView subText;
    public final TextView titleText;
    public final RadioButton wechatRadio;

    private VipBinding(View root) {
        this.root = root;
        agreeCheck = root.findViewById(R.id.w7vip_agree_check);
        agreeText = root.findViewById(R.id.w7vip_agree_text);
        buyButton = root.findViewById(R.id.w7vip_buy_button);
        confirmButton = root.findViewById(R.id.w7vip_confirm_button);
        footer = root.findViewById(R.id.w7vip_footer);
        goodsList = root.findViewById(R.id.w7vip_goods_list);
        hornContainer = root.findViewById(R.id.w7vip_horn_container);
        hornView = root.findViewById(R.id.w7vip_horn_view);
        logo = root.findViewById(R.id.w7vip_logo);
        lottie = root.findViewById(R.id.w7vip_lottie);
        noteText = root.findViewById(R.id.w7vip_note_text);
        payGroup = root.findViewById(R.id.w7vip_pay_group);
        payRadio = root.findViewById(R.id.w7vip_pay_radio);
        purchaseButton = root.findViewById(R.id.w7vip_purchase_button);
        subText = root.findViewById(R.id.w7vip_sub_text);
        titleText = root.findViewById(R.id.w7vip_title_text);
        wechatRadio = root.findViewById(R.id.w7vip_wechat_radio);
    }

    public static VipBinding inflate(LayoutInflater inflater) {
        return new VipBinding(inflater.inflate(R.layout.w7vip_activity_vip, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
