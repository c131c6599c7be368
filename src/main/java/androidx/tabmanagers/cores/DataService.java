package androidx.tabmanagers.cores;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import app.category.CacheResult;
import app.category.CacheScanEngine;
import app.scan.util.ScanTaskUtils;

/**
 * Persists rule data the cache-rule engine fetched from the cloud. app/category/ScanThread publishes the cloud
 * result in CacheScanEngine.cached and starts this service with action "action_save_querydata" ("from" 2 = the
 * cloud); the service writes that result's rules into CacheRuleProvider's tables (ScanTaskUtils.saveCleanRules)
 * on a worker thread, then stops itself. Named by app.provider.ActivityBinder.serviceClass().
 */
public class DataService extends Service {
    public static final String ACTION_SAVE_QUERY_DATA = "action_save_querydata";

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        if (intent == null || !ACTION_SAVE_QUERY_DATA.equals(intent.getAction())) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        final CacheResult result = CacheScanEngine.cached;
        final Context context = getApplicationContext();
        new Thread(() -> {
            try {
                ScanTaskUtils.saveCleanRules(context, result);
            } catch (RuntimeException ignored) {
                // A provider failure loses this save only; the next cloud answer is saved again.
            } finally {
                stopSelf(startId);
            }
        }, "save-querydata").start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
