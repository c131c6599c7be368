package app.clean.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

import java.io.Serializable;

import app.core.ui.base.BaseBindingFragment;
import app.cleaner.core.codec.StringDecoder;
import app.ui.binding5.LottieBinding;
import sdk.clean.api.ScanType;
import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u917u92fu938u902u938u930_2;
import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu93fu93f_2;

public final class AnimationFragment extends BaseBindingFragment<LottieBinding> {
    public LottieBinding binding;

    public static final class Factory {
        public Factory() {
        }

        public Factory(u917u92fu938u902u938u930_2 marker) {
            this();
        }

        public final AnimationFragment newInstance(ScanType scanType) {
            u92fu93fu93f_2.किककू(scanType, StringDecoder.decode(""));
            Bundle args = new Bundle();
            Serializable serializableScanType = scanType;
            String argumentKey = StringDecoder.decode("");
            args.putSerializable(argumentKey, serializableScanType);
            AnimationFragment fragmentInstance = new AnimationFragment();
            fragmentInstance.सयियस(args);
            return fragmentInstance;
        }

    }

    public static final Factory FACTORY = new Factory(null);

    @Override
    public void onBindingCreated(LottieBinding binding, Bundle savedInstanceState) {
        u92fu93fu93f_2.किककू(binding, StringDecoder.decode(""));
        if (गब() != null) {
            LottieAnimationView animationView = binding.animation;
            String assetsFolder = StringDecoder.decode("");
            animationView.setImageAssetsFolder(assetsFolder);
            Bundle arguments = कबगिू();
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
    public void बबबूंलकगि() {
        super.बबबूंलकगि();
        LottieBinding binding = this.binding;
        if (binding != null) {
            LottieAnimationView animationView = binding.animation;
            if (animationView != null) {
                animationView.बकय();
            }
        }
    }

    @Override
    public LottieBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        String paramName = StringDecoder.decode("");
        u92fu93fu93f_2.किककू(inflater, paramName);
        LottieBinding inflatedBinding = LottieBinding.inflate(inflater);
        this.binding = inflatedBinding;
        if (inflatedBinding == null) {
            String nullText = StringDecoder.decode("");
            throw new NullPointerException(nullText);
        }
        return inflatedBinding;
    }

    @Override
    public void ल्यंसूक() {
        super.ल्यंसूक();
        LottieBinding binding = this.binding;
        if (binding != null) {
            LottieAnimationView animationView = binding.animation;
            if (animationView != null) {
                animationView.गरगबलकयल();
            }
        }
    }


}
