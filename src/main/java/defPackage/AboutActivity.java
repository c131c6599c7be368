package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import me.jessyan.autosize.utils.AutoSizeUtils;

import trade.cleanup.matrices.main.spi.CleanupMatrixWPService;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.about.ViewIds;
import app.ui.binding5.TopBarBinding;
import app.core.ui.base.BaseBindingActivity;
import app.core.ui.base.ColorIds;
import app.core.ui.base.ImageIds;
import app.privacy.callbacks.AppInfo;
import app.privacy.callbacks.ConfigProvider;
import app.codec3.StringDecoder;

public final class AboutActivity
        extends BaseBindingActivity<TopBarBinding> {
    public static final Companion companion = new Companion(null);

    public static final void onPrivacyClick(AboutActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        // The third argument is left at its default value (mask 4).
        screens.WebActivity.Companion.openUrl$default(screens.WebActivity.Companion, activity,
                app.codec3.AccountStore.INSTANCE.getPolicyUrl(activity), false, 4, null);
    }

    public static final void onUserClick(AboutActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        // The third argument is left at its default value (mask 4).
        screens.WebActivity.Companion.openUrl$default(screens.WebActivity.Companion, activity,
                app.codec3.AccountStore.INSTANCE.getUserAgreementUrl(activity), false, 4, null);
    }

    @Override
    public TopBarBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        TopBarBinding inflate = TopBarBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    @Override
    public void onBindingCreated(TopBarBinding binding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        QMUITopBar topBar = binding.topBar;
        QMUIQQFaceView title = topBar.setTitle(AppUtils.getAppName());
        title.setTextColor(ContextCompat.getColor(this, ColorIds.colorTitle));
        title.setTextSize(AutoSizeUtils.sp2px(this, 19.0f));
        topBar.setTitleGravity(16);
        QMUIAlphaImageButton backButton = topBar.addLeftBackImageButton();
        backButton.setImageResource(ImageIds.backIcon);
        backButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                AboutActivity.this.finish();
            }
        });
        binding.avatar.setImageDrawable(AppUtils.getAppIcon());
        binding.title.setText(AppUtils.getAppName());
        TextView textView = binding.subtitle;
        CleanupMatrixWPService orThrow = CleanupMatrixWPService.Companion.getOrThrow();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecoder.decode(""));
        textView.setText(orThrow.getAppVersion(applicationContext));
        SpanUtils spanUtils = SpanUtils.with(binding.description);
        spanUtils.append(getString(ViewIds.privacyTitle));
        spanUtils.setClickSpan(ContextCompat.getColor(this, ColorIds.colorLink), false, v -> onPrivacyClick(this, v));
        spanUtils.setFontSize(13, true);
        spanUtils.append(" " + getString(ViewIds.andText) + " ");
        spanUtils.setForegroundColor(ContextCompat.getColor(this, ColorIds.colorLink));
        spanUtils.setFontSize(13, true);
        spanUtils.append(getString(ViewIds.userTitle));
        spanUtils.setClickSpan(ContextCompat.getColor(this, ColorIds.colorLink), false, v -> onUserClick(this, v));
        spanUtils.setFontSize(13, true);
        spanUtils.create();
        binding.footer.setText(getString(ViewIds.versionFormat,
                AppInfo.Holder.INSTANCE.get().getOsName(this)));
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            context.startActivity(new Intent(context, AboutActivity.class));
        }
    }
}
