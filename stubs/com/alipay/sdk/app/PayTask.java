// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (payment SDK, not linked here).
// It contacts nobody and never pays: every payment answers "6001" (cancelled by the user), so the
// caller's cancel path runs and nothing is bought. Only a test's own call to answerPaidForTest(true)
// makes it answer "9000" (paid); nothing in the app calls it.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String STATUS_CANCELLED = "6001";
    public static final String STATUS_PAID = "9000";

    private static volatile boolean answerPaid;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: makes every later payment answer paid (true) or cancelled (false, the default). */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (answerPaid) {
            result.put("resultStatus", STATUS_PAID);
            result.put("result", "");
            result.put("memo", "paid (set by a test)");
            return result;
        }
        result.put("resultStatus", STATUS_CANCELLED);
        result.put("result", "");
        result.put("memo", "payment unavailable: stand-in SDK");
        return result;
    }

    public String getVersion() {
        return "stand-in";
    }
}
