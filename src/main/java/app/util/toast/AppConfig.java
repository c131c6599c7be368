/*
 * Shows toasts, and on API 24 and 25 can replace the handler inside a Toast with a SafeHandler
 * that catches exceptions from message handling. On API 25, showToast posts a ToastRunnable to the
 * main thread; the runnable reuses one static Toast, hooks it, positions it and shows it. On other
 * levels, Toast.makeText is called directly. The reflected fields are looked up once and cached in
 * static fields, guarded by reflectionReady.
 */
package app.util.toast;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

import java.lang.reflect.Field;

import app.codec3.StringDecoder;

public class AppConfig {
    static {
        StringDecoder.decode("NwMEEhogBDYB");
    }

    /**
     * These are the names of the private field in Toast and of the handler field inside that
     * field's type, both passed to getDeclaredField below.
     */
    public static final String TOAST_INNER_FIELD = StringDecoder.decode("Djgr");
    public static final String HANDLER_FIELD = StringDecoder.decode("DiQEDwoZFS0=");
    public static Toast toast;
    /**
     * Set only after both fields are found and made accessible, so a lookup that fails is tried
     * again on the next call.
     */
    public static boolean reflectionReady = false;
    public static Field toastInnerField;
    public static Field handlerField;

    /**
     * dp转px
     */
    public static int dpToPx(Context context, float dp) {
        return (int)((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static void hook(Toast toast){
        injectHandler(toast);
    }

    public static boolean isNougat() {
        int v = Build.VERSION.SDK_INT;

        return v == 25 || v == 24;
    }

    /**
     * Wraps the toast's original handler. The no-argument super() binds this handler to the looper
     * of the thread that constructs it, and handleMessage forwards each message to target.
     */
    public static class SafeHandler extends Handler {
        public Handler target;

        public SafeHandler(Handler handler) {
            super();
            target = handler;
        }

        @Override
        public void dispatchMessage(Message message) {

            try {
                // Any exception from the default dispatch, including one from a message callback,
                // is dropped here without logging.
                super.dispatchMessage(message);
            }
            catch (Exception e) {
            }
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                // If the original handler was null, messages are dropped.
                if (target == null) {
                    return;
                }

                target.handleMessage(msg);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showToast(Context context, CharSequence msg, int duration) {
        // Only API 25 takes the posted, reused-toast path; on API 24, makeText is shown directly,
        // so that toast is not hooked.
        if(Build.VERSION.SDK_INT == 25) {
            AppConfig.ToastRunnable runnable = new AppConfig.ToastRunnable(context, msg, duration);

            if (context instanceof Activity) {
                Activity activity = (Activity)context;

                // A finishing or destroyed activity gets no toast; the runnable is not posted
                // anywhere else.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    activity.runOnUiThread(runnable);
                }

                return;
            }

            // Contexts that are not activities post to a handler on the main looper, so the
            // runnable runs on the UI thread whatever thread called.
            Handler handler = new Handler(context.getMainLooper());

            handler.post(runnable);

            return;
        }

        Toast.makeText(context, msg, duration).show();
    }

    public static void showToastRes(Context context, int msgId, int duration) {
        String text = context.getResources().getString(msgId);

        showToast(context, text, duration);
    }

    /**
     * Returns without change on other API levels; if reflection fails, the toast keeps its
     * original handler.
     */
    public static void injectHandler(Toast toast) {
        if (!AppConfig.isNougat()) {
            return;
        }
        try {
            if (!reflectionReady) {
                toastInnerField = Toast.class.getDeclaredField(TOAST_INNER_FIELD);
                toastInnerField.setAccessible(true);
                handlerField = toastInnerField.getType().getDeclaredField(HANDLER_FIELD);
                handlerField.setAccessible(true);
                reflectionReady = true;
            }
            Object innerObj = toastInnerField.get(toast);
            Handler preHandler = (Handler) handlerField.get(innerObj);
            // The current handler is read and wrapped on each call, so hooking the same toast
            // again wraps the SafeHandler installed last time.
            Handler sfHandler = new SafeHandler(preHandler);
            handlerField.set(innerObj, sfHandler);
        } catch (Exception e) {
        }
    }

    public static Toast getToast() {
        return toast;
    }

    public static Toast setToast(Toast toastExt) {
        toast = toastExt;
        return toast;
    }

    public static class ToastRunnable implements Runnable{
        public Context context;
        public CharSequence text;
        public int duration;
        public int gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        public int xOffset = 0;
        public int yOffset = 0;
        public ToastRunnable(Context context, CharSequence text, int duration) {
            // By default the toast sits at the bottom centre, 64dp above the bottom edge,
            // converted to pixels for the context's density.
            this(context, text, duration, Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL, 0, dp2px(context, 64.0f));
        }
        public ToastRunnable(Context context, CharSequence text, int duration, int gravity, int xOffset, int yOffset) {
            this.context = context;
            this.text = text;
            this.duration = duration;
            this.gravity = gravity;
            this.xOffset = xOffset;
            this.yOffset = yOffset;
        }

        @SuppressLint("ShowToast")
        @Override
        public void run() {
            try {
                // The first toast created is kept in the static field. Later runs only change its
                // text and duration, so a later runnable's context is used only for the offset.
                if(AppConfig.getToast() == null){
                    AppConfig.setToast((Toast.makeText(context, text, duration)));
                }else{
                    AppConfig.getToast().setText(text);
                    AppConfig.getToast().setDuration(duration);

                }
                AppConfig.hook(AppConfig.getToast());
                AppConfig.getToast().setGravity(gravity,xOffset,yOffset);
                AppConfig.getToast().show();
            }catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    public static int dp2px(Context context, float dpValue) {
        return dpToPx(context, dpValue);
    }
}
