/*
 * Turns cache-cleaning rules into scan results for external storage. Each CacheCleaner is one
 * rule. Its category admits it (1 or 2). Its type picks one of four strategies in buildItem: 101 a
 * whole directory, 102 directories found by a regex path, 103 a single path, 104 files found by a
 * regex path. Its CacheTarget gives the location, either as a path under a storage root or, when
 * target.source is set, as a document-tree location resolved from target.leaf. buildCacheTargets
 * produces the built-in rules for one package; buildItem walks the file system or document tree
 * for one rule, reports progress through ScanCallback, and pushes split sub-rules onto the
 * caller's BlockingQueue for later buildItem calls. getDescription resolves a rule's display text
 * through a content provider and the shared static descCache.
 */
package app.cache;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import sdk.clean.api.ScanType;
import app.clean.model.JunkBundles;

import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.registry2.CacheManageFragment;
import app.clean2.PermissionUtils;
import app.clean2.PathUtils;
import app.clean2.UriPathConfig;
import app.clean2.PackageSizeHelper;
import app.clean2.LocaleUtils;
import app.storage2.ExternalStorageItem;
import app.storage2.ScanItem;
import app.fileindex.DocumentFileWrapper;
import app.prefetch.ActiveCheck;
import app.provider.IndexerUris;
import external.docs.tree.ResolvedPath;

public class CacheCleaner {
    /**
     * Static switch read only by buildCacheTargets: together with safeMode it decides whether the
     * extra five-segment image rule (cc11) for PKGS[2] is added; the pair (true, false) keeps it
     * out.
     */
    public static boolean rootMode = false;
    public static boolean safeMode = false;
	
	/**
	 * buildCacheTargets looks entries up by index (0, 1, 2, 3, 5, 7, 8 and 9), so reordering or
	 * inserting here changes which package gets which built-in rules; entries 4, 6 and 10 to 13
	 * receive no package-specific rule in the shown code.
	 */
	public static final String[] PKGS = {"com.autonavi.xmgd.navigator", "com.autonavi.xmgd.navigator.keyboard", "com.tencent.mm", "com.miui.userbook",  "com.android.updater", "com.kugou.android" , "com.miui.player", "vStudio.Android.Camera360", "com.android.facelock", "com.ss.android.ugc.aweme", "com.ss.android.article.news", "com.ss.android.article.lite", "com.ss.android.ugc.live", "com.smile.gifmaker"};
    /**
     * Must be true for buildCacheTargets to add cc11 at all; rootMode and safeMode are only
     * consulted after this flag passes.
     */
    public static boolean enableWechat = false;
    /**
     * Strategy code switched on by buildItem: 101, 102, 103 or 104. Any other value, including the
     * default -1, reaches the default branch and yields a ScanItem with only packageName, category
     * and sourceId filled.
     */
    public int type = -1;
    /**
     * Only equals reads labelId and path; they take no part in scanning.
     */
    public String labelId = "-1";
    public String path = null;
    /**
     * buildItem rejects any value but 1 or 2; every built-in template and every queued split rule
     * uses 1.
     */
    public int category = 0;
    /**
     * Copied unchanged into ScanItem.sourceId by buildItem.
     */
    public int sourceId = 0;
    public long totalSize = 0;
    public int flags = 0;
    public int order;
    /**
     * Passed to JunkBundles.forCleanPro for every progress callback, copied into split rules, and
     * any value above 2 forces ScanItem.flagged to false.
     */
    public int scanId = 0;
    /**
     * When non-empty, getDescription returns this string unchanged and never queries the provider.
     */
    public String labelKey = null;
    public String packageName = null;
    /**
     * Key of the provider's description rows; also the first half of each descCache key.
     */
    public String descId = null;
    /**
     * A null target makes buildItem return null before anything else is checked.
     */
    public CacheTarget target = null;
    /**
     * Copied into split rules by buildItem; not otherwise read in this class.
     */
    public boolean flagged = false;
    /**
     * A rule as stored in the rule provider's pathinfo rows and the rule database (ScanTaskUtils):
     * its path id, clean type/level/advice/protection codes, the key of its description (langDesc),
     * the package hash it belongs to (pkgId), that package's name (pkgKey) and the decoded text.
     */
    public String pathId = null;
    public int cleanType = 0;
    public int cleanLevel = 0;
    public int cleanAdv = 0;
    public int cleanPro = 0;
    public String langDesc = null;
    public long pkgId = 0;
    public String pkgKey = null;
    public String description = null;
    /**
     * A cloud rule's fields as app.category.CacheScanEngine copies them from its CacheEntry;
     * shouldUse takes category 1, or 2 with a weight (local) / port (cloud). whitelisted is set by
     * the prefetch queues (TaskScheduler, PrefetchManager) for packages in ConfigKeys.whitelist.
     */
    public String fromCache = null;
    public long normalize = 0;
    public String source = null;
    public String extra = null;
    public int weight = 0;
    public int port = 0;
    public String tag = null;
    public boolean whitelisted = false;

    /**
     * Static and shared by all instances and threads; keys are descId followed directly by the
     * language tag, e.g. descId "12" with "en" gives "12en". Entries are never removed in the
     * shown code.
     */
    public static ConcurrentHashMap<String, String> descCache = new ConcurrentHashMap<String, String>();
	

	/**
	 * Returns a new, growable ArrayList with the given pairs in argument order, so callers can add
	 * to it later.
	 */
	public static List<Pair<String, String>> pairList(Pair<String, String>... all) {
		return new ArrayList<>(Arrays.asList(all));
	}
	
	/**
	 * Runs one rule against one storage root. Returns null when the rule is unusable (no target,
	 * target disabled, empty dir, category not 1 or 2) or its base location is missing.
	 * File-system branches prefix storageRoot.rootPath to target.dir; a non-null target.source
	 * switches to the document-tree branch. scanCallback may be null. blockingQueue receives split
	 * rules for types 102 and 104; if it is null, those split subtrees are simply dropped.
	 * Whenever activeCheck.isActive() returns true the loops stop and a partial item is returned.
	 */
	public static ScanItem buildItem(Context context, CacheCleaner cacheCleaner, ExternalStorageItem storageRoot, ScanCallback scanCallback, BlockingQueue<CacheCleaner> blockingQueue, ScanType scanType, ActiveCheck activeCheck) {
		String dir;
		ScanItem scanItem = null;
        CacheTarget cacheTarget = null;
		// These four gates run before any ScanItem is allocated, so a rejected rule costs no I/O.
		if (cacheCleaner.target == null) {
            return null;
        }
        cacheTarget = cacheCleaner.target;
        if (cacheTarget.enabled == false) {
            return null;
        }
        if (TextUtils.isEmpty(cacheTarget.dir) == true) {
            return null;
        }
		if (cacheCleaner.category != 1 && cacheCleaner.category != 2) {
			return null;
		}
		scanItem = new ScanItem();
        scanItem.packageName = cacheCleaner.packageName;
        // ScanItem.category holds the strategy type (101 to 104), not the rule's category field.
        scanItem.category = cacheCleaner.type;
        scanItem.sourceId = cacheCleaner.sourceId;
        // This can only lower flagged; for scanId 0 to 2 the ScanItem keeps whatever default it
        // has.
        if (cacheCleaner.scanId > 2) {
            scanItem.flagged = false;
        }
        // dir here is the storage root path, not target.dir. At the split step it turns an
        // absolute candidate back into a root-relative dir.
        dir = storageRoot.rootPath;
        switch (scanItem.category) {
            case 101: {
                scanItem.hasResult = true;
                cacheTarget = cacheCleaner.target;
                // Document-tree branch: leaf is split on "/" and resolved below source, e.g. leaf
                // "pkg/cache" gives segments ["pkg", "cache"]; a failed resolve returns null.
                // scanItem.size starts at 0 here, and only collectEntries, which receives the
                // item, the callback, the rule, the scan type and activeCheck, can change it.
                if (cacheTarget.source != null) {
                    if (TextUtils.isEmpty(cacheTarget.leaf) == true) {
                        return null;
                    }
                    String[] name = cacheCleaner.target.leaf.split("/");
                    ResolvedPath resolvedPath = ResolvedPath.resolve(cacheCleaner.target.source, name, 0);
                    if (resolvedPath == null) {
                        return null;
                    }
                    String contentRoot = resolvedPath.getPath().toString();
                    scanItem.label = UriPathConfig.UriPaths.INSTANCE.fullPath(context, contentRoot);
                    scanItem.files = new HashSet<>();
                    scanItem.size = 0L;
                    SystemClock.elapsedRealtime();
                    DocumentFileWrapper documentFile = CacheManageFragment.batteryTask.queryDocument(resolvedPath.getPath());
                    Set<ScanItem.FileEntry> set = scanItem.files;
                    PermissionUtils.FileCleaner.INSTANCE.collectEntries(scanItem, documentFile, set, 0, scanCallback, cacheCleaner, scanType, activeCheck);
                    break;
                }
                // File-system branch: buildPath appends leaf only after a subDir, so a rule with
                // dir and leaf but no subDir is scanned at root + dir alone. The first built-in
                // template therefore scans root + "Android/data/<pkg>/cache".
                String contentRoot = CacheTarget.buildPath(cacheTarget, storageRoot);
                if (TextUtils.isEmpty(contentRoot) == true) {
                    return null;
                }
                scanItem.label = contentRoot;
                // label keeps the plain path while path gets a trailing separator before it is
                // handed to collectFiles.
                scanItem.path = PathUtils.INSTANCE.withTrailingSeparator(contentRoot);
                HashSet<String> hashSet = new HashSet<>();
                scanItem.tags = hashSet;
                String str2 = scanItem.path;
                // collectFiles fills the tags set starting at depth 0. Each collected path is then
                // sized with File.length, which yields 0 for a missing entry, and reported with
                // that size.
                PermissionUtils.FileCleaner.INSTANCE.collectFiles(str2, hashSet, 0);
                ArrayList<String> arrayList = new ArrayList<>();
                scanItem.size = 0L;
                for (String str3 : scanItem.tags) {
                    arrayList.add(str3);
                    long size = new File(str3).length();
                    scanItem.size += size;
                    if (scanCallback != null) {
                        scanCallback.onScanning(scanType, InternalScanType.SDCARD_CACHE, 0, str3, size, JunkBundles.forCleanPro(cacheCleaner.scanId));
                    }
                }
                break;
            }
            // Type 102 follows a "/"-separated regex pattern below the base to find directories,
            // then collects every file inside each directory that matched the final segment.
            case 102: {
                scanItem.hasResult = true;
                cacheTarget = cacheCleaner.target;
                if (cacheTarget.source != null) {
                    if (TextUtils.isEmpty(cacheTarget.leaf) == true) {
                        return null;
                    }
                    String[] name = cacheCleaner.target.leaf.split("/");
                    ResolvedPath resolvedPath = ResolvedPath.resolve(cacheCleaner.target.source, name, 0);
                    if (resolvedPath == null) {
                        return null;
                    }
                    String contentRoot = resolvedPath.getPath().toString();
                    String patternText = cacheCleaner.target.pattern;
                    String[] segments = patternText.split("/");
                    if (segments == null || segments.length == 0) {
                        return null;
                    }
                    scanItem.label = UriPathConfig.UriPaths.INSTANCE.fullPath(context, contentRoot) + "//" + patternText;
                    scanItem.files = new HashSet<>();
                    scanItem.size = 0L;
                    ArrayList<Uri> arrayList = new ArrayList<>();
                    arrayList.add(resolvedPath.getPath());
                    ArrayList<Uri> arrayList2 = new ArrayList<>();
                    // Breadth-first walk: arrayList holds the URIs of the current level and
                    // arrayList2 collects matching children for the next. Unlike the file branch,
                    // the regex is the bare segment, applied with matches() to the whole
                    // lowercased full path of each child, and children are not filtered by kind.
                    // If a level finds nothing, arrayList ends empty and no entries are collected.
                    for (int i = 0; i < segments.length && !activeCheck.isActive(); i = i + 1) {
                        Pattern compile = Pattern.compile(segments[i]);
                        arrayList2.clear();
                        for (Uri uri : arrayList) {
                            if (activeCheck.isActive() == true) {
                                break;
                            }
                            List<DocumentFileWrapper> list = CacheManageFragment.listChildren(uri);
                            if (list.size() <= 0) {
                                continue;
                            }
                            if (activeCheck.isActive() == true) {
                                break;
                            }
                            for (DocumentFileWrapper childFile : list) {
                                String str3 = childFile.uri.toString();
                                str3 = UriPathConfig.UriPaths.INSTANCE.fullPath(context, str3);
                                str3 = str3.toLowerCase(Locale.US);
                                Matcher matcher = compile.matcher(str3);
                                if (matcher == null || !matcher.matches()) {
                                    continue;
                                }
                                arrayList2.add(childFile.uri);
                            }
                        }
                        arrayList.clear();
                        arrayList.addAll(arrayList2);
                    }
                    SystemClock.elapsedRealtime();
                    // Each URI that survived every level is expanded by collectEntries into
                    // scanItem.files, stopping early once activeCheck reports active.
                    for (Uri uri1 : arrayList) {
                        if (activeCheck.isActive() == true) {
                            break;
                        }
                        DocumentFileWrapper documentFile = CacheManageFragment.batteryTask.queryDocument(uri1);
                        Set<ScanItem.FileEntry> set = scanItem.files;
                        PermissionUtils.FileCleaner.INSTANCE.collectEntries(scanItem, documentFile, set, 0, scanCallback, cacheCleaner, scanType, activeCheck);
                    }
                    break;
                }
                // The base directory must exist and the pattern must be non-empty, otherwise no
                // item is returned.
                String str = CacheTarget.buildPath(cacheTarget, storageRoot);
                if (TextUtils.isEmpty(str) == true) {
                    return null;
                }
                String patternText = cacheCleaner.target.pattern;
                if (!new File(str).exists()) {
                    return null;
                }
                if (TextUtils.isEmpty(patternText) == true) {
                    return null;
                }
                scanItem.label = str + "//" + patternText;
                String[] strArr = patternText.split("/");
                if (strArr == null || strArr.length == 0) {
                    return null;
                }
                ArrayList<String> arrayList = new ArrayList<>();
                try {
                    arrayList.add(str);
                    ArrayList<String> arrayList2 = new ArrayList<>();
                    for (int i = 0; i < strArr.length && !activeCheck.isActive(); i = i + 1) {
                        str = str + File.separatorChar + strArr[i];
                        String pathText = str.toLowerCase(Locale.US);
                        final Pattern pathPattern = Pattern.compile(pathText);
                        // Only intermediate levels may be split; the last level always collects
                        // its matches here.
                        boolean isLastSegment = i == strArr.length - 1;
                        arrayList2.clear();
                        for (String directoryPath : arrayList) {
                            if (activeCheck.isActive() == true) {
                                break;
                            }
                            // Progress report for each directory visited, always with size 0.
                            if (scanCallback != null) {
                                scanCallback.onScanning(scanType, InternalScanType.SDCARD_CACHE, 0, directoryPath, 0L, JunkBundles.forCleanPro(cacheCleaner.scanId));
                            }
                            File directoryFile = new File(directoryPath);
                            if (!directoryFile.exists()) {
                                continue;
                            }
                            if (!directoryFile.isDirectory()) {
                                continue;
                            }
                            // Only directories whose full path matches the pattern so far
                            FilenameFilter filenameFilter = new FilenameFilter() {
                                @Override
                                public boolean accept(File parent, String childName) {
                                    File candidate = new File(parent, childName);
                                    if (candidate.isDirectory() == false) {
                                        return false;
                                    }
                                    String candidatePath = candidate.getAbsolutePath();
                                    candidatePath = candidatePath.toLowerCase(Locale.US);
                                    Matcher matcher = pathPattern.matcher(candidatePath);
                                    if (matcher == null) {
                                        return false;
                                    }
                                    return matcher.matches();
                                }
                            };
                            // File.list returns null when the path cannot be listed; both null and
                            // an empty result skip this directory.
                            String[] childNames = directoryFile.list(filenameFilter);
                            if (childNames == null || childNames.length == 0) {
                                continue;
                            }
                            // Large intermediate levels are split into separately queued tasks
                            boolean splitFileMatches = isLastSegment == false && childNames.length > 50;
                            String remainingPattern = "";
                            if (splitFileMatches != false) {
                                for (int j = i + 1; j < strArr.length; j = j + 1) {
                                    remainingPattern = remainingPattern + strArr[j];
                                    if (j != strArr.length - 1) {
                                        remainingPattern = remainingPattern + "/";
                                    }
                                }
                            }
                            String basePath = PathUtils.INSTANCE.withTrailingSeparator(directoryPath);
                            for (int k = 0; k < childNames.length; k = k + 1) {
                                if (activeCheck.isActive() == true) {
                                    break;
                                }
                                String candidate = basePath + childNames[k];
                                if (scanCallback != null) {
                                    scanCallback.onScanning(scanType, InternalScanType.SDCARD_CACHE, 0, childNames[k], 0L, JunkBundles.forCleanPro(cacheCleaner.scanId));
                                }
                                // A queued child rule rescans the candidate with the remaining
                                // pattern. Its target.dir is the candidate with the root path
                                // removed, so buildPath rebuilds the same absolute path, and its
                                // type stays 102. labelKey and sourceId are not copied, so the
                                // child's text comes from descId. Split candidates never enter
                                // arrayList2, so if every directory of a level is split, the walk
                                // stops.
                                if (splitFileMatches != false) {
                                    CacheCleaner childCacheCleaner = new CacheCleaner();
                                    childCacheCleaner.category = 1;
                                    childCacheCleaner.scanId = cacheCleaner.scanId;
                                    childCacheCleaner.target = new CacheTarget();
                                    childCacheCleaner.target.enabled = true;
                                    childCacheCleaner.target.dir = candidate.replace(dir, "");
                                    childCacheCleaner.target.pattern = remainingPattern;
                                    childCacheCleaner.flags = 255;
                                    childCacheCleaner.packageName = cacheCleaner.packageName;
                                    childCacheCleaner.type = 102;
                                    childCacheCleaner.descId = cacheCleaner.descId;
                                    childCacheCleaner.flagged = cacheCleaner.flagged;
                                    if (blockingQueue != null) {
                                        blockingQueue.add(childCacheCleaner);
                                    }
                                    continue;
                                }
                                arrayList2.add(candidate);
                            }
                        }
                        arrayList.clear();
                        // An empty level ends the walk with arrayList empty, so nothing is
                        // collected; otherwise the matches become the next level's directories.
                        if (arrayList2.isEmpty() == true) {
                            break;
                        }
                        arrayList.addAll(arrayList2);
                    }
                } catch (Exception e) {
                    arrayList.clear();
                }
                scanItem.tags = new HashSet<>();
                scanItem.size = 0L;
                // Every directory that matched the last segment is expanded by collectFiles into
                // the one tags set, which drops duplicate paths; sizes are summed afterwards from
                // File.length.
                for (String str3 : arrayList) {
                    if (activeCheck.isActive() == true) {
                        break;
                    }
                    Set<String> contents = scanItem.tags;
                    PermissionUtils.FileCleaner.INSTANCE.collectFiles(str3, contents, 0);
                }
                for (String scanLabel : scanItem.tags) {
                    if (activeCheck.isActive() == true) {
                        break;
                    }
                    long size = new File(scanLabel).length();
                    scanItem.size += size;
                    if (scanCallback != null) {
                        scanCallback.onScanning(scanType, InternalScanType.SDCARD_CACHE, 0, scanLabel, size, JunkBundles.forCleanPro(cacheCleaner.scanId));
                    }
                }
                break;
            }
            // Type 103 measures one location as a whole; no pattern is involved, and hasResult is
            // set only once the location is resolved.
            case 103: {
                cacheTarget = cacheCleaner.target;
                String str;
                if (cacheTarget.source != null) {
                    if (TextUtils.isEmpty(cacheTarget.leaf) == true) {
                        return null;
                    }
                    String[] name = cacheCleaner.target.leaf.split("/");
                    ResolvedPath resolvedPath = ResolvedPath.resolve(cacheCleaner.target.source, name, 0);
                    if (resolvedPath == null) {
                        return null;
                    }
                    String uriText = resolvedPath.getPath().toString();
                    str = UriPathConfig.UriPaths.INSTANCE.fullPath(context, uriText);
                    scanItem.path = str;
                    PermissionUtils.FileCleaner fileCleaner = PermissionUtils.FileCleaner.INSTANCE;
                    Intrinsics.checkNotNull(scanItem, "item");
                    // sumSize receives the queried document, depth 0 and the item itself. The
                    // item's lastModified is read right after for the single FileEntry, whose text
                    // fields come from splitFullPath's parts 0, 2 and 1 in that order.
                    scanItem.size = fileCleaner.sumSize(CacheManageFragment.batteryTask.queryDocument(resolvedPath.getPath()), 0, scanItem);
                    scanItem.files = new HashSet<>();
                    SystemClock.elapsedRealtime();
                    String[] strings = UriPathConfig.UriPaths.INSTANCE.splitFullPath(context, uriText);
                    scanItem.files.add(new ScanItem.FileEntry(uriText, strings[0], scanItem.size, scanItem.lastModified, strings[2], strings[1]));
                    scanItem.hasResult = true;
                    scanItem.label = str;
                    // Without a callback the branch ends here and skips the single report after
                    // the if/else.
                    if (scanCallback == null) {
                        break;
                    }
                } else {
                    str = CacheTarget.buildPath(cacheTarget, storageRoot);
                    if (TextUtils.isEmpty(str) == true) {
                        return null;
                    }
                    File file = new File(str);
                    scanItem.path = str;
                    HashSet<String> hashSet = new HashSet<>();
                    scanItem.tags = hashSet;
                    hashSet.add(file.getAbsolutePath());
                    // The size is computed and the item filled before the existence check, but a
                    // missing path still makes the method return null.
                    scanItem.size = PermissionUtils.FileCleaner.INSTANCE.getPathSize(str);
                    scanItem.hasResult = true;
                    scanItem.label = str;
                    if (!file.exists()) {
                        return null;
                    }
                    if (scanCallback == null) {
                        break;
                    }
                }
                // One progress report carrying the whole size of the single location.
                scanCallback.onScanning(scanType, InternalScanType.SDCARD_CACHE, 0, str, scanItem.size, JunkBundles.forCleanPro(cacheCleaner.scanId));
                break;
            }
            // Type 104 follows the pattern down to files and sizes each matched file directly
            // instead of expanding directories.
            case 104: {
                scanItem.hasResult = true;
                cacheTarget = cacheCleaner.target;
                if (cacheTarget.source != null) {
                    String patternText = cacheTarget.pattern;
                    if (TextUtils.isEmpty(cacheTarget.leaf) == true) {
                        return null;
                    }
                    String[] name = cacheCleaner.target.leaf.split("/");
                    ResolvedPath resolvedPath = ResolvedPath.resolve(cacheCleaner.target.source, name, 0);
                    if (resolvedPath == null) {
                        return null;
                    }
                    String str2 = resolvedPath.getPath().toString();
                    if (TextUtils.isEmpty(patternText) == true) {
                        return null;
                    }
                    String[] segments = patternText.split("/");
                    if (segments == null || segments.length == 0) {
                        return null;
                    }
                    scanItem.label = UriPathConfig.UriPaths.INSTANCE.fullPath(context, str2) + "//" + patternText;
                    scanItem.files = new HashSet<>();
                    scanItem.size = 0L;
                    ArrayList<Uri> arrayList = new ArrayList<>();
                    arrayList.add(resolvedPath.getPath());
                    ArrayList<Uri> arrayList2 = new ArrayList<>();
                    for (int i = 0; i < segments.length && !activeCheck.isActive(); i = i + 1) {
                        // Same level walk as the document branch of type 102, except that the
                        // activeCheck test sits inside the child loop.
                        Pattern compile = Pattern.compile(segments[i]);
                        arrayList2.clear();
                        for (Uri uri : arrayList) {
                            if (activeCheck.isActive() == true) {
                                break;
                            }
                            List<DocumentFileWrapper> list = CacheManageFragment.listChildren(uri);
                            if (list.size() > 0) {
                                for (DocumentFileWrapper childFile : list) {
                                    if (activeCheck.isActive() == true) {
                                        break;
                                    }
                                    String str3 = childFile.uri.toString();
                                    str3 = UriPathConfig.UriPaths.INSTANCE.fullPath(context, str3);
                                    str3 = str3.toLowerCase(Locale.US);
                                    Matcher matcher = compile.matcher(str3);
                                    if (matcher == null || !matcher.matches()) {
                                        continue;
                                    }
                                    arrayList2.add(childFile.uri);
                                }
                            }
                        }
                        arrayList.clear();
                        arrayList.addAll(arrayList2);
                    }
                    SystemClock.elapsedRealtime();
                    // Each matched URI becomes one FileEntry sized by sumSize; that size is added
                    // to scanItem.size, and the callback reports splitFullPath part 0.
                    for (Uri uri1 : arrayList) {
                        if (activeCheck.isActive() == true) {
                            break;
                        }
                        String uriText = uri1.toString();
                        PermissionUtils.FileCleaner fileCleaner = PermissionUtils.FileCleaner.INSTANCE;
                        Intrinsics.checkNotNull(scanItem, "item");
                        long size = fileCleaner.sumSize(CacheManageFragment.batteryTask.queryDocument(uri1), 0, scanItem);
                        long size2 = scanItem.lastModified;
                        UriPathConfig.UriPaths.INSTANCE.fullPath(context, uriText);
                        String[] infos = UriPathConfig.UriPaths.INSTANCE.splitFullPath(context, uriText);
                        scanItem.files.add(new ScanItem.FileEntry(uriText, infos[0], size, size2, infos[2], infos[1]));
                        if (scanCallback != null) {
                            scanCallback.onScanning(scanType, InternalScanType.SDCARD_CACHE, 0, infos[0], size, JunkBundles.forCleanPro(cacheCleaner.scanId));
                        }
                        scanItem.size += size;
                    }
                    break;
                }
                // File-system branch: the same gates and running-path level walk as type 102, with
                // a filter that changes on the last level.
                String str = CacheTarget.buildPath(cacheTarget, storageRoot);
                if (TextUtils.isEmpty(str) == true) {
                    return null;
                }
                String patternText = cacheCleaner.target.pattern;
                if (!new File(str).exists()) {
                    return null;
                }
                if (TextUtils.isEmpty(patternText) == true) {
                    return null;
                }
                scanItem.label = str + "//" + patternText;
                String[] strArr = patternText.split("/");
                if (strArr == null || strArr.length == 0) {
                    return null;
                }
                ArrayList<String> arrayList = new ArrayList<>();
                try {
                    arrayList.add(str);
                    ArrayList<String> arrayList2 = new ArrayList<>();
                    for (int i = 0; i < strArr.length && !activeCheck.isActive(); i = i + 1) {
                        str = str + File.separatorChar + strArr[i];
                        String pathText = str.toLowerCase(Locale.US);
                        final Pattern pathPattern = Pattern.compile(pathText);
                        final boolean isLastSegment = i == strArr.length - 1;
                        arrayList2.clear();
                        for (String directoryPath : arrayList) {
                            if (activeCheck.isActive() == true) {
                                break;
                            }
                            if (scanCallback != null) {
                                scanCallback.onScanning(scanType, InternalScanType.SDCARD_CACHE, 0, directoryPath, 0L, JunkBundles.forCleanPro(cacheCleaner.scanId));
                            }
                            File directoryFile = new File(directoryPath);
                            if (!directoryFile.exists()) {
                                continue;
                            }
                            if (!directoryFile.isDirectory()) {
                                continue;
                            }
                            // Directories on intermediate levels, files on the last one
                            FilenameFilter filenameFilter = new FilenameFilter() {
                                @Override
                                public boolean accept(File parent, String childName) {
                                    File candidate = new File(parent, childName);
                                    if (isLastSegment == false && candidate.isDirectory() == false) {
                                        return false;
                                    }
                                    if (isLastSegment == true && candidate.isFile() == false) {
                                        return false;
                                    }
                                    String candidatePath = candidate.getAbsolutePath();
                                    candidatePath = candidatePath.toLowerCase(Locale.US);
                                    Matcher matcher = pathPattern.matcher(candidatePath);
                                    if (matcher == null) {
                                        return false;
                                    }
                                    return matcher.matches();
                                }
                            };
                            String[] childNames = directoryFile.list(filenameFilter);
                            if (childNames == null || childNames.length == 0) {
                                continue;
                            }
                            // Large intermediate levels are split into separately queued tasks
                            boolean splitFileMatches = isLastSegment == false && childNames.length > 50;
                            String remainingPattern = "";
                            if (splitFileMatches != false) {
                                for (int j = i + 1; j < strArr.length; j = j + 1) {
                                    remainingPattern = remainingPattern + strArr[j];
                                    if (j != strArr.length - 1) {
                                        remainingPattern = remainingPattern + "/";
                                    }
                                }
                            }
                            String basePath = PathUtils.INSTANCE.withTrailingSeparator(directoryPath);
                            for (int k = 0; k < childNames.length; k = k + 1) {
                                if (activeCheck.isActive() == true) {
                                    break;
                                }
                                String candidate = basePath + childNames[k];
                                if (scanCallback != null) {
                                    scanCallback.onScanning(scanType, InternalScanType.SDCARD_CACHE, 0, childNames[k], 0L, JunkBundles.forCleanPro(cacheCleaner.scanId));
                                }
                                if (splitFileMatches != false) {
                                    CacheCleaner childCacheCleaner = new CacheCleaner();
                                    childCacheCleaner.category = 1;
                                    childCacheCleaner.scanId = cacheCleaner.scanId;
                                    childCacheCleaner.target = new CacheTarget();
                                    childCacheCleaner.target.enabled = true;
                                    childCacheCleaner.target.dir = candidate.replace(dir, "");
                                    childCacheCleaner.target.pattern = remainingPattern;
                                    childCacheCleaner.flags = 255;
                                    childCacheCleaner.packageName = cacheCleaner.packageName;
                                    // Queued children keep type 104, so they too match regular
                                    // files on their own last level.
                                    childCacheCleaner.type = 104;
                                    childCacheCleaner.descId = cacheCleaner.descId;
                                    childCacheCleaner.flagged = cacheCleaner.flagged;
                                    if (blockingQueue != null) {
                                        blockingQueue.add(childCacheCleaner);
                                    }
                                    continue;
                                }
                                arrayList2.add(candidate);
                            }
                        }
                        arrayList.clear();
                        if (arrayList2.isEmpty() == true) {
                            break;
                        }
                        arrayList.addAll(arrayList2);
                    }
                } catch (Exception e) {
                    arrayList.clear();
                }
                // Matched files go straight into tags and are sized with getPathSize; unlike type
                // 102, no collectFiles expansion happens.
                scanItem.tags = new HashSet<>();
                scanItem.size = 0L;
                for (String str3 : arrayList) {
                    if (activeCheck.isActive() == true) {
                        break;
                    }
                    scanItem.tags.add(str3);
                    long size = PermissionUtils.FileCleaner.INSTANCE.getPathSize(str3);
                    if (scanCallback != null) {
                        scanCallback.onScanning(scanType, InternalScanType.SDCARD_CACHE, 0, str3, size, JunkBundles.forCleanPro(cacheCleaner.scanId));
                    }
                    scanItem.size += size;
                }
                break;
            }
            default:
                break;
        }
        return scanItem;
	}

    /**
     * Builds the built-in rules for one package. A type 101 rule for the package's own cache
     * directory always comes first, then any entries from the fixed per-package table, then rules
     * for specific PKGS entries. Returns null only for PKGS[0] and PKGS[1] when the package is not
     * installed or the manufacturer does not match, which also discards the templates already
     * built. Every template uses category 1 and flags 255.
     */
    public static List<CacheCleaner> buildCacheTargets(Context context, String packageName) {
        List<CacheCleaner> templates = null;
        CacheCleaner ccc = null;
        CacheTarget cacheTarget = null;
        CacheCleaner cc = null;
        CacheCleaner cc2 = null;
        CacheCleaner cc3 = null;
        CacheCleaner cc4 = null;
        CacheCleaner cc5 = null;
        CacheCleaner cc6 = null;
        CacheCleaner cc7 = null;
        CacheCleaner cc8 = null;
        CacheCleaner cc9 = null;
        CacheCleaner cc10 = null;
        CacheCleaner cc11 = null;
        CacheCleaner cc12 = null;
        CacheCleaner cc13 = null;
        // May be null. In that case no template gets a source, and every rule falls back to the
        // file-system branch in buildItem.
        ResolvedPath resolvedPath = ResolvedPath.root(context);
        templates = new ArrayList<CacheCleaner>();
        ccc = new CacheCleaner();
        ccc.category = 1;
        cacheTarget = new CacheTarget();
        ccc.target = cacheTarget;
        ccc.target.enabled = true;
        // leaf is the path relative to the document root, while dir is the same path relative to
        // the storage root, e.g. package "x.y" gives leaf "x.y/cache" and dir
        // "Android/data/x.y/cache".
        ccc.target.leaf = packageName + "/cache";
        ccc.target.dir = "Android/data/" + ccc.target.leaf;
        if (resolvedPath != null) {
            cacheTarget = ccc.target;
            ResolvedPath resolvedPath2 = resolvedPath;
            cacheTarget.source = resolvedPath2;
        }
        ccc.flags = 255;
        ccc.packageName = packageName;
        ccc.type = 101;
        templates.add(ccc);
        // Maps a package name to (dir, labelKey) pairs. Each pair for packageName becomes one type
        // 101 rule without a source, so these are always scanned on the file system. The map is
        // rebuilt on every call.
        HashMap<String, List<Pair<String, String>>> pathsByPackage = new HashMap<>();
        List<Pair<String, String>> pairs = pairList(new Pair<String, String>("qqbrowser/.readertemp", "str_res_alis_data_cache"));
        pathsByPackage.put("com.tencent.mtt", pairs);
        pairs = pairList(new Pair<String, String>("baidu/ime/.emoji", "str_res_alis_emoji_junk"));
        pathsByPackage.put("com.baidu.searchbox", pairs);
        pairs = pairList(new Pair<String, String>("autonavi/afpsplash", "str_res_alis_splash_image"), new Pair<String, String>("autonavi/cache/gif", "str_res_alis_dynamic_icon"), new Pair<String, String>("autonavi/routecommute/userguide", "str_res_alis_title_intro_image_cache"), new Pair<String, String>("autonavi/data/crosscache", "str_res_alis_default_cache_alias"), new Pair<String, String>("autonavi/alc", "str_res_alis_default_cache_alias"));
        pathsByPackage.put("com.autonavi.minimap", pairs);
        pairs = pairList(new Pair<String, String>("youku/fonts", "str_res_alis_title_fast_cache"), new Pair<String, String>("android/data/com.youku.phone/files/1234_ad_assets_display", "str_res_alis_ad_cache"), new Pair<String, String>("android/data/com.youku.phone/files/youku/cachedata", "str_res_alis_default_cache_alias"), new Pair<String, String>("android/data/com.youku.phone/files/youku/hotstartad", "str_res_alis_splash_image"));
        pathsByPackage.put("com.youku.phone", pairs);
        pairs = pairList(new Pair<String, String>("android/data/com.jingdong.app.mall/files/tencent", "str_res_alis_account_cache"));
        pathsByPackage.put("com.jingdong.app.mall", pairs);
        pairs = pairList(new Pair<String, String>("android/data/com.tencent.news/files/online", "str_res_alis_log_file"), new Pair<String, String>("android/data/com.tencent.news/files/news_lottie", "str_res_alis_news_file"), new Pair<String, String>("android/data/com.tencent.news/files/gol4gol", "str_res_alis_log_file"), new Pair<String, String>("android/data/com.tencent.news/files/logo", "str_res_alis_image_cache"));
        pathsByPackage.put("com.tencent.news", pairs);
        pairs = pairList(new Pair<String, String>("kmxsreader/cache", "str_res_alis_default_cache_alias"), new Pair<String, String>("android/data/com.kmxs.reader/files/awcn_strategy", "str_res_alis_plugin_cache"), new Pair<String, String>("android/data/com.kmxs.reader/files/tbslog", "str_res_alis_log_file"));
        pathsByPackage.put("com.kmxs.reader", pairs);
        pairs = pairList(new Pair<String, String>("android/data/com.qukandian.video/files/awcn_strategy", "str_res_alis_title_fast_cache"));
        pathsByPackage.put("com.qukandian.video", pairs);
        pairs = pairList(new Pair<String, String>("android/data/com.tencent.karaoke/files/hippy", "str_res_alis_icon_image"), new Pair<String, String>("android/data/com.tencent.karaoke/files/chorus_config", "str_res_alis_audio_cache"));
        pathsByPackage.put("com.tencent.karaoke", pairs);
        pairs = pairList(new Pair<String, String>("duokan/plugins", "str_res_alis_plugin_cache"));
        pathsByPackage.put("com.duokan.reader", pairs);
        pairs = pairList(new Pair<String, String>("tencent/now/image", "str_res_alis_image_cache"), new Pair<String, String>("tencent/now/video", "str_res_alis_video_cache"), new Pair<String, String>("tencent/now/splash", "str_res_alis_splash_image"), new Pair<String, String>("tencent/now/offline/html5", "str_res_alis_web_cache"), new Pair<String, String>("tencent/now/offline", "str_res_alis_temp_files"));
        pathsByPackage.put("com.tencent.now", pairs);
        pairs = pathsByPackage.get(packageName);
        if (pairs != null) {
            for (Pair<String, String> cp : pairs) {
                cc = new CacheCleaner();
                cc.category = 1;
                cc.target = new CacheTarget();
                cc.target.enabled = true;
                cc.target.dir = (String) cp.first;
                cc.flags = 255;
                cc.packageName = packageName;
                cc.type = 101;
                cc.labelKey = (String) cp.second;
                templates.add(cc);
            }
        }
        // PKGS[0] and PKGS[1] take the else branch. Every other package is compared with indices
        // 2, 3, 5, 7, 8 and 9 in turn, and at most one of them matches.
        if (!PKGS[0].equals(packageName) && !PKGS[1].equals(packageName)) {
            // PKGS[2] always gets seven rules: four single-segment type 104 file patterns directly
            // in one directory (prefix and negative-lookahead pairs for two extensions), one
            // five-segment type 104 pattern with a document-tree source, and two whole-directory
            // type 101 rules with label keys.
            if (PKGS[2].equals(packageName)) {
                cc4 = new CacheCleaner();
                cc4.category = 1;
                cc4.scanId = 140;
                cc4.target = new CacheTarget();
                cc4.target.enabled = true;
                cc4.target.dir = "tencent/MicroMsg/weixin";
                cc4.target.pattern = "wx_camera.*.mp4";
                cc4.flags = 255;
                cc4.packageName = packageName;
                cc4.type = 104;
                cc5 = new CacheCleaner();
                cc5.category = 1;
                cc5.scanId = 139;
                cc5.target = new CacheTarget();
                cc5.target.enabled = true;
                cc5.target.dir = "tencent/MicroMsg/weixin";
                cc5.target.pattern = "(?!wx_camera).*.mp4";
                cc5.flags = 255;
                cc5.packageName = packageName;
                cc5.type = 104;
                cc6 = new CacheCleaner();
                cc6.category = 1;
                cc6.scanId = 141;
                cc6.target = new CacheTarget();
                cc6.target.enabled = true;
                cc6.target.dir = "tencent/MicroMsg/weixin";
                cc6.target.pattern = "(?!wx_camera).*.jpg";
                cc6.flags = 255;
                cc6.packageName = packageName;
                cc6.type = 104;
                cc7 = new CacheCleaner();
                cc7.category = 1;
                cc7.scanId = 142;
                cc7.target = new CacheTarget();
                cc7.target.enabled = true;
                cc7.target.dir = "tencent/MicroMsg/weixin";
                cc7.target.pattern = "wx_camera.*.jpg";
                cc7.flags = 255;
                cc7.packageName = packageName;
                cc7.type = 104;
                cc8 = new CacheCleaner();
                cc8.category = 1;
                cc8.scanId = 144;
                cc8.target = new CacheTarget();
                cc8.target.enabled = true;
                cc8.target.dir = "Android/data/com.tencent.mm/MicroMsg";
                cc8.target.leaf = "com.tencent.mm/MicroMsg";
                cc8.target.pattern = "[0-9a-za-z]{32}/voice2/\\w{2}/\\w{2}/.*.amr";
                // Five segments, so the walk descends five levels below the base before the last
                // level's matches are kept; with a source set, the document branch is used and no
                // 50-way split occurs.
                cc8.flags = 255;
                cc8.packageName = packageName;
                cc8.type = 104;
                if (resolvedPath != null) {
                    cc8.target.source = resolvedPath;
                }
                cc9 = new CacheCleaner();
                cc9.category = 1;
                cc9.target = new CacheTarget();
                cc9.target.enabled = true;
                cc9.target.dir = "tencent/tassistant/apk";
                cc9.flags = 255;
                cc9.packageName = packageName;
                cc9.type = 101;
                cc9.labelKey = "str_res_alis_app_junk";
                cc10 = new CacheCleaner();
                cc10.category = 1;
                cc10.target = new CacheTarget();
                cc10.target.enabled = true;
                cc10.target.dir = "tencent/micromsg/recovery";
                cc10.flags = 255;
                cc10.packageName = packageName;
                cc10.type = 101;
                cc10.labelKey = "str_res_alis_version_info";
                cc11 = new CacheCleaner();
                cc11.category = 1;
                cc11.scanId = 131;
                cc11.target = new CacheTarget();
                cc11.target.enabled = true;
                cc11.target.dir = "Android/data/com.tencent.mm/MicroMsg";
                cc11.target.leaf = "com.tencent.mm/MicroMsg";
                if (resolvedPath != null) {
                    cc11.target.source = resolvedPath;
                }
                cc11.target.pattern = "[0-9a-za-z]{32}/image2/\\w{2}/\\w{2}/.*.*";
                cc11.flags = 255;
                cc11.packageName = packageName;
                cc11.type = 104;
                // scanIds 140, 139, 141, 142 and 144 reach JunkBundles.forCleanPro through the
                // progress callbacks of these rules.
                templates.add(cc4);
                templates.add(cc5);
                templates.add(cc6);
                templates.add(cc7);
                templates.add(cc8);
                // cc9 and cc10 carry no scanId, so their callbacks use JunkBundles.forCleanPro(0).
                templates.add(cc9);
                templates.add(cc10);
                // cc11 is built on every call for PKGS[2] but added only when this flag is true
                // and the rootMode/safeMode pair is not (true, false).
                if (enableWechat) {
                    if (!(rootMode == true && safeMode == false)) {
                        templates.add(cc11);
                    }
                }
            } else if (PKGS[3].equals(packageName)) {
                cc2 = new CacheCleaner();
                cc2.category = 1;
                cc2.target = new CacheTarget();
                cc2.target.enabled = true;
                cc2.target.dir = "miui/userbook";
                cc2.flags = 255;
                cc2.packageName = packageName;
                cc2.type = 101;
                templates.add(cc2);
            } else if (PKGS[5].equals(packageName)) {
                cc3 = new CacheCleaner();
                cc3.category = 1;
                cc3.target = new CacheTarget();
                cc3.target.enabled = true;
                cc3.target.dir = "kugou/cache/default";
                cc3.flags = 255;
                cc3.packageName = packageName;
                cc3.type = 101;
                templates.add(cc3);
            } else if (PKGS[7].equals(packageName)) {
                cc12 = new CacheCleaner();
                cc12.category = 1;
                cc12.target = new CacheTarget();
                cc12.target.enabled = true;
                cc12.target.dir = "Camera360/TempData/.sandbox";
                cc12.flags = 255;
                cc12.packageName = packageName;
                cc12.type = 101;
                templates.add(cc12);
            } else if (PKGS[8].equals(packageName)) {
                cc13 = new CacheCleaner();
                cc13.category = 1;
                cc13.target = new CacheTarget();
                cc13.target.enabled = true;
                cc13.target.dir = ".face";
                cc13.flags = 255;
                cc13.packageName = packageName;
                cc13.type = 101;
                templates.add(cc13);
            } else if (PKGS[9].equals(packageName))
            {
                ccc = new CacheCleaner();
                ccc.category = 1;
                cacheTarget = new CacheTarget();
                ccc.target = cacheTarget;
                ccc.target.enabled = true;
                ccc.target.leaf = packageName + "/awemesplashcache";
                ccc.target.dir = "Android/data/" + ccc.target.leaf;
                if (resolvedPath != null) {
                    cacheTarget = ccc.target;
                    ResolvedPath resolvedPath2 = resolvedPath;
                    cacheTarget.source = resolvedPath2;
                }
                ccc.flags = 255;
                ccc.packageName = packageName;
                ccc.type = 101;
                ccc.labelKey = "str_res_alis_ad_video";
                CacheCleaner ccc2 = new CacheCleaner();
                ccc2.category = 1;
                cacheTarget = new CacheTarget();
                ccc2.target = cacheTarget;
                ccc2.target.enabled = true;
                ccc2.target.leaf = packageName + "/splashcache";
                ccc2.target.dir = "Android/data/" + ccc2.target.leaf;
                CacheCleaner cacheCleaner = ccc2;
                if (resolvedPath != null) {
                    cacheTarget = ccc2.target;
                    ResolvedPath resolvedPath2 = resolvedPath;
                    cacheTarget.source = resolvedPath2;
                }
                cacheCleaner.flags = 255;
                CacheCleaner cacheCleaner2 = ccc2;
                cacheCleaner2.packageName = packageName;
                cacheCleaner2.type = 101;
                cacheCleaner2.labelKey = "str_res_alis_splash_cache";
                templates.add(ccc);
                templates.add(ccc2);
            }
        } else {
            // Both conditions must hold: the package must be installed and Build.MANUFACTURER must
            // equal the given name, ignoring case. Otherwise the caller gets null instead of a
            // list.
            if (!PackageSizeHelper.isInstalled(context, packageName) || !Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
                return null;
            }
            cc = new CacheCleaner();
            cc.category = 1;
            cc.target = new CacheTarget();
            cc.target.enabled = true;
            cc.target.dir = "autonavidata50/mapdata/res";
            cc.flags = 255;
            cc.packageName = packageName;
            cc.type = 101;
            templates.add(cc);
        }
        // When a list is returned it is never empty, since the own-cache template is added first.
        return templates;
    }
		
		
		
		
    /**
     * Two rules are equal when labelId is equal, category matches and path is equal (both may be
     * null); all other fields are ignored. Anything that is not a CacheCleaner is unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CacheCleaner)) {
            return false;
        }
        else {
            CacheCleaner ci = (CacheCleaner) obj;
            if (!TextUtils.equals(ci.labelId, this.labelId)) {
                return false;
            }
            if (ci.category != this.category) {
                return false;
            }
            if (TextUtils.equals(ci.path, this.path) == false) {
                return false;
            }
        }
        return true;
    }


    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Resolves the display label: the fixed label key if set, otherwise the description
     * for the current language from the content provider, falling back to the "xx" entry.
     */
    public String getDescription(Context context) {
        // A labelKey is returned as-is, so the result may be a key string or looked-up text, and
        // callers must handle both.
        if (!TextUtils.isEmpty(labelKey)) {
            return labelKey;
        }
        // A missing descId or language tag yields the default key without touching the provider.
        if (TextUtils.isEmpty(descId)) {
            return "str_res_alis_default_cache_alias";
        }
        String language = LocaleUtils.getLanguageTag();
        if (TextUtils.isEmpty(language)) {
            return "str_res_alis_default_cache_alias";
        }
        String cacheKey = descId + language;
        String cached = descCache.get(cacheKey);
        // An empty cached value counts as a miss, so the provider is queried again.
        if (!TextUtils.isEmpty(cached)) {
            return cached;
        }
        String fallback = "";
        // The selection is built by quoting descId directly, with no selection arguments.
        Uri uri = Uri.withAppendedPath(IndexerUris.contentUri(), "query_desc");
        String selection = "(desc_id = '" + descId + "')";
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, null, selection, null, null);
            // Rows are scanned in provider order. The first row whose desc_lang equals the current
            // language wins at once and is cached. A row with "xx" is remembered as the fallback,
            // and a later "xx" row replaces an earlier one. A missing column gives null, which
            // matches neither.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int langIndex = cursor.getColumnIndex("desc_lang");
                    String lang;
                    if (langIndex > -1) {
                        lang = cursor.getString(langIndex);
                    } else {
                        lang = null;
                    }
                    int textIndex = cursor.getColumnIndex("desc_text");
                    String text;
                    if (textIndex > -1) {
                        text = cursor.getString(textIndex);
                    } else {
                        text = null;
                    }
                    if (language.equals(lang)) {
                        descCache.put(descId + lang, text);
                        return text;
                    }
                    if ("xx".equals(lang)) {
                        fallback = text;
                    }
                } while (cursor.moveToNext());
            }
        } catch (Throwable e) {
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable e) {
                }
            }
        }
        // The fallback is cached under the current language, e.g. descId "7" with language "de"
        // stores the "xx" text under "7de", so later calls for "de" skip the query.
        if (!TextUtils.isEmpty(fallback)) {
            descCache.put(descId + language, fallback);
            return fallback;
        }
        return "str_res_alis_default_cache_alias";
    }


    /**
     * Location of one rule: dir, plus an optional subDir and leaf, relative to a storage root for
     * file-system scans; leaf relative to source for document-tree scans; pattern as "/"-separated
     * regex segments; and enabled as a gate checked by buildItem.
     */
    public static class CacheTarget {
        public String dir = null;
        public String subDir = null;
        public String leaf = null;
        /**
         * File-system branches lowercase the pattern as part of the running path, while document
         * branches compile each segment unchanged and match it against a lowercased path.
         */
        public String pattern = null;
        /**
         * When non-null, buildItem uses the document-tree branch for every type, and dir serves
         * only its gates and file-branch fallback checks.
         */
        public ResolvedPath source = null;
        public boolean enabled = false;

		/**
		 * Concatenates rootPath and dir with no separator between them, then adds "/subDir" and,
		 * only when subDir is present, "/leaf". Example: rootPath "/sdcard/", dir "a/b", subDir
		 * "c", leaf "d" gives "/sdcard/a/b/c/d"; without subDir the result is "/sdcard/a/b" even
		 * when leaf is set. Returns null for a null target or an empty dir; a null root leaves dir
		 * unprefixed.
		 */
		public static String buildPath(CacheTarget target, ExternalStorageItem root) {
            String path = null;
            StringBuilder builder = null;
            if (target == null) {
                return null;
            }
            builder = new StringBuilder();
            if (TextUtils.isEmpty(target.dir) == true) {
                return null;
            }
            if (root != null) {
                builder.append(root.rootPath);
            }
            builder.append(target.dir);
            if (TextUtils.isEmpty(target.subDir) == false) {
                builder.append(File.separatorChar);
                builder.append(target.subDir);
                if (TextUtils.isEmpty(target.leaf) == false) {
                    builder.append(File.separatorChar);
                    builder.append(target.leaf);
                }
            }
            path = builder.toString();
            return path;
        }


		// Format: "dir+subDir+leaf//pattern"
		public static CacheTarget parse(String s)
		{
			String str = null;
			String[] pars = null;
			String[] subs = null; 
			CacheTarget ret = null;
			
			try
			{
				// A null s throws NullPointerException here, and the catch turns that into a null
				// result.
				str = new String(s.getBytes(), "utf-8");
			}
			catch (Exception e)
			{
				return ret;
			}
			pars = str.split("//");
			if (pars == null) return ret;
			ret = new CacheTarget();
			String header = pars[0];
			int l = 0;
			subs = new String[3];
			// Example: "base+sub+leaf//p.*" gives dir "base", subDir "sub", leaf "leaf" and
			// pattern "p.*"; "base" alone gives only a trimmed dir. With more than two plus signs,
			// everything after the second one, further '+' included, becomes leaf.
			l = header.indexOf('+');
			do
			{
				if (l == -1)
				{
					subs[0] = header.trim();
					break;
				}
				// Only subDir is trimmed when a '+' is present, so "a + b + c" gives dir "a ",
				// subDir "b" and leaf " c".
				subs[0] = header.substring(0, l);
				l += 1;
				int t = header.indexOf('+', l);
				if (t == -1)
				{
					subs[1] = header.substring(l).trim();
					break;
				}
				subs[1] = header.substring(l, t).trim();
				subs[2] = header.substring(t + 1);
						
			} while (false);
			
			// enabled is not set by parse and stays false, so buildItem rejects a parsed target
			// until a caller enables it.
			ret.dir = subs[0];
			ret.subDir = subs[1];
			ret.leaf = subs[2];
			if (pars.length >= 2) ret.pattern = pars[1];
			return ret;
			
		}
    }
}
