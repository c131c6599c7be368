package app.clean.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

import java.io.Serializable;

import app.core.ui.base.BaseBindingFragment;
import app.codec3.StringDecoder;
import app.ui.binding5.LottieBinding;
import sdk.clean.api.ScanType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationFragment extends BaseBindingFragment<LottieBinding> {
    public LottieBinding binding;

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final AnimationFragment newInstance(ScanType scanType) {
            Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
            Bundle args = new Bundle();
            Serializable serializableScanType = scanType;
            String argumentKey = StringDecoder.decode("");
            args.putSerializable(argumentKey, serializableScanType);
            AnimationFragment fragmentInstance = new AnimationFragment();
            fragmentInstance.setArguments(args);
            return fragmentInstance;
        }

    }

    public static final Factory FACTORY = new Factory(null);

    @Override
    public void onBindingCreated(LottieBinding binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        if (getContext() != null) {
            LottieAnimationView animationView = binding.animation;
            String assetsFolder = StringDecoder.decode("");
            animationView.setImageAssetsFolder(assetsFolder);
            Bundle arguments = requireArguments();
            String argKey = StringDecoder.decode("");
            Serializable serializable = arguments.getSerializable(argKey);
            if (serializable == null) {
                String needsNonNullText = StringDecoder.decode("");
                throw new NullPointerException(needsNonNullText);
            } else {
                ScanType scanType = (ScanType) serializable;
                String animationPath = StringDecoder.decode("");
                animationView.setAnimation(animationPath);
            }
        }

        String textValue = StringDecoder.decode("");
        binding.text.setText(textValue);
    }

    @Override
    public void onResume() {
        super.onResume();
        LottieBinding binding = this.binding;
        if (binding != null) {
            LottieAnimationView animationView = binding.animation;
            if (animationView != null) {
                animationView.resumeAnimation();
            }
        }
    }

    @Override
    public LottieBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        String paramName = StringDecoder.decode("");
        Intrinsics.checkNotNullParameter(inflater, paramName);
        LottieBinding inflatedBinding = LottieBinding.inflate(inflater);
        this.binding = inflatedBinding;
        if (inflatedBinding == null) {
            String nullText = StringDecoder.decode("");
            throw new NullPointerException(nullText);
        }
        return inflatedBinding;
    }

    @Override
    public void onPause() {
        super.onPause();
        LottieBinding binding = this.binding;
        if (binding != null) {
            LottieAnimationView animationView = binding.animation;
            if (animationView != null) {
                animationView.pauseAnimation();
            }
        }
    }


}
