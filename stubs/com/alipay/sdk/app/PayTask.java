// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (payment SDK, not linked here).
// It contacts nobody and never pays: every payment answers "6001" (cancelled by the user), so the
// caller's cancel path runs and nothing is bought.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String STATUS_CANCELLED = "6001";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_CANCELLED);
        result.put("result", "");
        result.put("memo", "payment unavailable: stand-in SDK");
        return result;
    }

    public String getVersion() {
        return "stand-in";
    }
}
