/*
 * Sends a stats event through AppContextHolder.sendEvent only when RolloutBucket100.isInBucket
 * admits the context for bucket 1. action is always added, while result and text are added only
 * when non-empty, and exceptions from sending are swallowed.
 */
package app.oaid.stats;

import android.os.Bundle;
import android.text.TextUtils;

import app.device.store.util.AppContextHolder;
import app.config.store.RolloutBucket100;

public class EventReporter {
    public static void report(String action, String result, String text) {
        if (!RolloutBucket100.isInBucket(AppContextHolder.getContext(), 1)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("action_s", action);
        if (!TextUtils.isEmpty(result)) {
            bundle.putString("result_code_s", result);
        }
        if (!TextUtils.isEmpty(text)) {
            bundle.putString("text_s", text);
        }
        try {
            AppContextHolder.sendEvent("PH", 67247477, bundle);
        } catch (Exception ignore) {

        }
    }

    /**
     * Same event, without the text field.
     */
    public static void report(String action, String result) {
        report(action, result, null);
    }
}
