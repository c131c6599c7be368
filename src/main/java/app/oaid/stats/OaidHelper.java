/*
 * Obtains an OAID string and caches it in the static oaid field. request builds an OaidHelper
 * whose init starts MdidSdkHelper.InitSdk, an AdvertisingIdClient lookup on a new thread, and a
 * two-second fallback on the main handler. Whichever of these reaches finish first decides the
 * result, and later calls are ignored. The wrapping callback stores the id or clears it, releases
 * requesting, then forwards the result to the caller's callback.
 */
package app.oaid.stats;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;

import app.device.store.util.AppContextHolder;
import app.config.store.DebuggerCheck;

public class OaidHelper implements IIdentifierListener {

    public static String oaid = "";
    public Callback callback;
    public boolean finished = false;
    public Handler handler;
    public long startTime;
    /**
     * Guarded by the class lock; while it is true, further request calls report failure with the
     * current oaid instead of starting a second lookup.
     */
    public static boolean requesting;
    public static int retryCount = 0;

    public OaidHelper(Callback callback) {
        this.callback = callback;
        handler = new Handler(Looper.getMainLooper());
    }

    public interface Callback {
        void onResult(boolean success, String oaid);
    }

    public static String getOaid() {
        if (Build.VERSION.SDK_INT < 26) {
            return "";
        }
        if (!isEmpty(oaid)) {
            return oaid;
        }
        // retryCount is only increased, so only the first two calls that find oaid empty start a
        // request and wait up to 200 ms; later calls return the cached value, possibly empty.
        if (retryCount < 2) {
            retryCount++;
            request(null);
            if (isEmpty(oaid)) {
                synchronized (OaidHelper.class) {
                    try {
                        OaidHelper.class.wait(200);
                    } catch (InterruptedException ignore) {

                    }
                }
            }
        }
        return oaid;
    }

    public static void request(final Callback callback) {
        if (!isEmpty(oaid)) {
            if (callback != null) {
                callback.onResult(true, oaid);
            }
            return;
        }
        synchronized (OaidHelper.class) {
            if (requesting) {
                if (callback != null) {
                    callback.onResult(false, oaid);
                }
                return;
            }
            requesting = true;
        }
        OaidHelper helper = new OaidHelper(new Callback() {
            @Override
            public void onResult(boolean success, String t) {
                boolean successNow = false;
                try {
                    successNow = success && !TextUtils.isEmpty(t);
                } catch (Throwable ignore) {
                }
                // A success carrying an empty id clears the cache as a failure, yet the caller's
                // callback still receives the original success flag and value.
                if (successNow) {
                    setOaid(t);
                } else {
                    setOaid("");
                }
                synchronized (OaidHelper.class) {
                    requesting = false;
                }
                if (callback != null) {
                    callback.onResult(success, t);
                }
            }
        });
        helper.init();
    }

    public static String setOaid(String oaid1) {
        OaidHelper.oaid = oaid1;
        return OaidHelper.oaid;
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public final void init() {
        // If nothing else finishes within 2000 ms, the request completes as a failure with N/A,
        // which also releases requesting.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                complete(OaidHelper.this, false, "N/A");
            }
        }, 2000);
        int result = 1008610;
        try {
            result = MdidSdkHelper.InitSdk(AppContextHolder.getContext(), false, this);
            fetchAdvertisingId();
        } catch (Throwable ignore) {
        }
        boolean failed;

        // When InitSdk throws, result keeps its starting value, which is among the codes listed
        // here, so the not-failed branch is taken.
        if (result != 1008610 && result != 1008612 && result != 1008611 && result != 1008613) {
            if (result != 1008615) {
                failed = true;
            } else {
                Log.e("miit", "Reflection call failed!Please call JLibrary.InitEntry(base)");
                failed = false;
            }
        } else {
            failed = false;
        }

        startTime = SystemClock.elapsedRealtime();

        EventReporter.report("I_S", String.valueOf(result));
        // When not failed, the fallback is cancelled and the request finishes at once with false
        // and N/A; otherwise it waits for OnSupport, the advertising id thread or the fallback.
        if (!failed) {
            handler.removeCallbacksAndMessages(null);
            finish(false, "N/A");
        }
    }

    @Override
    public void OnSupport(boolean success, IdSupplier idSupplier) {
        // A null supplier or an exception from getOAID makes this a failure, and success false
        // reports N/A.
        handler.removeCallbacksAndMessages(null);
        String result = "";
        boolean successNow = true;
        if (!success) {
            successNow = false;
            result = "N/A";
        } else if (idSupplier != null) {
            try {
                result = idSupplier.getOAID();
            } catch (Exception e) {
                successNow = false;
            }
        } else {
            successNow = false;
        }
        EventReporter.report("O_S", String.valueOf(success), String.valueOf(SystemClock.elapsedRealtime() - startTime));

        finish(successNow, result);
    }

    /**
     * The synchronized check lets finish act only once per helper, because init, the fallback,
     * OnSupport and the advertising id thread can each call it from different threads.
     */
    public final void finish(boolean success, String param) {
        synchronized (this) {
            if (finished) {
                return;
            }
            finished = true;
        }
        callback.onResult(success, param);
    }

    public final void fetchAdvertisingId() {
        if (DebuggerCheck.canOpenIntent()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(AppContextHolder.getContext());
                        if (info != null) {
                            handler.removeCallbacksAndMessages(null);
                            complete(OaidHelper.this, true, info.getId());
                        }
                    } catch (Exception e) {
                    }
                }
            }).start();
        }
    }

    public static void complete(OaidHelper oaidHelper, boolean success, String param) {
        oaidHelper.finish(success, param);
    }
}
