/*
 * Resolves cache cleaners for a list of paths on a background thread and publishes them through
 * the engine. A fresh in-memory entry that has packages ends the run at once. Otherwise a
 * CacheResult is registered in the engine's result cache and then filled in place by up to three
 * lookups in order: by package, from the cloud, then by path. Each later lookup runs only while
 * the result is still empty, and dataLock is released at the end and also as soon as the memory
 * hit or the package lookup supplies data.
 */
package app.category;

import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.cloud.CloudConfig;
import app.scan.util.ScanTaskUtils;
import app.registry2.ActivityBinder;
import app.contract.ServiceClassProvider;

public class ScanThread extends Thread{

    public final CacheScanEngine engine;
    /**
     * Raw list; its elements are copied into a Set<String> for the package query, while the list
     * itself is the key for the engine's cache and cloud lookups.
     */
    public final List paths;
    public ScanThread(CacheScanEngine engine, String name, List list){
        super(name);
        this.engine = engine;
        this.paths = list;
    }

    @Override
    public void run() {
        // With no paths the thread ends without clearing any engine flag or releasing dataLock.
        if(paths == null || paths.isEmpty()) {
            return;
        }
        final boolean canUseMem = engine.isFresh(paths);
        final Set<String> requests = new HashSet<>(paths);
        CacheResult storage = null;

        if(canUseMem){
            //从缓存里取
            storage = engine.getCachedResult(paths);
            // A cached entry counts only if it has at least one package; an empty one stays in
            // storage, so that same object is re-registered and refilled below instead of being
            // replaced.
            if(storage != null && storage.byPackage != null && storage.byPackage.size() > 0){
                if(CacheScanEngine.DEBUG) {
                    android.util.Log.i("CacheScanEngine","from memory:pkgs:"+storage.byPackage.size());
                }

                // This early exit clears only the wait flag; the local and cloud pending flags are
                // left as they are.
                synchronized (engine.dataLock) {
                    engine.dataLock.release();
                }

                CacheScanEngine.setWaitNeeded(engine, false);
                return;
            }

        }

        if (storage == null) {
            storage = new CacheResult();
            storage.state = 3;
            storage.cleaners = new ArrayList<>();
            storage.byPackage = new ConcurrentHashMap<>();
        }

        // Registered before any query runs, so readers of resultCache can see it while its lists
        // are still being filled.
        synchronized (engine.resultCache) {
            engine.putResult(paths, storage);
        }

        CacheResult queryFromCache = null;

        long t1 = SystemClock.elapsedRealtime();
        try {
            // The HashSet copy drops duplicates and order, e.g. paths [a, a, b] become a
            // two-element query.
            queryFromCache = ScanTaskUtils.queryCacheByPackages(engine.context, new ArrayList<>(requests));
            if(CacheScanEngine.DEBUG) {
                android.util.Log.i("CacheScanEngine","queryFromCache:" +(SystemClock.elapsedRealtime()-t1));
            }

            if(queryFromCache != null && queryFromCache.cleaners != null
                    && queryFromCache.cleaners.size() > 0
                    && !engine.stopped) {

                storage.cleaners.addAll(queryFromCache.cleaners);
                storage.byPackage.putAll(queryFromCache.byPackage);
                storage.timestamp = SystemClock.elapsedRealtime();
                if(CacheScanEngine.DEBUG) {
                    android.util.Log.i("CacheScanEngine","queryFromCache:pkgs:" +queryFromCache.byPackage.size());
                }
                // Released as soon as package data lands, so one run can release dataLock twice,
                // here and at the end.
                synchronized (engine.dataLock) {
                    engine.dataLock.release();
                }
            }
        }catch (Throwable e){
            if(CacheScanEngine.DEBUG) {
                android.util.Log.e("CacheScanEngine", "queryFromCache", e);
            }
        }

        CacheScanEngine.setLocalPending(engine, false);
        if(CacheScanEngine.DEBUG) {
            android.util.Log.i("CacheScanEngine","queryFromCache hasNum:" +storage.cleaners.size());
        }


        // The cloud lookup runs only when the package query found nothing and the cloud setting is
        // not disabled.
        if(storage.cleaners.size() == 0 &&
                !CloudConfig.Settings.instance.cloudQueryDisabled){
            CacheScanEngine.setCloudPending(engine, true);

            //再查云端数据
            queryFromCache = null;
            t1 = SystemClock.elapsedRealtime();
            try {
                queryFromCache = engine.getCloudQueryResult(paths);
            }catch (Throwable e){
                if(CacheScanEngine.DEBUG) {
                    android.util.Log.e("CacheScanEngine", "queryFromCloud", e);
                }
            }
            if(CacheScanEngine.DEBUG) {
                android.util.Log.i("CacheScanEngine","queryFromCloud:" +(SystemClock.elapsedRealtime()-t1));
            }

            if(queryFromCache != null && queryFromCache.cleaners != null
                    && queryFromCache.cleaners.size() > 0) {

                // When the engine has stopped, the cloud data is not merged here, but it is still
                // handed to the save service below.
                if (!engine.stopped) {
                    storage.cleaners.addAll(queryFromCache.cleaners);
                    storage.byPackage.putAll(queryFromCache.byPackage);
                    storage.timestamp = SystemClock.elapsedRealtime();
                }

                if(CacheScanEngine.DEBUG) {
                    android.util.Log.i("CacheScanEngine","queryFromCloud:pkgs:" +queryFromCache.byPackage.size());
                }

                //表示从云端查询到数据，需要保存到本地
                CacheScanEngine.cached = queryFromCache;
                        Intent intent = new Intent(engine.context,
                                ((ServiceClassProvider) ActivityBinder.providerRegistry.getValue()).serviceClass());
                        intent.setAction("action_save_querydata");
                        intent.putExtra("from", 2);
                        try {
                            engine.context.startService(intent);
                        }catch (Exception ex) {
                            if (CacheScanEngine.DEBUG) {
                                Log.e("CacheScanEngine", "DataService: ", ex);
                            }
                        }
            }
        }


        // Last fallback: queries by the original paths list when both earlier lookups left the
        // result empty.
        if(storage.cleaners.size() == 0 &&
                !engine.stopped){
            t1 = SystemClock.elapsedRealtime();
            try {
                queryFromCache = ScanTaskUtils.queryCacheResult(engine.context, paths);
            }catch (Throwable e){
                if(CacheScanEngine.DEBUG) {
                    Log.e("CacheScanEngine", "queryFromLocal", e);
                }
            }
            if(CacheScanEngine.DEBUG) {
                android.util.Log.i("CacheScanEngine","queryFromLocal:" +(SystemClock.elapsedRealtime()-t1));
            }

            if(queryFromCache != null && queryFromCache.cleaners != null
                    && queryFromCache.cleaners.size() > 0) {

                if (!engine.stopped) {
                    storage.cleaners.addAll(queryFromCache.cleaners);
                    storage.byPackage.putAll(queryFromCache.byPackage);
                    storage.timestamp = SystemClock.elapsedRealtime();
                }

            }
        }

        // Runs that get past the memory check end here, clearing both flags and releasing
        // dataLock.
        CacheScanEngine.setWaitNeeded(engine, false);
        CacheScanEngine.setCloudPending(engine, false);

        synchronized (engine.dataLock) {
            engine.dataLock.release();
        }
    }
}
