package app.sdk.router;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Opens the home screen. */
public interface Navigator {
    Holder INSTANCE = new Holder();

    void open(Activity activity, Bundle extras);

    final class Holder {
        private final Navigator navigator = new Home();

        public Navigator get() {
            return navigator;
        }
    }

    final class Home implements Navigator {
        @Override
        public void open(Activity activity, Bundle extras) {
            Intent intent = new Intent(activity, app.about.HomeActivity.class);
            if (extras != null) {
                intent.putExtras(extras);
            }
            activity.startActivity(intent);
        }
    }

    /** Calls with default arguments: bit 2 of the mask leaves out the extras. */
    final class DefaultImpls {
        public static void open(Navigator navigator, Activity activity, Bundle extras, int mask, Object unused) {
            navigator.open(activity, (mask & 2) != 0 ? null : extras);
        }
    }
}
