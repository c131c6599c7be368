/*
 * Runs two background refreshes, cleaning rules and item descriptions, on one lazily started
 * HandlerThread. The public update methods first check a day-based interval against a timestamp in
 * SharedPrefs unless fromCache is set. They then set a volatile running flag and post message 1
 * for rules or 2 for descriptions. The handler calls the matching impl method, whose finally block
 * clears that flag, so each kind has at most one request pending at a time.
 */
package app.zaltavik;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import app.clean.ScanEngine;

import app.category.CacheResult;
import app.category.CacheScanEngine;
import app.clean2.DateUtils;
import app.clean2.PackageSizeHelper;
import app.clean.query.DescriptionSyncer;
import app.prefs2.SharedPrefs;
import app.scan.util.ScanTaskUtils;

public class ZaltaVikUpdater {
    public Handler handler = null;
    /**
     * The flags are volatile so that a reset made on the handler thread is seen by callers on
     * other threads.
     */
    public volatile boolean ruleRunning = false;
    public volatile boolean descRunning = false;

    public static class SingletonHolder {
        /**
         * The holder class builds the instance the first time INSTANCE is read.
         */
        public static ZaltaVikUpdater INSTANCE = new ZaltaVikUpdater();
    }

    public void updateDescription(boolean force, boolean fromCache) {
        long lastUpdateTime;
        if(force && !fromCache) {
            lastUpdateTime = SharedPrefs.getLong("rule_update_time_tag", 0L);
        }

        if (!fromCache) {// 检查更新间隔
            try {
                lastUpdateTime = SharedPrefs.getLong("desc_update_time_tag", 0L);
                // The elapsed days are truncated to int and compared with the configured interval.
                // For example, a last update 3 days ago with an interval of 7 gives 3 < 7, so the
                // call returns. Any exception while reading prefs or config also skips the update.
                int diff = (int) DateUtils.INSTANCE.daysSince(lastUpdateTime);
                if (diff < ScanEngine.getConfig().getRuleDescUpdateIntervalTimeOfDay()) {// 没有到更新的时间
                    return;
                }
            } catch (Throwable t) {
                return;
            }
        }

        // While a description update is pending, further calls are dropped until updateDescImpl
        // clears the flag.
        if (!descRunning) {
            descRunning = true;
            ensureHandler();
            // force travels boxed as a Boolean in msg.obj, and handleMessage unboxes it.
            handler.sendMessage(handler.obtainMessage(2, force));
        }
    }

    public final void ensureHandler() {
        if (handler == null) {
            // The thread is started once and its looper is reused for every later message.
            HandlerThread handlerThread = new HandlerThread("cloud_rule_update_thread");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // Both senders put a Boolean in obj, so this unboxing holds for messages 1 and
                    // 2.
                    boolean force = (Boolean) msg.obj;
                    int what = msg.what;
                    switch (what) {
                        case 1: {
                            ZaltaVikUpdater.this.updateRuleImpl(ScanEngine.getContext());
                            break;
                        }
                        case 2: {
                            ZaltaVikUpdater.this.updateDescImpl(ScanEngine.getContext(), force);
                            break;
                        }
                    }
                }
            };
        }
    }

    private void updateDescImpl(Context context, boolean force) {
        try {
            DescriptionSyncer syncer = new DescriptionSyncer();
            // The timestamp is written only when sync reports an update. After a failed or
            // unchanged sync, the interval check still sees the old time and allows another
            // attempt on the next call.
            boolean updated = syncer.sync();
            if (updated) {
                SharedPrefs.putLong("desc_update_time_tag", System.currentTimeMillis());
            }
        } catch (Throwable t) {

        } finally {
            // Clearing the flag in finally means an exception cannot block later description
            // updates.
            descRunning = false;
        }
    }

    private void updateRuleImpl(Context context) {
        try {
            // Installed package names and system junk packages are merged into one list for a
            // single cloud query. If the list is empty, the method returns early and the finally
            // block still clears the flag.
            List<String> softPkgList = PackageSizeHelper.listPackageNames(context);
            List<String> sysPkgList = PackageSizeHelper.systemJunkPackages();
            ArrayList<String> allPkgList = new ArrayList<String>();
            allPkgList.addAll(softPkgList);
            allPkgList.addAll(sysPkgList);

            if (allPkgList.size() == 0) {
                return;
            }

            CacheScanEngine engine = CacheScanEngine.getInstance(context);
            CacheResult cacheResult = engine.getCloudQueryResult(allPkgList);
            // Rules are saved only when the cloud result holds at least one cleaner entry.
            if (cacheResult != null && cacheResult.cleaners != null && cacheResult.cleaners.size() > 0) {
                ScanTaskUtils.saveCleanRules(context, cacheResult);
            }
        } catch (Throwable t) {

        } finally {
            ruleRunning = false;
        }
    }

    /**
     * Mirrors updateDescription but uses the rule timestamp, the rule interval, the ruleRunning
     * flag and message 1.
     */
    public void updateRule(boolean force, boolean fromCache) {
        if (!fromCache) {// 检查更新间隔
            try {
                long lastUpdateTime = SharedPrefs.getLong("rule_update_time_tag", 0L);
                int diff = (int) DateUtils.INSTANCE.daysSince(lastUpdateTime);
                if (diff < ScanEngine.getConfig().getRuleUpdateIntervalTimeOfDay()) {// 没有到更新的时间
                    return;
                }
            } catch (Throwable t) {
                return;
            }
        }

        if (!ruleRunning) {
            ruleRunning = true;
            ensureHandler();
            handler.sendMessage(handler.obtainMessage(1, force));
        }
    }
}
