package app.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

import trade.cleanup.matrices.main.spi.CleanupMatrixWPService;

import sdk.common.view.ext.AbstractCache;

import app.codec3.StringDecoder;

import app.core.ui.base.AutoSizeBindingFragment;
import app.core.ui.base.TitleMode;

import app.ui.binding5.ScrollBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * About fragment
 */
public final class AboutFragment extends AutoSizeBindingFragment<ScrollBinding> {
    public static final Companion Companion = new Companion(null);
    
    @Override
    public boolean useStatusBarPadding() {
        return false;
    }

    @NonNull
    @Override
    public ScrollBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        ScrollBinding binding = ScrollBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }

    @NonNull
    @Override
    public TitleMode getTitleMode() {
        return TitleMode.NONE;
    }

    @Override
    public void onBindingCreated(@NonNull ScrollBinding binding, @Nullable Bundle savedInstanceState) {
        super.onBindingCreated(binding, savedInstanceState);
        
        // About us item
        RelativeLayout aboutUs = binding.header;
        Intrinsics.checkNotNullExpressionValue(aboutUs, StringDecoder.decode(""));
        AbstractCache.bindClick(aboutUs, 0L, new Function1() {

            @Override
            public Object invoke(Object p1) {
                invoke((View) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(@NonNull View it) {
                Intrinsics.checkNotNullParameter(it, StringDecoder.decode(""));
                CleanupMatrixWPService.Companion.getOrThrow().startAboutUsActivity(requireContext());
            }
        }, 1, null);
        // User agreement item
        RelativeLayout userAgreement = binding.body;
        Intrinsics.checkNotNullExpressionValue(userAgreement, StringDecoder.decode(""));
        AbstractCache.bindClick(userAgreement, 0L, new Function1() {

            @Override
            public Object invoke(Object p1) {
                invoke((View) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(@NonNull View it) {
                Intrinsics.checkNotNullParameter(it, StringDecoder.decode(""));
                CleanupMatrixWPService.Companion.getOrThrow().startUserAgreementActivity(requireContext());
            }
        }, 1, null);
        // Privacy item
        RelativeLayout privacyPolicy = binding.footer;
        Intrinsics.checkNotNullExpressionValue(privacyPolicy, StringDecoder.decode(""));
        AbstractCache.bindClick(privacyPolicy, 0L, new Function1() {

            @Override
            public Object invoke(Object p1) {
                invoke((View) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(@NonNull View it) {
                Intrinsics.checkNotNullParameter(it, StringDecoder.decode(""));
                CleanupMatrixWPService.Companion.getOrThrow().startPrivacyPolicyActivity(requireContext());
            }
        }, 1, null);
        // Third party info item
        RelativeLayout thirdPartyInfo = binding.panel;
        Intrinsics.checkNotNullExpressionValue(thirdPartyInfo, StringDecoder.decode(""));
        AbstractCache.bindClick(thirdPartyInfo, 0L, new Function1() {

            @Override
            public Object invoke(Object p1) {
                invoke((View) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(@NonNull View it) {
                Intrinsics.checkNotNullParameter(it, StringDecoder.decode(""));
                CleanupMatrixWPService.Companion.getOrThrow().startThirdPartyInfoManifestActivity(requireContext());
            }
        }, 1, null);
        // Personal info item
        RelativeLayout personalInfo = binding.actions;
        Intrinsics.checkNotNullExpressionValue(personalInfo, StringDecoder.decode(""));
        AbstractCache.bindClick(personalInfo, 0L, new Function1() {

            @Override
            public Object invoke(Object p1) {
                invoke((View) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(@NonNull View it) {
                Intrinsics.checkNotNullParameter(it, StringDecoder.decode(""));
                CleanupMatrixWPService.Companion.getOrThrow().startPersonalInfoManifestActivity(requireContext());
            }
        }, 1, null);
        
        // Version text
        TextView version = binding.title;
        version.setText(String.format(StringDecoder.decode("") + CleanupMatrixWPService.Companion.getOrThrow().getAppVersion(requireContext()), Arrays.copyOf(new Object[0], 0)));
    }
    /**
     * Companion object
     */
    public static final class Companion {

        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AboutFragment newInstance() {
            Bundle b = new Bundle();
            AboutFragment frag = new AboutFragment();
            frag.setArguments(b);
            return frag;
        }
    }
}
