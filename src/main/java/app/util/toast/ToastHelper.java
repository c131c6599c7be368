package app.util.toast;

import android.content.Context;

import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu93fu93f_2;

import app.codec3.StringDecoder;

public final class ToastHelper {
    public static final ToastHelper INSTANCE = new ToastHelper();

    public static final void show(Context context, String msg, int duration) {
        u92fu93fu93f_2.किककू(context, StringDecoder.decode("AAMLFQsNBA=="));
        u92fu93fu93f_2.किककू(msg, StringDecoder.decode("Dh8C"));
        // On SDK 25 AppConfig reuses one shared Toast and posts to the main thread; on other
        // levels it shows a new Toast directly.
        AppConfig.showToast(context, msg, duration);
    }

    /**
     * Only mask bit 4 is checked; when it is set the duration falls back to 0, which is
     * Toast.LENGTH_SHORT.
     */
    public static void show$default(Context context, String str, int i, int i2, Object obj) {
        if ((i2 & 4) != 0) {
            i = 0;
        }
        show(context, str, i);
    }

    public static final void showRes(Context context, int msgId, int duration) {
        u92fu93fu93f_2.किककू(context, StringDecoder.decode("AAMLFQsNBA=="));
        AppConfig.showToastRes(context, msgId, duration);
    }
}
