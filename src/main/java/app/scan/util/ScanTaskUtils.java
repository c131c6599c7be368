/*
 * Static helpers for scan tasks. They expand a scan item's pending flag, path and key sets into
 * selectable child items, filtered through CleanTracker. They read cache-cleaning rules for
 * packages from a content provider and from a rule database, and write rules back to the provider.
 * They also map ScanType values to and from names and numeric codes, and sum sizes of groups and
 * items. Package names are matched to stored rows through FileHasher.hashToLong, with the hash
 * kept as a decimal string key that leads back to the name. No state lives in the class itself:
 * every method works on its arguments and on the shared singletons it calls.
 */
package app.scan.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import androidx.tabmanagers.cores.CacheRuleProvider;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import app.clean.ScanEngine;
import sdk.clean.api.CleanError;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanEventListener;
import sdk.clean.api.ScanType;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import app.request.ScanRequest;

import app.registry2.ScanProgressReporter;
import app.category.CacheResult;
import app.scan2.ScanControl;
import app.clean.file.CleanItem;
import app.clean2.PathHelpers;
import app.clean2.FileHasher;
import app.clean2.UriPathConfig;
import app.clean2.CacheRules;
import app.clean2.CollectionJoiner;
import app.cache.CacheCleaner;
import app.db2.DatabaseHelper;
import app.clean.file.CleanTracker;

/**
 * Has no fields and no instance methods. Callers use it only through its static methods, so any
 * state involved is held by the arguments or by singletons such as CleanTracker, ScanEngine and
 * CacheRules.
 */
public class ScanTaskUtils {

    /**
     * Only checks that the three arguments are non-null, throwing from Intrinsics if one is. It
     * reads and changes nothing else.
     */
    public static void checkScanArgs(ScanProgressReporter reporter, ScanType scanType, ScanRequest scanResult) {
        Intrinsics.checkNotNullParameter(reporter, "this");
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        Intrinsics.checkNotNullParameter(scanResult, "scanResult");
    }

    /**
     * Turns each non-empty pending set on scanItem (flags, then paths, then keys) into child
     * ScanItems, skipping any entry CleanTracker reports as pending or cleaned. Each child copies
     * the parent's size, count and group, not a size of its own, and starts selected. A processed
     * set is then nulled so a second call adds nothing twice. An empty set is left in place and
     * yields no children.
     */
    public static final void appendJunkGroups(ScanItem scanItem) {
        Intrinsics.checkNotNullParameter(scanItem, "<this>");
        // Creating the list up front means the later null checks on getChildren only skip an add
        // if the list has been nulled meanwhile.
        if (scanItem.getChildren() == null) {
            scanItem.setChildren(new ArrayList<>());
        }
        if (scanItem.getFlags() != null) {
            Collection collection = scanItem.getFlags();
            Intrinsics.checkNotNull(collection);
            if (!collection.isEmpty()) {
                Set<app.storage2.ScanItem.FileEntry> set = scanItem.getFlags();
                Intrinsics.checkNotNull(set);
                Iterator<app.storage2.ScanItem.FileEntry> it = set.iterator();
                while (it.hasNext()) {
                    app.storage2.ScanItem.FileEntry entryTmp = it.next();
                    Context context = ScanEngine.INSTANCE.getContext();
                    // The tracker check uses the full path resolved from the uri when there is
                    // one, else the entry's raw path. The child still stores the raw uri and path
                    // as they were.
                    String path = entryTmp.uri == null ? entryTmp.path : UriPathConfig.UriPaths.INSTANCE.fullPath(context, entryTmp.uri);
                    // Entries already queued or done are skipped, so they never reappear as
                    // selectable children.
                    if (CleanTracker.INSTANCE.isPending(path) || CleanTracker.INSTANCE.isCleaned(path)) {

                    } else{
                        ScanItem scanDataTmp = new ScanItem();
                        scanDataTmp.setSize(scanItem.getSize());
                        scanDataTmp.setCount(scanItem.getCount());
                        // This copied pinned value is replaced a few lines below by the size
                        // comparison, so only that comparison decides the child's pinned state.
                        scanDataTmp.setPinned(scanItem.isPinned());
                        // When the parent has a positive sizeTotal, the child's sizeTotal becomes
                        // its own size. For example, with parent size 500 and sizeTotal 800, the
                        // child gets sizeTotal 500 and is pinned. Otherwise the child keeps
                        // whatever sizeTotal a new ScanItem starts with.
                        if (scanItem.getSizeTotal() > 0L) {
                            scanDataTmp.setSizeTotal(scanDataTmp.getSize());
                        }
                        // Pinned is true exactly when sizeTotal equals size, which always holds
                        // after the assignment above when the parent's sizeTotal is positive.
                        scanDataTmp.setPinned(scanDataTmp.getSizeTotal() == scanDataTmp.getSize());
                        scanDataTmp.setLabel(entryTmp.title);
                        scanDataTmp.setName(entryTmp.title);
                        scanDataTmp.setUri(entryTmp.uri);
                        scanDataTmp.setPath(entryTmp.path);
                        scanDataTmp.setGroup(scanItem.getGroup());
                        scanDataTmp.setSelected( true);
                        ArrayList<ScanItem> list = scanItem.getChildren();
                        if (list == null) {
                            continue;
                        }
                        list.add(scanDataTmp);
                    }
                }
                // Nulled only after a non-empty set was walked. Entries skipped by the tracker are
                // dropped here too, not kept for a later call.
                scanItem.setFlags(null);
            }
        }
        if (scanItem.getPathSet() != null) {
            Collection collection2 = scanItem.getPathSet();
            Intrinsics.checkNotNull(collection2);
            if (!collection2.isEmpty()) {
                Set<String> set2 = scanItem.getPathSet();
                Intrinsics.checkNotNull(set2);
                Iterator<String> it2 = set2.iterator();
                while (it2.hasNext()) {
                    // Each string in the path set is treated as a file path: it becomes the
                    // child's path, and its label comes from resolveLabel.
                    String pathTmp = it2.next();
                    if (CleanTracker.INSTANCE.isPending(pathTmp) || CleanTracker.INSTANCE.isCleaned(pathTmp)) {

                    } else{
                        ScanItem scanDataTmp2 = new ScanItem();
                        scanDataTmp2.setSize(scanItem.getSize());
                        scanDataTmp2.setPinned(scanItem.isPinned());
                        scanDataTmp2.setCount(scanItem.getCount());
                        if (scanItem.getSizeTotal() > 0L) {
                            scanDataTmp2.setSizeTotal(scanDataTmp2.getSize());
                        }
                        scanDataTmp2.setPinned(scanDataTmp2.getSizeTotal() == scanDataTmp2.getSize());
                        scanDataTmp2.setPath(pathTmp);
                        String label = PathHelpers.PathUtils.INSTANCE.resolveLabel(pathTmp);
                        // A path for which resolveLabel gives null gets an empty label, so the
                        // child never holds a null label.
                        if (label == null) {
                            label = "";
                        }
                        scanDataTmp2.setLabel(label);
                        // The name is read back from the fresh child itself, so it is whatever a
                        // new ScanItem starts with, with null turned into an empty string.
                        String nameText = scanDataTmp2.getName();
                        if (nameText == null) {
                            nameText = "";
                        }
                        scanDataTmp2.setName(nameText);
                        scanDataTmp2.setGroup(scanItem.getGroup());
                        scanDataTmp2.setSelected(true);
                        ArrayList<ScanItem> list2 = scanItem.getChildren();
                        if (list2 == null) {
                            continue;
                        }
                        list2.add(scanDataTmp2);
                    }
                }
                scanItem.setPathSet(null);
            }
        }
        if (scanItem.getKeySet() != null) {
            Collection collection3 = scanItem.getKeySet();
            Intrinsics.checkNotNull(collection3);
            if (!collection3.isEmpty()) {
                Set<String> set3 = scanItem.getKeySet();
                Intrinsics.checkNotNull(set3);
                Iterator<String> it3 = set3.iterator();
                while (it3.hasNext()) {
                    // Key-set strings go through the same tracker check as paths. They differ in
                    // that they are stored as the child's displayPath, and no path is set.
                    String pkgTmp = it3.next();
                    if (CleanTracker.INSTANCE.isPending(pkgTmp) || CleanTracker.INSTANCE.isCleaned(pkgTmp)) {

                    } else{
                        ScanItem scanDataTmp3 = new ScanItem();
                        scanDataTmp3.setSize(scanItem.getSize());
                        scanDataTmp3.setPinned(scanItem.isPinned());
                        scanDataTmp3.setCount(scanItem.getCount());
                        // Only displayPath is set from the key, so children built here have no
                        // path or uri of their own.
                        scanDataTmp3.setDisplayPath(pkgTmp);
                        if (scanItem.getSizeTotal() > 0L) {
                            scanDataTmp3.setSizeTotal(scanDataTmp3.getSize());
                        }
                        scanDataTmp3.setPinned(scanDataTmp3.getSizeTotal() == scanDataTmp3.getSize());
                        String label2 = PathHelpers.PathUtils.INSTANCE.resolveLabel(pkgTmp);
                        if (label2 == null) {
                            label2 = "";
                        }
                        scanDataTmp3.setLabel(label2);
                        String nameText2 = scanDataTmp3.getName();
                        if (nameText2 == null) {
                            nameText2 = "";
                        }
                        scanDataTmp3.setName(nameText2);
                        scanDataTmp3.setGroup(scanItem.getGroup());
                        scanDataTmp3.setSelected( true);
                        ArrayList<ScanItem> list3 = scanItem.getChildren();
                        if (list3 == null) {
                            continue;
                        }
                        list3.add(scanDataTmp3);
                    }
                }
                // As with the other two sets, the key set is cleared only after a non-empty pass.
                scanItem.setKeySet(null);
            }
        }
    }

    /**
     * Writes the rules of a result into the provider and returns true on every path, so the return
     * value carries no success information. It writes only when state is 1 and both cleaners and
     * byPackage are non-null; any other input is a silent no-op. For each package with rules, it
     * deletes the old rule rows by pathid, inserts the new ones, and then updates that package's
     * version row.
     */
    public static boolean saveCleanRules(Context context, CacheResult cacheResult) {
        if (cacheResult == null) {
            return true;
        }
        if (cacheResult.state == 1 && cacheResult.cleaners != null) {
            if (cacheResult.byPackage == null) {
                return true;
            }
            Uri uri = CacheRuleProvider.Companion.buildUri(context, 102);
            Uri uri3 = CacheRuleProvider.Companion.buildUri(context, 100);
            // Duplicate key pairs collapse in the set. When a package has several pairs, the one
            // reached first in HashSet iteration order is the one stored.
            Set<Pair<String, String>> set = new HashSet<>(cacheResult.keyPairs);
            Map<String, List<CacheCleaner>> map = new HashMap<>();
            // The map is copied while holding its own lock, so the loop below reads a stable
            // snapshot while other code that locks the same map can keep changing it.
            synchronized (cacheResult.byPackage) {
                map.putAll(cacheResult.byPackage);
            }
            Set<String> keySet = map.keySet();
            ArrayList<ContentValues> values = new ArrayList<>();
            ArrayList<String> list2 = new ArrayList<>();

            for (String s :keySet) {
                // The row buffer is reused across packages and emptied here, so rows from one
                // package are never inserted under the next.
                values.clear();
                List<CacheCleaner> list3 = map.get(s);
                if (list3 != null && !list3.isEmpty()) {
                    list2.clear();

                    for( CacheCleaner cacheTmp : list3){
                        // Every pathId is collected before the type check. A type-3 rule therefore
                        // still has its old row deleted, even though no new row is inserted for
                        // it.
                        list2.add(cacheTmp.pathId);
                        // Rules of type 3 are left out of the insert but stay in the delete list
                        // above. A package whose rules are all type 3 ends with its rows removed
                        // and nothing inserted.
                        if (cacheTmp.type == 3) {
                            continue;
                        }

                        ContentValues values2 = new ContentValues();
                        values2.put("pathtype", Integer.valueOf(cacheTmp.type));
                        values2.put("pathid", cacheTmp.pathId);
                        values2.put("path", cacheTmp.path);
                        values2.put("cleantype", Integer.valueOf(cacheTmp.cleanType));
                        values2.put("cleanlevel", Integer.valueOf(cacheTmp.cleanLevel));
                        values2.put("pkgid", Long.valueOf(cacheTmp.pkgId));
                        values2.put("cleanadv", Integer.valueOf(cacheTmp.cleanAdv));
                        values2.put("cleanpro", Integer.valueOf(cacheTmp.cleanPro));
                        // An empty langDesc is written as SQL NULL. This also changes the field on
                        // the cacheTmp object itself, which other holders of the list will see.
                        if (TextUtils.isEmpty(cacheTmp.langDesc)) {
                            cacheTmp.langDesc = null;
                        }
                        values2.put("langdesc", cacheTmp.langDesc);
                        values.add(values2);
                    }

                    if (!list2.isEmpty()) {
                        // The collected ids form an IN clause. Deleting first means re-saving a
                        // package replaces its rows instead of adding duplicates.
                        String sb2 = "(pathid in (" + CollectionJoiner.join(list2, true) + "))";
                        context.getContentResolver().delete(uri3, sb2, null);
                    }
                    // With no insertable rows, nothing is inserted and the version row below is
                    // left unchanged.
                    if (!values.isEmpty()) {
                        ContentValues[] contentValuesArr = values.toArray(new ContentValues[values.size()]);
                        // The version row is only touched once bulkInsert reports a non-negative
                        // row count for this package's rules.
                        if (context.getContentResolver().bulkInsert(uri3, contentValuesArr) >= 0) {
                            Iterator<Pair<String, String>> it3 = set.iterator();
                            while (true) {
                                if (it3.hasNext()) {
                                    Pair<String, String> pair = it3.next();
                                    // Pairs are matched by their first element against the package
                                    // key from byPackage. The second element is stored as the
                                    // version.
                                    if (s.equals(pair.first)) {
                                        // Replace the stored version of this package
                                        context.getContentResolver().delete(uri, "pkg_name='" + pair.first + "'", null);
                                        ContentValues contentValues = new ContentValues();
                                        contentValues.put("pkg_name", pair.first);
                                        contentValues.put("pkg_version", pair.second);
                                        context.getContentResolver().insert(uri, contentValues);
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        // Clears the buffer again after the insert, even though the loop also
                        // clears it at the top of each package.
                        values.clear();
                    }
                }
            }
            return true;
        }
        return true;
    }

    /**
     * Reads stored rules for the given package names from the provider URI built with code 100,
     * and groups them by package name. A null or empty list returns null. Otherwise the result
     * always has state 3, with a list of all cleaners and a map from package name to that
     * package's cleaners. Both are empty if the query fails or finds nothing.
     */
    public static CacheResult queryCacheByPackages(final Context context, List<String> list) {
        System.currentTimeMillis();
        Map<String, String> hashMap = new HashMap<>();
        if (list != null && !list.isEmpty()) {
            ArrayList<String> listTmp = new ArrayList<>(list);
            HashSet<Long> longHashSetTmp = new HashSet<>();
            for (String str : listTmp) {
                // Empty names are skipped, and so is any name whose hash is 0. Neither kind can be
                // matched to a stored row.
                if (!TextUtils.isEmpty(str)) {
                    long hash = FileHasher.hasher.hashToLong(str);
                    if (hash != 0) {
                        // The hash is keyed as a decimal string so that pkgid values read back
                        // from rows can be mapped to the original name. For example, hash 123 maps
                        // "123" to its name.
                        hashMap.put(String.valueOf(hash), str);
                        longHashSetTmp.add(hash);
                    }
                }
            }
            String joinTmp = CollectionJoiner.join(longHashSetTmp, false);
            Uri uri = CacheRuleProvider.Companion.buildUri(context, 100);
            ArrayList<CacheCleaner> arrayList2 = new ArrayList<>();
            new HashSet<>();
            ConcurrentHashMap<String, List<CacheCleaner>> map = new ConcurrentHashMap<>();
            longHashSetTmp.clear();
            Cursor query;
            try {
                // A query that throws is treated like one that returns no cursor, which leads to
                // an empty result with state 3 rather than an exception.
                query = context.getContentResolver().query(uri, null, "pkgid in (" + joinTmp + ")", null, null);
            } catch (Exception e) {
                query = null;
            }
            if (query != null) {
                try {
                    if (query.moveToFirst()) {
                        do {
                            CacheCleaner cleanerTmp = new CacheCleaner();
                            int index = query.getColumnIndex("pathid");
                            // getColumnIndex gives -1 for a missing column. Each field then falls
                            // back to null or 0 instead of failing the row.
                            String pathId = index > -1 ? query.getString(index) : null;
                            int index2 = query.getColumnIndex("pathtype");
                            int type = index2 > -1 ? query.getInt(index2) : 0;
                            int index3 = query.getColumnIndex("path");
                            String path = index3 > -1 ? query.getString(index3) : null;
                            int index4 = query.getColumnIndex("cleantype");
                            int cleanType = index4 > -1 ? query.getInt(index4) : 0;
                            int index5 = query.getColumnIndex("cleanlevel");
                            int cleanLevel = index5 > -1 ? query.getInt(index5) : 0;
                            int index6 = query.getColumnIndex("cleanadv");
                            int cleanAdv = index6 > -1 ? query.getInt(index6) : 0;
                            int index7 = query.getColumnIndex("cleanpro");
                            int cleanPro = index7 > -1 ? query.getInt(index7) : 0;
                            int index8 = query.getColumnIndex("langdesc");
                            String langDesc = index8 > -1 ? query.getString(index8) : null;
                            int index9 = query.getColumnIndex("pkgid");
                            long pkgId = index9 > -1 ? query.getLong(index9) : 0;
                            cleanerTmp.pathId = pathId;
                            cleanerTmp.type = type;
                            cleanerTmp.path = path;
                            cleanerTmp.cleanType = cleanType;
                            cleanerTmp.cleanLevel = cleanLevel;
                            cleanerTmp.cleanAdv = cleanAdv;
                            cleanerTmp.cleanPro = cleanPro;
                            cleanerTmp.langDesc = langDesc;
                            cleanerTmp.pkgId = pkgId;
                            // The pkgid is turned back into the same decimal string form used as
                            // the key above, to recover the package name that produced it.
                            cleanerTmp.pkgKey = hashMap.get(String.valueOf(pkgId));
                            // target is parsed from the path string and is set even when the parse
                            // gives null. This method does not filter rows by it.
                            cleanerTmp.target = CacheCleaner.CacheTarget.parse(cleanerTmp.path);
                            longHashSetTmp.add(pkgId);
                            // Rows are grouped by package name, each group growing in cursor
                            // order.
                            List<CacheCleaner> list2 = map.get(cleanerTmp.pkgKey);
                            if (list2 == null) {
                                list2 = new ArrayList<>();
                                map.put(cleanerTmp.pkgKey, list2);
                            }
                            list2.add(cleanerTmp);
                            arrayList2.add(cleanerTmp);
                        } while (query.moveToNext());
                    }
                } catch (Throwable ignored) {
                } finally {
                    try {
                        // The cursor is closed in the finally block, so it is released even if a
                        // row fails to read. Rows read before the failure are kept.
                        query.close();
                    } catch (Throwable ignored) {
                    }
                }
            }
            // State 3 marks a result built from the provider. The map is concurrent, so callers
            // may read and add to it from several threads.
            CacheResult result = new CacheResult();
            result.cleaners = arrayList2;
            result.state = 3;
            result.byPackage = map;
            System.currentTimeMillis();
            return result;
        }
        return null;
    }

    /**
     * Finds rules for the given package names that the provider table built with code 102 does not
     * yet list, by reading them from the rule database. A null or empty list returns null, and so
     * does an empty database path or a null cursor from the rule query. Otherwise the state is 2.
     * Cleaners and byPackage are filled only when some package was missing from the provider and a
     * dbProvider exists.
     */
    public static CacheResult queryCacheResult(Context context, List<String> list) {
        System.currentTimeMillis();
        Map<String, String> pkgKeys = new HashMap<>();
        if (list != null && !list.isEmpty()) {
            ArrayList<String> scanPkg = new ArrayList<>(list);
            HashSet<Long> longHashSetTmp = new HashSet<>();
            for (String str : scanPkg) {
                if (!TextUtils.isEmpty(str)) {
                    long hash = FileHasher.hasher.hashToLong(str);
                    if (hash != 0) {
                        pkgKeys.put(String.valueOf(hash), str);
                        longHashSetTmp.add(hash);
                    }
                }
            }
            // The same hashing and key scheme as queryCacheByPackages. Names that hash to 0, or
            // are empty, are never looked up.
            String joinTmp = CollectionJoiner.join(longHashSetTmp, false);
            Cursor query = null;
            Uri uri = CacheRuleProvider.Companion.buildUri(context, 102);
            HashSet<Long> pkgKey3 = new HashSet<>();
            try {
                // Only the pkg_id column is read here. Any id found means that package is taken as
                // already stored and is not looked up again below.
                query = context.getContentResolver().query(uri, null, "pkg_id in (" + joinTmp + ")", null, null);
                if (query != null && query.moveToFirst()) {
                    do {
                        int index = query.getColumnIndex("pkg_id");
                        if (index > -1) {
                            pkgKey3.add(query.getLong(index));
                        }
                    } while (query.moveToNext());
                }
            } catch (Throwable e) {
            } finally {
                if (query != null) {
                    try {
                        query.close();
                    } catch (Throwable th) {
                    }
                }
            }
            // Packages without cached rules are looked up in the rule database
            longHashSetTmp.removeAll(pkgKey3);
            // For example, hashes {11, 22} with 11 already in the provider leave only 22 to query.
            // If nothing is left, the method returns state 2 with no rule data.
            if (!longHashSetTmp.isEmpty()) {
                CacheRules.DbProvider dbProvider = CacheRules.dbProvider;
                if (dbProvider != null) {
                    String dbPath = dbProvider.getDbPath(context);
                    if (TextUtils.isEmpty(dbPath)) {
                        // An empty database path gives null, not an empty state-2 result, so
                        // callers must handle both outcomes.
                        return null;
                    }
                    String ids = CollectionJoiner.join(longHashSetTmp, false);
                    DatabaseHelper database = new DatabaseHelper(context, dbPath);
                    // Table a is filtered on column c, which the loop below reads as the package
                    // hash.
                    String sql = "select * from a where c in (" + ids + ")";
                    ArrayList<CacheCleaner> cleaners = new ArrayList<>();
                    ConcurrentHashMap<String, List<CacheCleaner>> byPkg = new ConcurrentHashMap<>();
                    ConcurrentHashMap<String, List<CacheCleaner>> byLangDesc = new ConcurrentHashMap<>();
                    Cursor cursor = null;
                    try {
                        cursor = database.query(sql, null);
                        // A null cursor also gives null from this method.
                        if (cursor == null) {
                            return null;
                        }
                        if (cursor.moveToFirst()) {
                            do {
                                CacheCleaner cleaner = new CacheCleaner();
                                // Columns map as follows: b to pathId, a to type, f to path, j to
                                // cleanType, i to cleanLevel, g to cleanAdv, h to cleanPro, k to
                                // langDesc and c to pkgId. Missing columns fall back to 0 or null.
                                int index = cursor.getColumnIndex("b");
                                long pathId = index > -1 ? cursor.getLong(index) : 0L;
                                int index2 = cursor.getColumnIndex("a");
                                int type = index2 > -1 ? cursor.getInt(index2) : 0;
                                int index3 = cursor.getColumnIndex("f");
                                String path = index3 > -1 ? cursor.getString(index3) : null;
                                int index4 = cursor.getColumnIndex("j");
                                int cleanType = index4 > -1 ? cursor.getInt(index4) : 0;
                                int index5 = cursor.getColumnIndex("i");
                                int cleanLevel = index5 > -1 ? cursor.getInt(index5) : 0;
                                int index6 = cursor.getColumnIndex("g");
                                int cleanAdv = index6 > -1 ? cursor.getInt(index6) : 0;
                                int index7 = cursor.getColumnIndex("h");
                                int cleanPro = index7 > -1 ? cursor.getInt(index7) : 0;
                                int index8 = cursor.getColumnIndex("k");
                                String langDesc = index8 > -1 ? cursor.getString(index8) : null;
                                int index9 = cursor.getColumnIndex("c");
                                long pkgId = index9 > -1 ? cursor.getLong(index9) : 0L;
                                // The numeric pathId is turned into a decimal string, the same
                                // type the provider rows use for pathid.
                                cleaner.pathId = "" + pathId;
                                cleaner.type = type;
                                cleaner.path = path;
                                cleaner.cleanType = cleanType;
                                cleaner.cleanLevel = cleanLevel;
                                cleaner.cleanAdv = cleanAdv;
                                cleaner.cleanPro = cleanPro;
                                cleaner.langDesc = langDesc;
                                cleaner.pkgId = pkgId;
                                cleaner.pkgKey = pkgKeys.get(String.valueOf(pkgId));
                                cleaner.target = CacheCleaner.CacheTarget.parse(cleaner.path);
                                // Rows whose path does not parse into a target are dropped
                                // entirely. They appear in neither the list nor either map.
                                if (cleaner.target != null) {
                                    scanPkg.remove(cleaner.pkgKey);
                                    List<CacheCleaner> pkgList = byPkg.get(cleaner.pkgKey);
                                    if (pkgList == null) {
                                        pkgList = new ArrayList<>();
                                        byPkg.put(cleaner.pkgKey, pkgList);
                                    }
                                    pkgList.add(cleaner);
                                    // Cleaners are also grouped by their langDesc key, so one
                                    // description row can fill every cleaner sharing that key.
                                    if (langDesc != null) {
                                        List<CacheCleaner> descList = byLangDesc.get(langDesc);
                                        if (descList == null) {
                                            descList = new ArrayList<>();
                                            byLangDesc.put(langDesc, descList);
                                        }
                                        descList.add(cleaner);
                                    }
                                    cleaners.add(cleaner);
                                }
                            } while (cursor.moveToNext());
                        }
                    } catch (Throwable e) {
                    } finally {
                        if (cursor != null) {
                            try {
                                cursor.close();
                            } catch (Throwable th) {
                            }
                        }
                    }
                    // Descriptions are stored Base64-encoded after a two-character prefix
                    String descSql = "select * from c where a in ("
                            + CollectionJoiner.join(byLangDesc.keySet(), false) + ")";
                    // Table c is looked up by column a, using the langDesc keys gathered above.
                    // Column b holds the encoded description text.
                    Cursor descCursor = null;
                    try {
                        descCursor = database.query(descSql, null);
                        if (descCursor != null && descCursor.moveToFirst()) {
                            do {
                                int index = descCursor.getColumnIndex("a");
                                String key = index > -1 ? descCursor.getString(index) : null;
                                int index2 = descCursor.getColumnIndex("b");
                                String encoded;
                                if (index2 > -1) {
                                    encoded = descCursor.getString(index2);
                                    if (!TextUtils.isEmpty(encoded)) {
                                        encoded = encoded.substring(2);
                                    }
                                } else {
                                    encoded = null;
                                }
                                if (key != null) {
                                    List<CacheCleaner> descList = byLangDesc.get(key);
                                    if (descList != null) {
                                        // A null or empty value after the prefix gives an
                                        // empty-string description, not null.
                                        String description = new String(encoded != null && encoded.length() != 0
                                                ? Base64.decode(encoded, Base64.NO_WRAP) : new byte[0],
                                                StandardCharsets.UTF_8);
                                        // Every cleaner sharing the key gets the same String
                                        // instance.
                                        for (CacheCleaner cleaner : descList) {
                                            cleaner.description = description;
                                        }
                                    }
                                }
                            } while (descCursor.moveToNext());
                        }
                    } catch (Throwable e) {
                    } finally {
                        if (descCursor != null) {
                            try {
                                descCursor.close();
                            } catch (Throwable th) {
                            }
                        }
                    }
                    // The database is closed only after both queries have run and their cursors
                    // have been closed.
                    database.close();
                    CacheResult result = new CacheResult();
                    // State 2 marks a result built from the rule database. Its map groups kept
                    // cleaners by package name.
                    result.state = 2;
                    result.cleaners = cleaners;
                    result.byPackage = byPkg;
                    return result;
                }
            }
            // Reached when every package was already in the provider table, or no dbProvider is
            // set. The state is 2 but cleaners and byPackage are left unset.
            CacheResult result = new CacheResult();
            result.state = 2;
            return result;
        }
        return null;
    }

    /**
     * Buckets each ScanType into one of four coarse names, for example TIKTOK gives "app" and
     * DOWNLOAD gives "media". Types with no case, such as YOUTUBE, give "unknow".
     */
    public static final String categoryName(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "<this>");
        // The three name methods switch on ScanType, so a new ScanType needs a case added in each
        // of them.
        switch (scanType) {
            case ALL:
            case FAST_SCAN:
            case DEEP_CLEAN:
            case APK:
            case SDCARD_INDEX_SCAN:
                return "all_disk";
            case WECHAT:
            case QQ:
            case WHATSAPP:
            case RESIDUAL:
            case FACEBOOK:
            case LINE:
            case KAKAO_TALK:
            case TELEGRAM:
            case VIBER:
            case TIKTOK:
                return "app";
            case IMAGE:
            case VIDEO:
            case AUDIO:
            case DOWNLOAD:
                return "media";
            case DUPLICATE_FILE:
            case BIG_FILE:
            case DOCUMENT:
                return "other";
            default:
                return "unknow";
        }
    }

    /**
     * Gives each listed ScanType its own name ending in "_clean". IMAGE gives "pic_clean" and
     * DUPLICATE_FILE gives "repeat_file_clean". YOUTUBE and any other unlisted type give "unknow".
     */
    public static final String cleanTypeName(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "<this>");
        String name;
        switch (scanType) {
            case ALL:
                name = "all";
                break;
            case FAST_SCAN:
                name = "fast_clean";
                break;
            case DEEP_CLEAN:
                name = "deep_clean";
                break;
            case WECHAT:
                name = "wechat_clean";
                break;
            case QQ:
                name = "qq_clean";
                break;
            case WHATSAPP:
                name = "whatsapp_clean";
                break;
            case RESIDUAL:
                name = "residual_clean";
                break;
            case IMAGE:
                name = "pic_clean";
                break;
            case DUPLICATE_FILE:
                name = "repeat_file_clean";
                break;
            case BIG_FILE:
                name = "big_file_clean";
                break;
            case APK:
                name = "apk_clean";
                break;
            case VIDEO:
                name = "video_clean";
                break;
            case AUDIO:
                name = "audio_clean";
                break;
            case DOWNLOAD:
                name = "download_clean";
                break;
            case DOCUMENT:
                name = "doc_clean";
                break;
            case FACEBOOK:
                name = "facebook_clean";
                break;
            case LINE:
                name = "line_clean";
                break;
            case KAKAO_TALK:
                name = "kakao_talk_clean";
                break;
            case TELEGRAM:
                name = "telegram_clean";
                break;
            case VIBER:
                name = "viber_clean";
                break;
            case TIKTOK:
                name = "tiktok_clean";
                break;
            case SDCARD_INDEX_SCAN:
                name = "sdcard_index_clean";
                break;
            default:
                name = "unknow";
                break;
        }
        return name;
    }

    /**
     * Compares id with each type's getCode in a fixed order and returns the first match. If two
     * types ever shared a code, the one tested earlier would win. Unlike the name methods, this
     * one also recognises YOUTUBE. Any unmatched id gives UNKNOW.
     */
    public static final ScanType fromScanTypeId(int id) {
        return (id == ScanType.ALL.getCode()) ? ScanType.ALL : (id == ScanType.FAST_SCAN.getCode()) ? ScanType.FAST_SCAN : (id == ScanType.DEEP_CLEAN.getCode()) ? ScanType.DEEP_CLEAN : (id == ScanType.WECHAT.getCode()) ? ScanType.WECHAT : (id == ScanType.QQ.getCode()) ? ScanType.QQ : (id == ScanType.WHATSAPP.getCode()) ? ScanType.WHATSAPP : (id == ScanType.RESIDUAL.getCode()) ? ScanType.RESIDUAL : (id == ScanType.IMAGE.getCode()) ? ScanType.IMAGE : (id == ScanType.DUPLICATE_FILE.getCode()) ? ScanType.DUPLICATE_FILE : (id == ScanType.BIG_FILE.getCode()) ? ScanType.BIG_FILE : (id == ScanType.APK.getCode()) ? ScanType.APK : (id == ScanType.VIDEO.getCode()) ? ScanType.VIDEO : (id == ScanType.AUDIO.getCode()) ? ScanType.AUDIO : (id == ScanType.DOWNLOAD.getCode()) ? ScanType.DOWNLOAD : (id == ScanType.DOCUMENT.getCode()) ? ScanType.DOCUMENT : (id == ScanType.FACEBOOK.getCode()) ? ScanType.FACEBOOK : (id == ScanType.SDCARD_INDEX_SCAN.getCode()) ? ScanType.SDCARD_INDEX_SCAN : (id == ScanType.LINE.getCode()) ? ScanType.LINE : (id == ScanType.KAKAO_TALK.getCode()) ? ScanType.KAKAO_TALK : (id == ScanType.TELEGRAM.getCode()) ? ScanType.TELEGRAM : (id == ScanType.VIBER.getCode()) ? ScanType.VIBER : (id == ScanType.TIKTOK.getCode()) ? ScanType.TIKTOK : (id == ScanType.YOUTUBE.getCode()) ? ScanType.YOUTUBE : ScanType.UNKNOW;
    }

    /**
     * Matches cleanTypeName case for case but uses a "_scan" suffix. DEEP_CLEAN gives "deep_scan"
     * and IMAGE gives "pic_scan", while unlisted types give "unknow".
     */
    public static final String scanTypeName(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "<this>");
        String name;
        switch (scanType) {
            case ALL:
                name = "all";
                break;
            case FAST_SCAN:
                name = "fast_scan";
                break;
            case DEEP_CLEAN:
                name = "deep_scan";
                break;
            case WECHAT:
                name = "wechat_scan";
                break;
            case QQ:
                name = "qq_scan";
                break;
            case WHATSAPP:
                name = "whatsapp_scan";
                break;
            case RESIDUAL:
                name = "residual_scan";
                break;
            case IMAGE:
                name = "pic_scan";
                break;
            case DUPLICATE_FILE:
                name = "repeat_file_scan";
                break;
            case BIG_FILE:
                name = "big_file_scan";
                break;
            case APK:
                name = "apk_scan";
                break;
            case VIDEO:
                name = "video_scan";
                break;
            case AUDIO:
                name = "audio_scan";
                break;
            case DOWNLOAD:
                name = "download_scan";
                break;
            case DOCUMENT:
                name = "doc_scan";
                break;
            case FACEBOOK:
                name = "facebook_scan";
                break;
            case LINE:
                name = "line_scan";
                break;
            case KAKAO_TALK:
                name = "kakao_talk_scan";
                break;
            case TELEGRAM:
                name = "telegram_scan";
                break;
            case VIBER:
                name = "viber_scan";
                break;
            case TIKTOK:
                name = "tiktok_scan";
                break;
            case SDCARD_INDEX_SCAN:
                name = "sdcard_index_scan";
                break;
            default:
                name = "unknow";
                break;
        }
        return name;
    }

    /**
     * Adds getTotalSize over every group. A null or empty list gives 0, and groups of 100 and 250
     * give 350. The sum is a plain long addition.
     */
    public static final long sumGroupSize(ArrayList<JunkGroup> arrayList) {
        if (arrayList == null) {
            return 0;
        }
        long j = 0;
        Iterator<JunkGroup> it = arrayList.iterator();
        while (it.hasNext()) {
            j += it.next().getTotalSize();
        }
        return j;
    }

    /**
     * Returns the 16-byte MD5 digest of the whole array, or null if the platform has no MD5
     * implementation. A fresh MessageDigest per call keeps concurrent callers from sharing state.
     */
    public static byte[] md5(byte[] bArr) {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        if (messageDigest == null) {
            return null;
        }
        messageDigest.update(bArr);
        return messageDigest.digest();
    }


    /**
     * Only checks that both arguments are non-null. It does not store or register the callback
     * anywhere.
     */
    public static void setScanListener(
        ScanControl scanController,
        ScanEventListener callback
    ) {
        Intrinsics.checkNotNullParameter(scanController, "this");
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    /**
     * The function `totalSize` calculates the total size of a list of CleanItem objects.
     *
     */
    public static final long totalSize(List<app.storage2.ScanItem> list) {
        // A null or empty list gives 0 without entering the loop.
        if (list == null || list.isEmpty()) {
            return 0;
        }
        long total = 0;
        // Any exception in the loop is swallowed, and the sum of the elements before the failing
        // one is returned. A null element at index 2 returns the size of items 0 and 1.
        try {
            for (app.storage2.ScanItem cleanItem : list) {
                total += cleanItem.size;
            }
        } catch (Exception ignored) {

        }
        return total;
    }


    /**
     * Checks both arguments and then runs CleanListener's default onError body with reporter as
     * the listener. Any onError override in reporter's own class is not reached through this call.
     */
    public static void reportFailure(
        ScanProgressReporter reporter,
        CleanError failInfo
    ) {
        Intrinsics.checkNotNullParameter(reporter, "this");
        Intrinsics.checkNotNullParameter(failInfo, "failInfo");
        CleanListener.DefaultImpls.onError(reporter, failInfo);
    }

    /**
     * The summary item a category result carries as its header: the found items as its children,
     * their summed size and their count.
     */
    public static app.storage2.ScanItem summarize(List<app.storage2.ScanItem> list) {
        // The fresh header holds a copy of the list, so later changes to the caller's list do not
        // change its children. A null list gives no children, size 0 and count 0.
        app.storage2.ScanItem header = new app.storage2.ScanItem();
        header.children = list == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(list);
        // Size comes from totalSize, so if an element throws while being summed, the header keeps
        // the partial sum computed up to that point.
        header.size = totalSize(header.children);
        // The count is the number of direct children only. Nested children of those items are not
        // counted.
        header.fileCount = header.children.size();
        return header;
    }
}
