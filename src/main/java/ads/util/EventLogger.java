/*
 * Sends event Bundles under the name neptune through AppContextHolder, optionally filtered by
 * RolloutBucket100 membership.
 */
package ads.util;

import android.os.Bundle;

import app.device.store.util.AppContextHolder;
import app.config.store.RolloutBucket100;

public class EventLogger {
    /**
     * When checkRollout is false the event always reaches sendEvent. Otherwise the bucket id is
     * parsed from config key yGMhWU0, defaulting to 10, and a non-numeric value makes parseInt
     * throw.
     */
    public static void log(int eventTypeId, Bundle eventInfo, boolean checkRollout) {
        if (!checkRollout || RolloutBucket100.isInBucket(AppContextHolder.getContext(), Integer.parseInt(AppContextHolder.getConfigValue("yGMhWU0", String.valueOf(10))))) {
            AppContextHolder.sendEvent("neptune", eventTypeId, eventInfo);
        }
    }

    public static void logInBucket(int eventCode, Bundle eventInfo, int bucketId) {
        if (RolloutBucket100.isInBucket(AppContextHolder.getContext(), bucketId)) {
            AppContextHolder.sendEvent("neptune", eventCode, eventInfo);
        }
    }
}
