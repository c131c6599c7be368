/*
 * Supplies the cool-down screens to code that looks up CoolDownCallbacks. One method starts an
 * activity through SplashActivity2's companion with the given config; the other returns a fragment
 * built by TemperatureFragment.
 */
package app.heater.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import defPackage.SplashActivity2;

import kotlin.jvm.internal.Intrinsics;

import app.privacy.callbacks.CoolDownCallbacks;
import app.scan.ui.cooldown.model.CoolDownConfig;
import app.codec3.StringDecoder;

public final class CoolDownNavigatorImpl implements CoolDownCallbacks {
    public static final CoolDownNavigatorImpl INSTANCE = new CoolDownNavigatorImpl();

    @Override
    public void startPaidCoolDownScanningActivity(Context context, CoolDownConfig config) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("AAMLFQsNBA=="));
        Intrinsics.checkNotNullParameter(config, StringDecoder.decode("AAMLBwcS"));
        SplashActivity2.Companion.start(context, config);
    }

    @Override
    public Fragment getFragment(Context context) {
        // The context is only null-checked; the fragment comes from TemperatureFragment.INSTANCE
        // without using it.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("AAMLFQsNBA=="));
        return TemperatureFragment.INSTANCE.create();
    }
}
