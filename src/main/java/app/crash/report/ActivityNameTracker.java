package app.crash.report;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import crash.api.CrashContext;
import crash.api.CrashListener;

import static app.codec3.StringDecoder.decode;

public class ActivityNameTracker extends CrashListener implements Application.ActivityLifecycleCallbacks {
    public Map<String, String> mLruList = createLruMap(50);

    @SuppressWarnings("SameParameterValue")
    public static <K, V> Map<K, V> createLruMap(final int MAX_ENTRIES) {
        return new LinkedHashMap<K, V>(MAX_ENTRIES * 10 / 7, 0.7f, true) {
            @Override
            public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > MAX_ENTRIES;
            }
        };
    }

    public ActivityNameTracker(Application app) {
        app.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        try {
            String token = activity.getWindow().getAttributes().token.toString();
            String name = activity.getClass().getSimpleName();
            mLruList.put(token, name);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onCrash(CrashContext ctx, Thread t, Throwable err) {
        if (err.getClass().getSimpleName().contains(decode("IQ0BNQEeFTEoGRcXGRcMHA0="))) {
            String message = err.getMessage();
            int tokensBeginIndex = message.indexOf(decode("FwMOBABV"));
            if (tokensBeginIndex >= 0) tokensBeginIndex += decode("FwMOBABV").length();
            int tokensEndIndex = message.indexOf(decode("QwUWQQAaBH8bABgbDQ=="));
            if (tokensBeginIndex >= 0 && tokensEndIndex >= 0 && tokensEndIndex >= tokensBeginIndex) {
                String token = message.substring(tokensBeginIndex, tokensEndIndex);
                String name = mLruList.get(token);
                Log.e(decode("AAMJDQsWBDAfTwAdAgYL"), decode("IQ0BNQEeFTEoGRcXGRcMHA1MBBVOVg==") + name);

                ctx.getReportParams().putText(decode("FAULBQECMTwZCAIbHRo="), name);
            }
        }
    }
}
