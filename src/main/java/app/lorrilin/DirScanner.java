/*
 * Resolves a set of directory paths to cleaning rules. It first reads stored rows from a content
 * provider, then asks a remote CacheClient for whatever is still missing, and turns each hit into
 * a CacheRule that is parsed, expanded and relativized. Remote answers are kept in a static
 * in-memory map shared by all instances, and flushCache later writes that map into the same
 * provider URI and empties it. An optional CancelChecker is polled between stages, and any
 * cancellation scan sees makes it return null.
 */
package app.lorrilin;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.clean2.CollectionJoiner;
import app.clean2.LocaleUtils;
import app.clean2.PathHelpers;
import app.clientparams.AppConfig;
import app.clientparams.ClientParams;
import app.net.CacheClient;
import app.provider.IndexerUris;
import app.rules.AbstractCache;
import cleaner.rules.CacheRule;

public class DirScanner {
    /**
     * Set from AppConfig at the start of every scan. Because it is static it is shared by all
     * scanner instances, and it decides whether the remote lookup is sent original paths or
     * normalized keys.
     */
    public static boolean useRealPaths = false;
    public CancelChecker checker = null;

    /**
     * Remote records keyed by the path string the client returned them under. Access is guarded by
     * synchronizing on the map itself; scan fills it and flushCache drains it.
     */
    public static HashMap<String, AbstractCache> cache = new HashMap<String, AbstractCache>();
    /**
     * flush cache into provider
     */
    public static void flushCache(Context context) {
        Uri uri = Uri.parse("content://" + new app.provider.ProviderAuthorities().residualAuthority() + "/pathquery");
        ArrayList<ContentValues> values = new ArrayList<>();
        synchronized (cache) {
            if (cache.isEmpty()) return;
            for (AbstractCache record : cache.values()) {
                values.add(record.toContentValues());
                // Sends a batch each time 200 records have accumulated. values is only cleared
                // when bulkInsert succeeds, so a failed batch stays in the list and goes out again
                // with the next one; a failure at 200 records leads to a 400-record insert.
                if (values.size() % 200 == 0) {
                    ContentValues[] temp = values.toArray(new ContentValues[values.size()]);
                    try {
                        context.getContentResolver().bulkInsert(uri, temp);
                        values.clear();
                    } catch (Exception e) {
                    }
                }
            }
            // Sends the remainder, and clears it whether or not that insert failed.
            if (!values.isEmpty()) {
                ContentValues[] temp = values.toArray(new ContentValues[values.size()]);
                try {
                    context.getContentResolver().bulkInsert(uri, temp);
                } catch (Exception e) {

                }
                values.clear();
            }
            // The memory map is emptied even if some inserts failed, so those records are not
            // kept. The lock is held through every provider call, which blocks scan and getCached
            // until flushing ends.
            cache.clear();
        }
    }

    /**
     * get cache record by key
     */
    public static AbstractCache getCached(String key) {
        // Locks the shared map so the read does not overlap with flushCache or scan writing to it.
        synchronized (cache) {
            return cache.get(key);
        }
    }


    public DirScanner(CancelChecker checker) {
        this.checker = checker;
    }

    /**
     * scan configured rules
     *
     * @param context context to resolve reference
     * @return result map from dir to clean rule
     */
    @SuppressWarnings("unchecked")
    public HashMap scan(Context context, Set dirs) {
        // Returns a map from normalized dir key to CacheRule. It returns null when dirs is null or
        // empty, when cancelled, or when a remote lookup was needed but produced nothing; in that
        // last case rules already found locally are not returned either.
        long t1 = System.currentTimeMillis();
        useRealPaths = AppConfig.useRealPaths();
        if (dirs == null || dirs.isEmpty()) return null;

        HashSet lookFor = new HashSet(dirs);
        HashMap<String, String> realMap = new HashMap();
        // realMap maps each normalized key back to the path the caller passed. Two inputs with the
        // same key keep only the one iterated last, and every row's relPath is later looked up
        // here by its dir.
        for (String path : (HashSet<String>) lookFor) {
            String clean = PathHelpers.PathUtils.INSTANCE.buildKey(path);
            realMap.put(clean, path);
        }
        if (checker != null && checker.isCancelled()) return null;

        lookFor.clear();
        lookFor.addAll(realMap.keySet());
        // The joined keys are spliced into the selection text itself rather than passed as
        // selection arguments.
        String lookForStr = CollectionJoiner.join(lookFor, true);
        Uri uri = Uri.parse("content://" + new app.provider.ProviderAuthorities().residualAuthority() + "/pathquery");
        // query
        String selection = "(dir in (" + lookForStr + "))"
                + " and (ut>0)"
                + " and (ut<=" + System.currentTimeMillis() + ")";
        // Only rows whose dir is one of the keys and whose ut lies in the range (0, now] are
        // accepted, and each becomes a CacheRule keyed by its dir.
        HashMap<String, CacheRule> localMap = new HashMap<>();
        Cursor csr = null;
        try {
            // A failed query leaves csr null, which skips the local stage and sends every key
            // onward.
            csr = context.getContentResolver().query(uri, null, selection, null, null);
        } catch (Throwable e) {
        }
        if (csr != null) {
            try {
                if (csr.moveToFirst()) {
                    do {
                        if (checker != null && checker.isCancelled()) {
                            break;
                        }
                        // Each column is looked up by name, so a missing column leaves the default
                        // 0 or null instead of failing.
                        int idx = -1;
                        int pathId = 0;
                        idx = csr.getColumnIndex("pathid");
                        if (idx > -1) pathId = csr.getInt(idx);
                        String dir = null;
                        idx = csr.getColumnIndex("dir");
                        if (idx > -1) dir = csr.getString(idx);
                        int resCode = 0;
                        idx = csr.getColumnIndex("rescode");
                        if (idx > -1) resCode = csr.getInt(idx);
                        int cleanType = 0;
                        idx = csr.getColumnIndex("cleantype");
                        if (idx > -1) cleanType = csr.getInt(idx);
                        int contentType = 0;
                        idx = csr.getColumnIndex("contenttype");
                        if (idx > -1) contentType = csr.getInt(idx);
                        int depth = 0;
                        idx = csr.getColumnIndex("cleanadv");
                        if (idx > -1) depth = csr.getInt(idx);

                        String dirsStr = null;
                        idx = csr.getColumnIndex("dirs");
                        if (idx > -1) dirsStr = csr.getString(idx);
                        String pkgs = null;
                        idx = csr.getColumnIndex("pkgs");
                        if (idx > -1) pkgs = csr.getString(idx);
                        String repkgs = null;
                        idx = csr.getColumnIndex("repkgs");
                        if (idx > -1) repkgs = csr.getString(idx);
                        String jsonSpec = null;
                        // The langnamealert column is stored as jsonSpec.
                        idx = csr.getColumnIndex("langnamealert");
                        if (idx > -1) jsonSpec = csr.getString(idx);
                        String subdirs = null;
                        idx = csr.getColumnIndex("subdirs");
                        if (idx > -1) subdirs = csr.getString(idx);

                        int cleanTime = 0;
                        idx = csr.getColumnIndex("cleantime");
                        if (idx > -1) cleanTime = csr.getInt(idx);
                        String suffixInfo = null;
                        idx = csr.getColumnIndex("suffixinfo");
                        if (idx > -1) suffixInfo = csr.getString(idx);
                        int flags = 0;
                        idx = csr.getColumnIndex("unincleantime");
                        if (idx > -1) flags = csr.getInt(idx);

                        CacheRule obj = new CacheRule();
                        obj.pathId = pathId;
                        obj.dir = dir;
                        obj.resCode = resCode;
                        obj.cleanType = cleanType;
                        obj.contentType = contentType;
                        obj.depth = depth;

                        obj.dirs = dirsStr;
                        obj.pkgs = pkgs;
                        obj.repkgs = repkgs;
                        obj.jsonSpec = jsonSpec;
                        obj.subdirs = subdirs;

                        obj.cleanTime = cleanTime;
                        obj.suffixInfo = suffixInfo;
                        obj.flags = flags;

                        // relPath is the caller's original path for this row's dir. If there is
                        // none, the exception is caught by the surrounding catch, which ends the
                        // row loop but keeps the rows already stored.
                        obj.relPath = realMap.get(dir);
                        if (TextUtils.isEmpty(obj.relPath)) {
                            throw new RuntimeException("can't find real dir map for " + obj.dir);
                        }
                        // Provider rows get state 0x03 and remote rows get 0x01 below; both then
                        // run parse, expand, relativize and finish in that order.
                        obj.state = 0x03;
                        obj.parse();
                        obj.expand();
                        obj.relativize();
                        obj.finish();
                        localMap.put(obj.dir, obj);

                    } while (csr.moveToNext());
                }
            } catch (Throwable e) {

            }
        }
        // Closed after the loop, including when a row threw.
        if (csr != null) {
            try {
                csr.close();
            } catch (Throwable e) {
            }
        }

        if (checker != null && checker.isCancelled()) {
            return null;
        }
        // Keys already resolved locally are dropped; if none remain, the local map is the whole
        // answer.
        lookFor.removeAll(localMap.keySet());
        if (lookFor.isEmpty()) {
            return localMap;
        }

        ArrayList<String> checks = new ArrayList<>();
        // checks lists what the remote client will be asked for: the caller's original paths when
        // useRealPaths is set, otherwise the normalized keys. It is built before the memory check,
        // so it still holds keys that are already in the memory map.
        if (useRealPaths) {
            for (String clean : (HashSet<String>) lookFor) {
                checks.add(realMap.get(clean));
            }
        } else {
            checks.addAll(lookFor);
        }

        // check memory
        synchronized (cache) {
            // lookFor now only decides whether a remote round trip happens at all. If every
            // remaining key is in memory, remoteMap stays empty and the memory records are used
            // below.
            lookFor.removeAll(cache.keySet());
        }

        HashMap<String, AbstractCache> remoteMap = null;
        CacheClient client = new CacheClient();
        int fixedLen = checks.size();
        long t2 = SystemClock.elapsedRealtime();
        if (!lookFor.isEmpty()) {
            ArrayList<String> paths = new ArrayList<>();
            int index = 0;
            // Every entry in checks is sent, memory-cached ones included, in batches of 200. The
            // index==fixedLen test sends the last partial batch, so 450 paths go out as 200, 200
            // and 50.
            for (String path : (ArrayList<String>) checks) {
                if (checker != null && checker.isCancelled()) {
                    return null;
                }
                index++;
                paths.add(path);
                if (index % 200 == 0 || index == fixedLen) {
                    try {
                        ClientParams params = ClientParams.Companion.getInstance();
                        Map<String, String> query = params.buildParams(context);
                        Map<String, AbstractCache> maps = client.query(paths, LocaleUtils.getLanguageTag(), query);
                        if (maps != null) {
                            if (remoteMap == null) {
                                remoteMap = new HashMap<>();
                            }
                            remoteMap.putAll(maps);
                        }
                    } catch (Exception e) {
                    }
                    // A failed batch is skipped, not retried; paths is cleared either way.
                    paths.clear();
                }
            }

            if (remoteMap == null || remoteMap.isEmpty()) {
                return null;
            }

        } else {
            remoteMap = new HashMap<>();
        }


        ArrayList<AbstractCache> items = new ArrayList<>();
        // A remote answer is used first, and a path with no remote answer falls back to the memory
        // map; paths found in neither are left out. Inside this loop the local variable cache
        // hides the static map.
        for (String path : (ArrayList<String>) checks) {
            AbstractCache cache = remoteMap.get(path);
            if (cache == null) {
                cache = getCached(path);
            }
            if (cache != null) items.add(cache);
        }
        if (checker != null && checker.isCancelled()) {
            return null;
        }
        // Here cache again means the static map; remote results are stored in it for later scans
        // and for flushCache.
        synchronized (cache) {
            cache.putAll(remoteMap);
        }
        for (AbstractCache obj : (ArrayList<AbstractCache>) items) {
            CacheRule cr = new CacheRule();
            cr.pathId = obj.pathId;
            cr.dir = obj.dir;
            cr.resCode = obj.resCode;
            cr.cleanType = obj.cleanType;
            cr.contentType = obj.contentType;
            cr.depth = obj.depth;

            cr.dirs = obj.dirs;
            cr.pkgs = obj.pkgs;
            cr.repkgs = obj.repkgs;
            cr.jsonSpec = obj.jsonSpec;
            cr.langName = obj.langName;
            cr.subdirs = obj.subdirs;

            cr.cleanTime = obj.cleanTime;
            cr.suffixInfo = obj.suffixInfo;
            cr.flags = obj.flags;

            // This lookup is not inside a try, so a remote record whose dir is not a normalized
            // key of the input makes scan throw to its caller.
            cr.relPath = realMap.get(cr.dir);

            if (TextUtils.isEmpty(cr.relPath)) {
                throw new RuntimeException("can't find real dir map for " + cr.dir);
            }
            cr.state = 0x01;
            cr.parse();
            cr.expand();
            cr.relativize();
            cr.finish();
            localMap.put(cr.dir, cr);
        }
        // The memory map keeps its entries, since putAll copied them.
        remoteMap.clear();
        long t3 = System.currentTimeMillis();
        return localMap;
    }

    /**
     * scan use relative path as map key
     */
    public HashMap<String, CacheRule> scanRecords(Context context, Set<String> dirs,long timeout) {
        // Re-keys scan's result by each rule's relPath, the caller's original path, instead of the
        // normalized dir.
        HashMap mapping = scan(context, dirs);
        HashMap<String, CacheRule> maps = new HashMap<>();
        // A null or empty result from scan is returned unchanged, so this can return null.
        if (mapping == null || mapping.isEmpty()) return mapping;
        for (CacheRule rule : (Collection<CacheRule>) mapping.values()) {
            // On cancellation the partly filled map is returned rather than null.
            if (checker != null && checker.isCancelled()) break; // means interrupted
            if (TextUtils.isEmpty(rule.relPath)) {
                throw new RuntimeException("no relatvie path for " + rule);
            }
            // Two rules with the same relPath keep only the one iterated last.
            maps.put(rule.relPath, rule);
        }
        return maps;
    }

    /**
     * Polled by scan between stages, for each provider row and for each remote path; a true answer
     * stops the scan.
     */
    public static interface CancelChecker {
        boolean isCancelled();
    }

}
