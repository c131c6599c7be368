package defPackage;

import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import trade.cleanup.matrices.paidguide.api.VipGoods;

import app.core.ui.base.BaseBindingActivity;
import app.util.toast.ToastHelper;
import app.codec3.StringDecoder;
import com.app.core.iap.Colors;
import com.app.core.iap.Drawables;
import com.app.core.iap.Ids;
import com.app.core.iap.Strings;
import com.app.core.iap.UrlConfig;
import app.feedback.AuthManager;
import app.core.net.callbacks.store.MusicPlayer;
import com.app.core.iap.binding.VipBinding;
import app.config2.RemoteConfig;
import app.iap.ui.ConfirmDialog;
import app.base.core.main.iap.GoodsAdapter;
import app.iap.ui.VipGoodsDialog;
import app.iap.ui.VipGuideDialog;
import app.iap.ui.VipPurchaseDialog;
import app.iap.ui.VipViewModel;
import app.privacy.callbacks.AppInfoService;
import app.bundle.FormBundleBuilder;
import app.bundle.SecondaryBundleBuilder;
import app.bundle.ThirdBundleBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.kotlin.ViewKtKt;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import app.broadcast.internal.ApiBridge;

/**
 * Main goods list screen with ViewBinding and real GoodsAdapter
 */
public final class VipGoodsActivity extends BaseBindingActivity<VipBinding> {
    public String paymentChannel = StringDecoder.decode("");
    public int entry;
    public VipGoods selectedGoods;
    public boolean busy;
    public AudioManager audioManager;
    public final int streamType = AudioManager.STREAM_MUSIC;
    public final boolean showHorn = AppInfoService.PROVIDER.get().shouldShowHornAudio();

    public final Lazy viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(VipViewModel.class), new ActivityBinderProvider(this), new ActivityStoreProvider(this));
    public final Lazy adapter$delegate = LazyKt.lazy(GoodsAdapterFactory.INSTANCE);
    public final Lazy hornPlayer$delegate = LazyKt.lazy(LoadingStateFactory.INSTANCE);

    @Override
    public VipBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        VipBinding binding = VipBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }

    @Override
    public void onBindingCreated(VipBinding viewBinding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(viewBinding, StringDecoder.decode(""));
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        this.entry = getIntent().getIntExtra(StringDecoder.decode(""), 0);

        //初始化音频类型
        Object systemService = getSystemService(StringDecoder.decode(""));
        if (systemService != null) {
            this.audioManager = (AudioManager) systemService;
            if (audioManager != null) {
                audioManager.requestAudioFocus(null, streamType, AudioManager.AUDIOFOCUS_GAIN);

                viewBinding.agreeText.setText(getResources().getString(Strings.TITLE));
                viewBinding.confirmButton.setText(RemoteConfig.INSTANCE.getConfirmText());
                viewBinding.confirmButton.setOnClickListener(view -> onPaymentAgreeClick(this, viewBinding, view));
                viewBinding.purchaseButton.setOnClickListener(view -> onPurchaseClick(this, view));
                viewBinding.payGroup.setOnCheckedChangeListener((radioGroup, id) -> onPaymentRadioChanged(this, radioGroup, id));
                viewBinding.agreeText.setOnClickListener(view -> onHelpClick(this, view));
                viewBinding.agreeCheck.setSelected(true);
                viewBinding.agreeCheck.setOnClickListener(view -> onAgreeToggle(viewBinding, view));
                if (!RemoteConfig.INSTANCE.isAgreementEnabled()) {
                    viewBinding.agreeCheck.setVisibility(View.GONE);
                    viewBinding.noteText.setVisibility(View.GONE);
                    viewBinding.agreeText.setVisibility(View.GONE);
                }

                boolean z = RemoteConfig.INSTANCE.isFeatureEnabled();
                viewBinding.agreeCheck.setSelected(z);

                initViews();
                observeViewModel();
                loadGoods();

                ThirdBundleBuilder thirdBundleBuilder = new ThirdBundleBuilder();
                thirdBundleBuilder.setAction(StringDecoder.decode(""));
                thirdBundleBuilder.build().report();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
        } else {
            throw new NullPointerException(StringDecoder.decode(""));
        }
    }

    public final VipViewModel getVipViewModel() {
        return (VipViewModel) viewModel$delegate.getValue();
    }

    public final GoodsAdapter getAdapter() {
        return (GoodsAdapter) adapter$delegate.getValue();
    }

    public final void initViews() {
        int i = ContextCompat.getColor(this, Colors.TEXT_PRIMARY);
        int j = ContextCompat.getColor(this, Colors.TEXT_SECONDARY);
        int k = ContextCompat.getColor(this, Colors.BACKGROUND);
        int l = ContextCompat.getColor(this, Colors.DISABLED);
        String themeStyle = RemoteConfig.INSTANCE.getThemeStyle();
        switch (themeStyle.hashCode()) {
            case 50:
                    if (themeStyle.equals(StringDecoder.decode(""))) {
                        ((VipBinding) this.binding).logo.setImageResource(Drawables.ICON_ONE);
                    }
                    break;
            case 51:
                    if (themeStyle.equals(StringDecoder.decode(""))) {
                        ((VipBinding) this.binding).logo.setImageResource(Drawables.ICON_TWO);
                    }
                    break;
            case 52:
                    if (themeStyle.equals(StringDecoder.decode(""))) {
                        ((VipBinding) this.binding).logo.setImageResource(Drawables.ICON_THREE);
                    }
                    break;
            case 53:
                    if (themeStyle.equals(StringDecoder.decode(""))) {
                        ((VipBinding) this.binding).logo.setImageResource(Drawables.ICON_FOUR);
                    }
                    break;
        }

        if (!Intrinsics.areEqual(themeStyle, StringDecoder.decode(""))) {
            // Button background
            ((VipBinding) this.binding).buyButton.setBackgroundResource(Drawables.BUTTON_BG);
            // Text color
            ((VipBinding) this.binding).titleText.setTextColor(i);
            ((VipBinding) this.binding).subText.setTextColor(j);
            ((VipBinding) this.binding).payRadio.setTextColor(i);
            ((VipBinding) this.binding).wechatRadio.setTextColor(i);
            ((VipBinding) this.binding).footer.setBackgroundColor(k);
            // Radio icons
            ((VipBinding) this.binding).payRadio.setButtonDrawable(Drawables.RADIO_ICON);
            ((VipBinding) this.binding).wechatRadio.setButtonDrawable(Drawables.RADIO_ICON);
            ((VipBinding) this.binding).noteText.setTextColor(l);
            ((VipBinding) this.binding).agreeText.setTextColor(l);
            getAdapter().setHasStableIds(true);
        }
        updateTextSizes();

        RecyclerView goodsList = ((VipBinding) this.binding).goodsList;
        goodsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        goodsList.setAdapter(getAdapter());
        getAdapter().setOnItemClickListener((adapter, view, position) -> onGoodsItemClick(this, adapter, view, position));
        if (this.showHorn) {
            ((VipBinding) this.binding).lottie.post(() -> playIntro(this));
            ((VipBinding) this.binding).hornContainer.setVisibility(View.VISIBLE);
            ConstraintLayout hornContainer = ((VipBinding) this.binding).hornContainer;
            Intrinsics.checkNotNullExpressionValue(hornContainer, StringDecoder.decode(""));
            ViewKtKt.onClick(hornContainer, 200L, new HornToggle());
            getHornPlayerInstance().start();
        } else {
            ((VipBinding) this.binding).hornContainer.setVisibility(View.GONE);
        }
    }

    public static final void onGoodsItemClick(VipGoodsActivity activity, BaseQuickAdapter adapter, View view, int i) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Object objItem = adapter.getData().get(i);
        VipGoods goods = objItem instanceof VipGoods ? (VipGoods) objItem : null;
        activity.selectedGoods = goods;
        FormBundleBuilder formBundleBuilder = new FormBundleBuilder();
        formBundleBuilder.setAction(StringDecoder.decode(""));
        formBundleBuilder.setLabel(StringDecoder.decode(""));
        formBundleBuilder.setPayType(activity.getPayType());
        formBundleBuilder.build().report();
        GoodsAdapter goodsAdapter = adapter instanceof GoodsAdapter ? (GoodsAdapter) adapter : null;
        if (goodsAdapter != null) {
            goodsAdapter.setSelectedPosition(i);
        }
        activity.refreshButtons();
    }

    public static final void playIntro(VipGoodsActivity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        ((VipBinding) activity.binding).lottie.setAnimation(StringDecoder.decode(""));
        ((VipBinding) activity.binding).lottie.setLooping(true);
        ((VipBinding) activity.binding).lottie.resumeAnimation();
    }

    public static final void pickGoods(VipGoodsActivity vipGoodsActivity, boolean z, VipGoods vipGoods) {
        vipGoodsActivity.pickGoodsInternal(z, vipGoods);
    }

    public static final void setBusy(VipGoodsActivity vipGoodsActivity, boolean z) {
        vipGoodsActivity.busy = z;
    }

    public static final void onAgreeToggle(VipBinding viewBinding, View view) {
        Intrinsics.checkNotNullParameter(viewBinding, StringDecoder.decode(""));
        viewBinding.agreeCheck.setSelected(!viewBinding.agreeCheck.isSelected());
    }

    public static final ViewBinding getBinding(VipGoodsActivity vipGoodsActivity) {
        return vipGoodsActivity.binding;
    }

    public static final MusicPlayer getHornPlayer(VipGoodsActivity vipGoodsActivity) {
        return vipGoodsActivity.getHornPlayerInstance();
    }

    public static final void onPaymentAgreeClick(final VipGoodsActivity activity, final VipBinding viewBinding, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(viewBinding, StringDecoder.decode(""));
        final VipGoods vipGoods = activity.selectedGoods;
        if (vipGoods == null) {
            return;
        }
        if (!viewBinding.agreeCheck.isSelected()) {
            final class AgreeConfirmed extends Lambda implements Function0 {
                public AgreeConfirmed() {
                    super(0);
                }

                public final void invoke_2() {
                    viewBinding.agreeCheck.setSelected(true);
                    VipGoodsActivity.onGoodsChosen(activity, vipGoods);
                }

                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }
            }

            new ConfirmDialog(activity, new AgreeConfirmed()).show();
            return;
        }
        activity.buyGoods(vipGoods);
    }

    public static final void onPurchaseClick(VipGoodsActivity vipGoodsActivity, View view) {
        Intrinsics.checkNotNullParameter(vipGoodsActivity, StringDecoder.decode(""));
        FormBundleBuilder formBundleBuilder = new FormBundleBuilder();
        formBundleBuilder.setAction(StringDecoder.decode(""));
        formBundleBuilder.setLabel(StringDecoder.decode(""));
        formBundleBuilder.setPayType(vipGoodsActivity.getPayType());
        formBundleBuilder.build().report();
        if (AuthManager.Companion.isBypassCheck()) {
            pickGoods$default(vipGoodsActivity, false, 1, null);
        } else {
            vipGoodsActivity.showPurchaseDialog();
        }
    }

    public final void showPurchaseDialog() {
        if (AppInfoService.PROVIDER.get().shouldShowPennyPurchaseDialog()) {
            final VipGoods pennyGoods = getVipViewModel().findDetainmentGoods();
            if (pennyGoods == null) {
                finish();
                return;
            }

            final class PennyPurchase extends Lambda implements Function1 {
                public PennyPurchase() {
                    super(1);
                }

                public final void invoke(String str) {
                    Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
                    getVipViewModel().buy(VipGoodsActivity.this, Integer.parseInt(str), pennyGoods.getGoodsId());
                }

                @Override
                public Object invoke(Object obj) {
                    invoke((String) obj);
                    return Unit.INSTANCE;
                }
            }

            final class PennyDismiss extends Lambda implements Function0 {
                public PennyDismiss() {
                    super(0);
                }

                public final void invoke_2() {
                    finishActivity(VipGoodsActivity.this, false);
                }

                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }
            }

            new VipPurchaseDialog(this, pennyGoods, new PennyPurchase(), new PennyDismiss(), entry).show();
        } else {
            final VipGoods vipGoods = getVipViewModel().findPrimaryGoods();
            if (vipGoods == null) {
                finish();
                return;
            }

            final class GoodsConfirm extends Lambda implements Function0 {
                public GoodsConfirm() {
                    super(0);
                }

                public final void invoke_2() {
                    boolean z = getVipViewModel().isPayable(vipGoods.getGoodsId());
                    ((VipBinding) binding).agreeCheck.setSelected(true);
                    pickGoods(VipGoodsActivity.this, z, vipGoods);
                }

                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }
            }

            final class GoodsDismiss extends Lambda implements Function0 {
                public GoodsDismiss() {
                    super(0);
                }

                public final void invoke_2() {
                    finishActivity(VipGoodsActivity.this, false);
                }

                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }
            }

            new VipGoodsDialog(this, vipGoods, new GoodsConfirm(), new GoodsDismiss()).show();
        }
    }

    final class HornToggle extends Lambda implements Function1 {
        public HornToggle() {
            super(1);
        }

        public final void invoke(View view) {
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
            boolean z = isBusy(VipGoodsActivity.this);
            boolean z2 = false;
            if (z) {
                ((VipBinding) getBinding(VipGoodsActivity.this)).hornView.setVisibility(View.GONE);
                getHornPlayer(VipGoodsActivity.this).resume();
                ((VipBinding) getBinding(VipGoodsActivity.this)).lottie.resumeAnimation();
                VipGoodsActivity.setBusy(VipGoodsActivity.this, z2);
            } else {
                ((VipBinding) getBinding(VipGoodsActivity.this)).hornView.setVisibility(View.VISIBLE);
                getHornPlayer(VipGoodsActivity.this).pause();
                ((VipBinding) getBinding(VipGoodsActivity.this)).lottie.pauseAnimation();
                setBusy(VipGoodsActivity.this, true);
            }
        }

        @Override
        public Object invoke(Object obj) {
            invoke((View) obj);
            return Unit.INSTANCE;
        }

    }

    public static final boolean isBusy(VipGoodsActivity vipGoodsActivity) {
        return vipGoodsActivity.busy;
    }

    public static final void onHelpClick(VipGoodsActivity vipGoodsActivity, View view) {
        Intrinsics.checkNotNullParameter(vipGoodsActivity, StringDecoder.decode(""));
        String helpUrl = UrlConfig.INSTANCE.getHelpUrl();
        screens.WebActivity.Companion.openUrl$default(screens.WebActivity.Companion, vipGoodsActivity, helpUrl, false, 4, null);
    }

    public final void pickGoodsInternal(boolean z, final VipGoods vipGoods) {
        if (ApiBridge.INSTANCE.getInt(StringDecoder.decode(""), 0) == 1) {
            if (vipGoods != null) {
                showPennyDialog(z, vipGoods);
            }
        } else if (vipGoods != null) {
            String goodsId = vipGoods.getGoodsId();
            if (goodsId != null) {
                getVipViewModel().buy(this, Integer.parseInt(StringDecoder.decode("")), goodsId);
            }
        }
    }

    public final void showPennyDialog(boolean z, final VipGoods vipGoods) {
        new VipGuideDialog(this, vipGoods, new PurchaseCallback(z, this, vipGoods), EmptyAction.INSTANCE).show();
    }

    public final void buyGoods(VipGoods vipGoods) {
        boolean isPurchased = getVipViewModel().isPayable(vipGoods.getGoodsId());

        if (isPurchased) {
            pickGoodsInternal(isPurchased, vipGoods);
        } else {
            getVipViewModel().buy(this, Integer.parseInt(paymentChannel), vipGoods.getGoodsId());
        }

        FormBundleBuilder formBundleBuilder = new FormBundleBuilder();
        formBundleBuilder.setAction(StringDecoder.decode(""));
        formBundleBuilder.setLabel(StringDecoder.decode(""));
        formBundleBuilder.setPayType(getPayType());
        formBundleBuilder.build().report();
        int i = this.entry;
        if (i != 0) {
            if (i == 1) {
                SecondaryBundleBuilder secondaryBundleBuilder = new SecondaryBundleBuilder();
                secondaryBundleBuilder.setLabel(StringDecoder.decode(""));
                secondaryBundleBuilder.setGoodsId(StringDecoder.decode(""));
                secondaryBundleBuilder.setType(getPayType());
                secondaryBundleBuilder.build().report();
                return;
            }
            return;
        }
        SecondaryBundleBuilder secondaryBundleBuilder2 = new SecondaryBundleBuilder();
        secondaryBundleBuilder2.setLabel(StringDecoder.decode(""));
        secondaryBundleBuilder2.setGoodsId(StringDecoder.decode(""));
        secondaryBundleBuilder2.setType(getPayType());
        secondaryBundleBuilder2.build().report();
    }

    public static void pickGoods$default(VipGoodsActivity vipGoodsActivity, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = true;
        }
        vipGoodsActivity.finishWithResult(z);
    }

    public final void finishWithResult(boolean z) {
        setResult(z ? -1 : 10000);
        finish();
    }

    public final String getPayType() {
        String str = Intrinsics.areEqual(this.paymentChannel, StringDecoder.decode("")) ? "FAkGCQ8BLy8MGA==" : "Ew0cPgwMLz4BCAQTEA==";
        return StringDecoder.decode(str);
    }

    public final void observeViewModel() {
        getVipViewModel().getGoodsState().observe(this, (list) -> {
            onGoodsListLoaded(this, list);
        });
        getVipViewModel().getBuying().observe(this, (bool) -> {
            onRestoreChanged(this, bool);
        });
        getVipViewModel().getLoading().observe(this, (bool) -> {
            onBusyChanged(this, bool);
        });
        getVipViewModel().getToast().observe(this, (msg) -> {
            onGoodsIdChanged(this, msg);
        });
        getVipViewModel().getRights().observe(this, (bool) -> {
            onPennyGoodsChanged(this, bool);
        });
    }

    public static final void onGoodsListLoaded(VipGoodsActivity activity, List list) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        if (list != null && !list.isEmpty()) {

            ThirdBundleBuilder thirdBundleBuilder = new ThirdBundleBuilder();
            thirdBundleBuilder.setAction(StringDecoder.decode(""));
            thirdBundleBuilder.build().report();

            if (list.size() == 2) {
                ((VipBinding) activity.binding).goodsList.addItemDecoration(activity.createItemDecoration());
            }
            Intrinsics.checkNotNullExpressionValue(list, StringDecoder.decode(""));
            activity.selectedGoods = (VipGoods) CollectionsKt.firstOrNull(list);
            activity.getAdapter().setList(list);
            activity.getAdapter().setSelectedPosition(0);
            activity.refreshButtons();
        }
    }

    public static final void onRestoreChanged(VipGoodsActivity activity, Boolean bool) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(bool, StringDecoder.decode(""));
        if (bool.booleanValue()) {
            ToastHelper toastHelper = ToastHelper.INSTANCE;
            ToastHelper.show$default(activity, StringDecoder.decode(""), 0, 4, null);
            pickGoods$default(activity, false, 1, null);
        }
    }

    public static final void onBusyChanged(VipGoodsActivity activity, Boolean bool) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(bool, StringDecoder.decode(""));
        if (bool.booleanValue()) {
            ToastHelper toastHelper = ToastHelper.INSTANCE;
            ToastHelper.show$default(activity, StringDecoder.decode(""), 0, 4, null);
        }
    }

    public static final void onGoodsIdChanged(VipGoodsActivity activity, String str) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        SecondaryBundleBuilder secondaryBundleBuilder = new SecondaryBundleBuilder();
        secondaryBundleBuilder.setLabel(StringDecoder.decode(""));
        secondaryBundleBuilder.setPayType(activity.getPayType());
        VipGoods vipGoods = activity.selectedGoods;
        String goodsId = "";
        if (vipGoods != null) {
            String str2 = vipGoods.getGoodsId();
            if (str2 != null) {
                goodsId = str2;
            }
        }
        secondaryBundleBuilder.setGoodsId(goodsId);
        if (str == null) {
            str = "";
        }
        secondaryBundleBuilder.setReason(str);
        secondaryBundleBuilder.build().report();
    }

    public static final void onPennyGoodsChanged(VipGoodsActivity activity, Boolean bool) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        SecondaryBundleBuilder secondaryBundleBuilder = new SecondaryBundleBuilder();
        secondaryBundleBuilder.setLabel(StringDecoder.decode(""));
        secondaryBundleBuilder.setPayType(activity.getPayType());
        VipGoods vipGoods = activity.selectedGoods;
        String goodsId = "";
        if (vipGoods != null) {
            String string = vipGoods.getGoodsId();
            if (string != null) {
                goodsId = string;
            }
        }
        secondaryBundleBuilder.setGoodsId(goodsId);
        secondaryBundleBuilder.build().report();
    }

    public static final void onPaymentRadioChanged(VipGoodsActivity activity, RadioGroup radioGroup, int i) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        if (i == Ids.ALIPAY) {
            activity.paymentChannel = StringDecoder.decode("");
        } else if (i == Ids.WECHAT) {
            activity.paymentChannel = StringDecoder.decode("");
        }
    }

    public static final void onGoodsChosen(VipGoodsActivity activity, VipGoods vipGoods) {
        activity.buyGoods(vipGoods);
    }

    public final RecyclerView.ItemDecoration createItemDecoration() {
        return new GoodsItemDecoration();
    }

    public final void refreshButtons() {
        // Payable per current selection
        VipGoods goods = selectedGoods;
        String goodsId = "";
        if (goods != null && goods.getGoodsId() != null) {
            goodsId = goods.getGoodsId();
        }
        boolean isPayable = getVipViewModel().isPayable(goodsId);
        if (isPayable) {
            ((VipBinding) binding).wechatRadio.setVisibility(View.GONE);
            ((VipBinding) binding).payRadio.setChecked(true);
        } else {
            ((VipBinding) binding).wechatRadio.setVisibility(View.VISIBLE);
        }
    }

    public final void loadGoods() {
        getVipViewModel().loadGoods();
    }

    public final MusicPlayer getHornPlayerInstance() {
        return (MusicPlayer) hornPlayer$delegate.getValue();
    }

    public final void updateTextSizes() {
        int textSize = RemoteConfig.INSTANCE.getTextSize();
        ((VipBinding) binding).noteText.setTextSize(1, textSize);
        ((VipBinding) binding).agreeText.setTextSize(1, textSize);
        ((VipBinding) binding).noteText.setText(RemoteConfig.INSTANCE.getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (showHorn) {
            ((VipBinding) binding).hornView.setVisibility(View.VISIBLE);
            ((VipBinding) binding).lottie.pauseAnimation();
            getHornPlayerInstance().pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (showHorn && !getHornPlayerInstance().isPlaying()) {
            ((VipBinding) binding).hornView.setVisibility(View.GONE);
            ((VipBinding) binding).lottie.resumeAnimation();
            getHornPlayerInstance().resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((VipBinding) binding).lottie.stopAnimation();
        getHornPlayerInstance().release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                FormBundleBuilder formBundleBuilder = new FormBundleBuilder();
                formBundleBuilder.setAction(StringDecoder.decode(""));
                formBundleBuilder.setLabel(StringDecoder.decode(""));
                formBundleBuilder.setPayType(getPayType());
                formBundleBuilder.build().report();
                if (AuthManager.Companion.isBypassCheck()) {
                    pickGoods$default(this, false, 1, null);
                } else {
                    showPurchaseDialog();
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                AudioManager audioManager = this.audioManager;
                if (audioManager != null) {
                    audioManager.adjustStreamVolume(this.streamType, 1, 0);
                    return true;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                AudioManager audioManager2 = this.audioManager;
                if (audioManager2 != null) {
                    audioManager2.adjustStreamVolume(this.streamType, -1, 0);
                    return true;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
        }
        return true;
    }

    public static final void finishActivity(VipGoodsActivity activity, boolean z) {
        activity.finishWithResult(z);
    }

    public static final VipViewModel getPurchaseViewModel(VipGoodsActivity activity) {
        return activity.getVipViewModel();
    }

    public static final String getPaymentChannel(VipGoodsActivity activity) {
        return activity.paymentChannel;
    }
}
