/*
 * Shows a timed dialog when the current time falls inside a window of configured hours before a
 * deadline supplied by PrivacyService's config. remind registers with whenReady; when the config
 * delivers a timestamp and a formatted string, checkAndShow compares them with the clock and calls
 * showDialog. The window length is fixed once at class load, while showDialog rereads the hours
 * each call to pick its wording.
 */
package app.ui.dialog2;

import android.app.Activity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.codec3.StringDecoder;
import app.privacy.callbacks.PrivacyService;
import app.core.core.ui.ViewIds;

public final class UpdateReminder {
    public static long windowMillis;

    static {
        StringDecoder.decode("EBkHEg0HGT0IPhAbCA8KFDwfEQAaEA==");
        long hours = PrivacyService.INSTANCE.getConfig().getHours();
        // Hours to milliseconds: 48 hours gives 48 × 3,600,000 = 172,800,000 ms.
        windowMillis = hours * 60L * 60L * 1000L;
    }

    public final void showDialog(Activity activity, long deadlineMillis, String format) {
        long hours = PrivacyService.INSTANCE.getConfig().getHours();
        String message = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode("LiGD/eYRFLn6xA=="), Locale.getDefault());
        Throwable failure = null;
        try {
            // Windows up to 24 hours use the resource hint; longer ones build text around the
            // formatted deadline.
            if (hours <= 24L) {
                message = activity.getResources().getString(ViewIds.updateHint);
            } else {
                message = StringDecoder.decode("i8PwhvrdJhY9hPnBjNPjluvcg/3xmszT")
                        + dateFormat.format(deadlineMillis)
                        + StringDecoder.decode("htDlhMn+ltbOicDL");
            }
        } catch (Throwable error) {
            failure = error;
        }
        // Any error while building the text falls back to the same resource hint.
        if (failure != null) {
            message = activity.getResources().getString(ViewIds.updateHint);
        }

        // Built message goes in as the title and the format-based text as the body; icon 0 with
        // mask 8 selects the default icon.
        new ConfirmDialog(
                activity,
                message,
                StringDecoder.decode("htzjhdbPlt3FhMjygOP/") + format + StringDecoder.decode("hunmNycllOP3hOXqht/plsXujcfvkP/Ji9f8l+bMjfL3i9bai9vSufHsl/Lr"),
                0,
                8,
                null)
                .showTimed();
    }

    public final void remind(Activity activity) {
        PrivacyService.INSTANCE.getConfig().whenReady(new Function2<Long, String, Unit>() {
            @Override
            public Unit invoke(Long p1, String p2) {
                handle(p1.longValue(), p2);
                return Unit.INSTANCE;
            }

            public final void handle(long timestamp, String formattedTime) {
                checkAndShow(activity, timestamp, formattedTime);
            }
        });
    }

    public final void checkAndShow(Activity activity, long updateTime, String format) {
        long deadlineMillis = updateTime;
        long windowStart = deadlineMillis - windowMillis;
        long now = System.currentTimeMillis();
        // Both ends inclusive: deadline 1,000,000,000 and window 172,800,000 show from 827,200,000
        // through 1,000,000,000, and nothing after.
        boolean shouldShow = windowStart <= now && now <= deadlineMillis;
        if (shouldShow) {
            showDialog(activity, deadlineMillis, format);
        }
    }
}
