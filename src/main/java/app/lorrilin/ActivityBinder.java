/*
 * Builds the cache-cleaning rule tree for one external storage volume from a rule database.
 * loadRules decodes a list of candidate directories, keeps those present under the storage root,
 * and reads their "pathquery" rows by key. resolveRules then expands each rule's child directories
 * one level per pass, using a query by path id and a query by dir key. Children whose hashed path
 * cannot be mapped back to real names, or that are absent on disk, are dropped. Afterwards display
 * names from "langname" and package names from "pkgresidual" are filled into the items collected
 * by indexRules. Each query opens its own DatabaseHelper on the name from ConfigTableSpec and
 * closes it afterwards.
 */
package app.lorrilin;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import app.clean2.ConfigTableSpec;
import app.clean2.FileHasher;
import app.clean2.CollectionJoiner;
import app.clean2.PathHelpers;
import app.clean2.PathUtils;
import app.clean2.PermissionUtils;
import app.db2.DatabaseHelper;
import app.storage2.ExternalStorageItem;
import cleaner.rules.BriefItem;
import cleaner.rules.CacheRule;

/**
 * Keeps no state between calls; every method works only on its arguments and the database it
 * opens.
 */
public class ActivityBinder {

    /**
     * Returns null when none of the candidate directories exists on this volume, or when
     * resolveRules receives no rows. For example, with three encoded entries of which only one
     * decodes to an existing directory, the dir query carries a single key.
     */
    public List<CacheRule> loadRules(Context context, ExternalStorageItem storageItem) {
        // Each entry is Base64 text that decodes to a directory path relative to the storage root.
        ArrayList encodedDirs = (ArrayList) CacheRule.Companion.excludedPaths();
        ArrayList workDirs = null;

        PathHelpers.PathUtils pathHelpers;
        File file;

        int size = encodedDirs.size();

        if (size > 0) {
            workDirs = new ArrayList();

            for (int i = 0; i < size; i++) {
                String enc = (String) encodedDirs.get(i);
                String dir = new String(Base64.decode(enc.getBytes(), Base64.DEFAULT));
                pathHelpers = PathHelpers.PathUtils.INSTANCE;
                // The decoded dir is concatenated straight onto rootPath, and normalize tidies the
                // joined result.
                String absPath = pathHelpers.normalize(storageItem.rootPath + dir);
                file = new File(absPath);

                // Only directories that exist on this volume become query keys, which keeps the IN
                // list short.
                if (file.exists()) {
                    // The relative form is kept, because buildKey and each rule's relPath both
                    // work on relative paths.
                    workDirs.add(dir);
                }
            }
        }

        if (workDirs != null && workDirs.size() > 0) {
            String[] result = (String[]) workDirs.toArray(new String[workDirs.size()]);
            List<CacheRule> nodes = null;

            if (result != null) {
                // Maps each database key back to its relative path so that returned rows can
                // recover it. If two paths share a key, the later path wins.
                HashMap<String, String> query = new HashMap<String, String>();
                for (int i = 0; i < result.length; i++) {
                    PathHelpers.PathUtils helper = PathHelpers.PathUtils.INSTANCE;
                    query.put(helper.buildKey(result[i]), result[i]);
                }
                nodes = loadRulesByDir(context, storageItem, query);
            }

            // An empty node list makes resolveRules return null.
            return resolveRules(context, storageItem, nodes);
        }

        return null;
    }

    /**
     * Runs one IN query on the dir column with the map's keys and returns one new CacheRule per
     * row. If the query throws, the rows read before the failure are returned, so the result may
     * be partial or empty but is never null.
     */
    public List loadRulesByDir(Context context, ExternalStorageItem storageItem,
                               Map paths) {
        String sql = "select * from pathquery where dir in (" + CollectionJoiner.join(paths.keySet(), true) + ")";

        DatabaseHelper helper = null;
        Cursor cursor = null;
        List rows = new ArrayList();

        // The database name is resolved from ConfigTableSpec on every call, not cached.
        helper = new DatabaseHelper(context, ConfigTableSpec.cfmConfig.resolve(context));

        try {
            cursor = helper.query(sql, null);

            if (null != cursor) {

                if (cursor.moveToFirst()) {
                    do {
                        // Passing null makes readRule allocate a fresh rule for each row.
                        CacheRule cacheRule = readRule(cursor, null);
                        // map the dir key back to its relative path

                        cacheRule.relPath = (String) paths.get(cacheRule.dir);
                        PathHelpers.PathUtils helpers = PathHelpers.PathUtils.INSTANCE;
                        // The absolute path is the storage root plus the recovered relative path,
                        // normalized.
                        String path = storageItem.rootPath + cacheRule.relPath;
                        cacheRule.absPath = helpers.normalize(path);

                        rows.add(cacheRule);
                    } while (cursor.moveToNext());
                }

            }

        } catch (Exception e) {
        } finally {
            // The cursor is closed in finally, so it is released even when reading a row throws.
            if (null != cursor) {
                try {
                    cursor.close();
                } catch (Throwable tx) {
                }
            }
        }

        // The helper is closed only after the cursor is done, outside the try block.
        helper.close();

        return rows;
    }

    /**
     * Reads every column by name; a missing column yields 0 or null instead of failing. It fills
     * the rule passed in, or a new one when that is null. This lets resolveRules complete
     * placeholder children while keeping their parent, relPath and absPath, which readRule never
     * touches.
     */
    public static CacheRule readRule(Cursor cursor, CacheRule rule) {
        int index;

        index = cursor.getColumnIndex("pathid");
        int pathid = index > -1 ? cursor.getInt(index) : 0;

        index = cursor.getColumnIndex("dir");
        String dir = index > -1 ? cursor.getString(index) : null;

        index = cursor.getColumnIndex("rescode");
        int rescode = index > -1 ? cursor.getInt(index) : 0;

        index = cursor.getColumnIndex("cleantype");
        int cleanType = index > -1 ? cursor.getInt(index) : 0;

        index = cursor.getColumnIndex("contenttype");
        int contentType = index > -1 ? cursor.getInt(index) : 0;

        index = cursor.getColumnIndex("cleanadv");
        // The "cleanadv" column is stored as depth.
        int depth = index > -1 ? cursor.getInt(index) : 0;

        index = cursor.getColumnIndex("dirs");
        String dirs = index > -1 ? cursor.getString(index) : null;

        index = cursor.getColumnIndex("pkgs");
        String pkgs = index > -1 ? cursor.getString(index) : null;

        index = cursor.getColumnIndex("repkgs");
        String repkgs = index > -1 ? cursor.getString(index) : null;

        index = cursor.getColumnIndex("langnamealert");
        // The "langnamealert" column is stored as jsonSpec.
        String jsonSpec = index > -1 ? cursor.getString(index) : null;

        index = cursor.getColumnIndex("subdirs");
        String subdirs = index > -1 ? cursor.getString(index) : null;

        index = cursor.getColumnIndex("cleantime");
        int cleantime = index > -1 ? cursor.getInt(index) : 0;

        index = cursor.getColumnIndex("suffixinfo");
        String suffixinfo = index > -1 ? cursor.getString(index) : null;

        index = cursor.getColumnIndex("unincleantime");
        // The "unincleantime" column is stored as flags.
        int extraFlags = index > -1 ? cursor.getInt(index) : 0;

        if (null == rule) {
            rule = new CacheRule();
        }
        rule.pathId = pathid;

        rule.dir = dir;
        rule.resCode = rescode;
        rule.cleanType = cleanType;
        rule.contentType = contentType;
        rule.depth = depth;

        rule.dirs = dirs;
        // dirList gets entries only when resCode is 5. For any other code it stays empty, and
        // resolveRules then reads dirs as path ids. For example, resCode 3 with dirs splitting to
        // ["12","15"] gives children fetched by ids 12 and 15.
        if (!TextUtils.isEmpty(dirs)) {
            String[] dirArr = PathUtils.INSTANCE.splitToArray(dirs);
            rule.dirList = new ArrayList<String>(dirArr.length);
            for (String d : dirArr) {
                if (TextUtils.isEmpty(d))
                    continue;

                if (rule.resCode == 5) {
                    rule.dirList.add(d);
                }
            }
        }

        rule.pkgs = pkgs;
        // pkgSet starts empty here; resolveRules later adds the package names found for the ids
        // listed in pkgs.
        rule.ids = CacheRule.splitIds(pkgs);
        if (!TextUtils.isEmpty(pkgs)) {
            rule.pkgSet = new TreeSet<String>();
        }

        rule.repkgs = repkgs;

        rule.jsonSpec = jsonSpec;

        rule.subdirs = subdirs;
        rule.cleanTime = cleantime;
        rule.suffixInfo = suffixinfo;
        rule.flags = extraFlags;

        rule.finish();

        return rule;
    }

    /**
     * Groups the rules' name items by name id and their package sets by package id.
     */
    public static void indexRules(Collection<CacheRule> rules, Map<Long, List<BriefItem>> nameBooks,
                                  Map<Long, List<TreeSet>> pkgBooks) {
        // Null or empty input leaves both maps unchanged.
        if (null == rules || rules.isEmpty())
            return;

        // Each call appends to the existing lists, so a rule indexed twice appears twice under its
        // ids.
        for (CacheRule rule : rules) {
            HashMap<String, BriefItem> items = rule.briefs;
            if (null != items && !items.isEmpty()) {
                for (BriefItem item : rule.briefs.values()) {
                    List<BriefItem> sibs = nameBooks.get(item.nameId);
                    if (null == sibs) {
                        sibs = new ArrayList<BriefItem>();
                        nameBooks.put(item.nameId, sibs);
                    }
                    sibs.add(item);
                }
            }

            // The same TreeSet instance is registered under every package id of the rule. Adding a
            // name for any one of those ids therefore reaches the rule.
            if (null != rule.pkgSet && !TextUtils.isEmpty(rule.pkgs)) {
                String[] pkgIds = PathUtils.INSTANCE.splitToArray(rule.pkgs);
                if (null == pkgIds) {
                    // A null split result is an error, because the rule's package set could
                    // otherwise never be filled.
                    throw new RuntimeException(rule.pkgs + " can't be transformed");
                }

                for (int i = 0; i < pkgIds.length; i++) {
                    // Package ids must be decimal numbers; anything else throws
                    // NumberFormatException.
                    long pkgId = Long.parseLong(pkgIds[i]);
                    List<TreeSet> tsets = pkgBooks.get(pkgId);
                    if (null == tsets) {
                        tsets = new ArrayList<TreeSet>();
                        pkgBooks.put(pkgId, tsets);
                    }
                    tsets.add(rule.pkgSet);
                }
            }
        }
    }

    /**
     * Expands the rules breadth-first. Each pass creates placeholder children for the current
     * level, queries them, and keeps those that resolve and exist on disk. The survivors become
     * the next level. The tree hangs off each rule's children list, and the method returns the
     * same top-level list it received.
     */
    public List<CacheRule> resolveRules(Context context, ExternalStorageItem storageItem,
                                        List<CacheRule> rules) {
        if (null == rules || rules.isEmpty())
            return null;

        // Tracks rules still without found children: each level is added, and a parent is removed
        // as soon as one child row for it arrives.
        HashSet<CacheRule> allRules = new HashSet<CacheRule>();
        HashMap<Long, List<BriefItem>> nameBooks = new HashMap<Long, List<BriefItem>>();
        HashMap<Long, List<TreeSet>> pkgBooks = new HashMap<Long, List<TreeSet>>();

        // index rules
        indexRules(rules, nameBooks, pkgBooks);

        // The first pass expands the top-level rows.
        List<CacheRule> subSet = rules;

        // The loop stops when a pass produces no ready children, through the break below.
        while (!subSet.isEmpty()) {
            // collect query keys
            HashMap<Integer, CacheRule.PathTarget> refs = new HashMap<Integer, CacheRule.PathTarget>();
            HashMap<Integer, CacheRule> defs = new HashMap<Integer, CacheRule>();
            HashMap<String, CacheRule> refdirs = new HashMap<String, CacheRule>();

            allRules.addAll(subSet);

            for (CacheRule rule : subSet) {
                // Targets are built once per rule. Each subdirs entry is a path id, and that id's
                // row later supplies the target's hashed name and tag.
                if (!TextUtils.isEmpty(rule.subdirs) && null == rule.targets) {
                    String[] dirs = PathUtils.INSTANCE.splitToArray(rule.subdirs);

                    if (null != dirs && dirs.length > 0) {
                        if (null == rule.targets) {
                            rule.targets = new ArrayList<CacheRule.PathTarget>();
                        }

                        for (int i = 0; i < dirs.length; i++) {
                            CacheRule.PathTarget target = new CacheRule.PathTarget();
                            // refs holds one target per id. If the same id is listed twice, only
                            // the last target registered receives the row's name.
                            refs.put(Integer.parseInt(dirs[i]), target);
                            rule.targets.add(target);
                        }
                    }

                }

                // An empty dirList means dirs lists path ids. Placeholders keyed by id get their
                // parent now and their other fields from readRule.
                if (!TextUtils.isEmpty(rule.dirs) && (null == rule.dirList || rule.dirList.isEmpty()) && null == rule.children) {
                    // dirs holds path ids
                    rule.children = new ArrayList<CacheRule>();
                    String[] dirs = PathUtils.INSTANCE.splitToArray(rule.dirs);

                    if (null != dirs && dirs.length > 0) {
                        for (int i = 0; i < dirs.length; i++) {
                            CacheRule _rule = new CacheRule();
                            int pathid = Integer.parseInt(dirs[i]);
                            _rule.pathId = pathid;
                            _rule.parent = rule;
                            defs.put(pathid, _rule);
                        }
                    }
                } else if (!TextUtils.isEmpty(rule.dirs) && null != rule.dirList && !rule.dirList.isEmpty() && null == rule.children) {
                    // Here dirs holds real names relative to the parent, as dirList is only filled
                    // for resCode 5.
                    rule.children = new ArrayList<CacheRule>();
                    for (String dir : rule.dirList) {
                        // Skipping "." and ".." stops a child from pointing at its own or its
                        // parent's directory.
                        if (".".equals(dir) || "..".equals(dir))
                            continue;

                        CacheRule ref = new CacheRule();
                        ref.parent = rule;
                        ref.relPath = rule.relPath + "/" + dir;
                        PathHelpers.PathUtils helpers = PathHelpers.PathUtils.INSTANCE;
                        ref.absPath = helpers.normalize(storageItem.rootPath + ref.relPath);
                        PathHelpers.PathUtils helper = PathHelpers.PathUtils.INSTANCE;
                        // The key is built the same way as in loadRules, so the dir query below
                        // can match it.
                        ref.dir = helper.buildKey(ref.relPath);

                        refdirs.put(ref.dir, ref);
                    }
                }
            }

            List<CacheRule> ready = new ArrayList<CacheRule>();

            DatabaseHelper helper = null;
            Cursor cursor = null;

            // Child ids and target ids go into one set, so a single query covers both and
            // duplicate ids are sent once.
            AbstractCollection queryPathids = new HashSet();
            queryPathids.addAll(defs.keySet());
            queryPathids.addAll(refs.keySet());

            String sql = "select * from pathquery where pathid in (" + CollectionJoiner.join(queryPathids, false) + ")";

            String dbName = ConfigTableSpec.cfmConfig.resolve(context);
            helper = new DatabaseHelper(context, dbName);
            try {
                cursor = helper.query(sql, null);
                if (null != cursor && cursor.moveToFirst()) {
                    do {
                        int index = cursor.getColumnIndex("pathid");
                        int pathid = index > -1 ? cursor.getInt(index) : 0;

                        // pdef is null for rows requested only as targets; readRule then returns a
                        // fresh rule that is used only to fill the target.
                        CacheRule pdef = defs.get(pathid);

                        CacheRule ref = readRule(cursor, pdef);

                        // One row can serve both as a child and as a target's source.
                        CacheRule.PathTarget aref = refs.get(ref.pathId);

                        if (null != aref) {
                            aref.name = ref.dir;
                            aref.tag = ref.cleanType;
                        }

                        // Only rows that fill placeholder children go on to the next level.
                        if (null != pdef) {
                            // add ref
                            ready.add(ref);
                            allRules.remove(ref);
                            allRules.remove(ref.parent);
                        }

                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                // A failure in this query abandons the whole resolution and returns null instead
                // of a partial tree.
                e.printStackTrace();
                helper.close();
                return null;
            } finally {
                if (null != cursor) {
                    try {
                        cursor.close();
                    } catch (Throwable tx) {
                    }
                }
            }

            helper.close();

            helper = new DatabaseHelper(context, dbName);

            // Second query for the named children created from dirList. When refdirs is empty, the
            // IN list has no keys.
            sql = "select * from pathquery where dir in (" + CollectionJoiner.join(refdirs.keySet(), true) + ")";

            try {
                cursor = helper.query(sql, null);
                if (null != cursor && cursor.moveToFirst()) {
                    do {
                        int index = cursor.getColumnIndex("dir");
                        String dir = index > -1 ? cursor.getString(index) : null;

                        CacheRule adef = refdirs.get(dir);

                        // readRule fills the placeholder in place, keeping the relPath and absPath
                        // built from the parent.
                        CacheRule pref = readRule(cursor, adef);

                        if (null != adef) {
                            // add ref
                            ready.add(pref);
                            allRules.remove(pref);
                            allRules.remove(pref.parent);
                        }

                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {

            } finally {
                if (null != cursor) {
                    try {
                        cursor.close();
                    } catch (Throwable tx) {
                    }
                }
            }

            helper.close();

            // ready follows cursor order, so children of different parents may interleave.
            if (!ready.isEmpty()) {

                Iterator<CacheRule> walker = ready.iterator();
                HashMap<String, String> idpkgs = new HashMap<String, String>();
                CacheRule curNode = null;

                while (walker.hasNext()) {
                    CacheRule node = walker.next();
                    if (node.parent == null) {
                        throw new RuntimeException("[parent] = null , " + node);
                    }

                    // The hash map is rebuilt only when the parent changes, because rebuilding can
                    // list a directory. For example, parents in the order A, B, A cause three
                    // rebuilds.
                    if (null == curNode || curNode != node.parent) {
                        reversePath(node.parent.relPath, node.parent.absPath, idpkgs);
                        curNode = node.parent;
                    }

                    // Children found by path id have no relPath yet. Their dir holds hashed
                    // segments that are mapped back to names through idpkgs.
                    if (TextUtils.isEmpty(node.relPath)) {
                        PathParts pathParts = PathParts.parse(node.dir);

                        String absPath = pathParts.resolve(idpkgs);

                        if (!TextUtils.isEmpty(absPath)) {
                            node.relPath = absPath;
                            PathHelpers.PathUtils helpers = PathHelpers.PathUtils.INSTANCE;
                            String path = storageItem.rootPath + node.relPath;
                            node.absPath = helpers.normalize(path);
                        }
                    }

                    // and do targets resolve
                    resolveTargets(storageItem, curNode, idpkgs);

                    // Unresolved or missing children are removed from ready, so they are neither
                    // attached nor expanded in the next pass.
                    if (!TextUtils.isEmpty(node.relPath) && new File(node.absPath).exists()) {
                        curNode.children.add(node);
                    } else {
                        // unresolved or missing on disk
                        walker.remove();
                    }

                }

                // Indexes the level just expanded before moving on to its children.
                indexRules(subSet, nameBooks, pkgBooks);

                // The surviving children become the next level to expand.
                subSet = ready;
            } else {
                break;
            }

        }

        // Resolves targets for rules that found no children, each against a map rebuilt from its
        // own path.
        resolveCollection(context, storageItem, allRules);
        // index all rules
        indexRules(allRules, nameBooks, pkgBooks);
        // subSet here is the last level reached, or the top level when the first pass found no
        // children.
        resolveCollection(context, storageItem, subSet);
        // index sub rules
        indexRules(subSet, nameBooks, pkgBooks);

        // fill names
        fillNames(context, nameBooks);

        // pick residual
        String sql = "select * from pkgresidual where pkgid in (" + CollectionJoiner.join(pkgBooks.keySet(), false) + ")";

        // Each pkgresidual row supplies one package name for a pkgid, which is added to every
        // TreeSet registered under that id.
        DatabaseHelper helper = new DatabaseHelper(context, ConfigTableSpec.cfmConfig.resolve(context));
        Cursor cursor = null;

        try {
            cursor = helper.query(sql, null);

            if (null != cursor && cursor.moveToFirst()) {
                do {
                    int index;

                    index = cursor.getColumnIndex("pkgid");
                    // The int value is widened to long to match the map's Long keys.
                    long pkgid = index > -1 ? cursor.getInt(index) : 0;

                    index = cursor.getColumnIndex("pkg");
                    String pkg = index > -1 ? cursor.getString(index) : null;

                    List<TreeSet> tsets = pkgBooks.get(pkgid);
                    if (null != tsets) {
                        for (TreeSet tset : tsets) {
                            tset.add(pkg);
                        }
                    }

                    // Removing the id after its first row means a later row with the same id adds
                    // nothing more.
                    pkgBooks.remove(pkgid);

                } while (cursor.moveToNext());
            }
        } catch (Throwable tx) {

        } finally {
            if (null != cursor) {
                try {
                    cursor.close();
                } catch (Throwable tx) {
                }
            }
        }

        helper.close();

        pkgBooks.isEmpty();

        for (CacheRule rule : rules) {
        }

        // Returns the input top-level list; resolved children are reachable through each rule's
        // children.
        return rules;
    }

    /**
     * Looks up display names for the indexed name ids and copies each one onto every BriefItem
     * sharing that id.
     */
    public static void fillNames(Context context, Map<Long, List<BriefItem>> nameBooks) {
        String sql = "select * from langname where _id in (" + CollectionJoiner.join(nameBooks.keySet(), false) + ")";

        DatabaseHelper helper = new DatabaseHelper(context, ConfigTableSpec.cfmConfig.resolve(context));

        Cursor cursor = null;

        try {
            cursor = helper.query(sql, null);

            if (null != cursor && cursor.moveToFirst()) {
                do {
                    int index;

                    index = cursor.getColumnIndex("_id");
                    // Widened to long to match the map's Long keys.
                    long langId = index > -1 ? cursor.getInt(index) : 0;

                    index = cursor.getColumnIndex("name");
                    String name = index > -1 ? cursor.getString(index) : null;

                    List<BriefItem> sibs = nameBooks.get(langId);

                    if (null != sibs) {
                        for (BriefItem sib : sibs) {
                            sib.name = name;
                        }
                    }

                    // Removing the id means the first row for an id wins; later rows with that id
                    // find no list.
                    nameBooks.remove(langId);
                } while (cursor.moveToNext());
            }
        } catch (Throwable tx) {

        } finally {
            if (null != cursor) {
                try {
                    cursor.close();
                } catch (Throwable tx) {
                }
            }
        }

        helper.close();

        nameBooks.isEmpty();
    }

    /**
     * For each rule, rebuilds the shared hash-to-name map from that rule's own path and then
     * resolves its targets. reversePath clears the map first, so entries never carry over from one
     * rule to the next.
     */
    public void resolveCollection(Context context, ExternalStorageItem storageItem, Collection<CacheRule> caches) {
        Iterator iterator = caches.iterator();
        HashMap idPkgs = new HashMap();

        while (true) {
            while (true) {
                if (!iterator.hasNext()) {
                    return;
                }

                CacheRule rule = (CacheRule) iterator.next();
                reversePath(rule.relPath, rule.absPath, idPkgs);
                resolveTargets(storageItem, rule, idPkgs);
            }
        }
    }

    /**
     * Maps the dirHash of each path segment to the segment itself. For a single-segment path, it
     * also maps the hashes of the names listed in absPath. For example, "a/b" yields two entries,
     * while "a" yields hash(a) plus one entry per name in that directory.
     */
    public final HashMap reversePath(final String relPath, final String absPath, HashMap dest) {
        if (null == dest) {
            dest = new HashMap();
        } else {
            // Clearing a reused map keeps names from a previous path out of this lookup.
            dest.clear();
        }

        // A leading slash gives an empty first segment, so "/a" splits into two parts and skips
        // the directory listing.
        String[] parts = relPath.split("/");

        if (null != parts && parts.length > 0) {
            for (int i = 0; i < parts.length; i++) {
                FileHasher.Hasher hasher = FileHasher.hasher;
                dest.put(hasher.dirHash(parts[i]), parts[i]);
            }
        }

        if (parts.length >= 2) {
            return dest;
        } else {
            // single segment: also map the entries listed under absPath
            File file = new File(absPath);
            // A null or empty listing adds nothing.
            String[] names = PermissionUtils.FileCleaner.INSTANCE.listNamesOrNull(file);
            if (null != names && names.length > 0) {
                for (int i = 0; i < names.length; i++) {
                    FileHasher.Hasher hasher = FileHasher.hasher;
                    dest.put(hasher.dirHash(names[i]), names[i]);
                }
            }

            return dest;
        }
    }

    /**
     * Resolves each target's hashed name through dest and sets its resolved and file paths.
     * Targets that do not resolve, or whose file is absent, are removed. A target without a name
     * throws, since its id's row never supplied one.
     */
    public final void resolveTargets(ExternalStorageItem storageItem, CacheRule rule, HashMap dest) {
        PathHelpers.PathUtils pathHelpers;

        if (null != rule.targets && !rule.targets.isEmpty()) {
            String currVal;
            Iterator walker = rule.targets.iterator();

            while (walker.hasNext()) {
                CacheRule.PathTarget target = (CacheRule.PathTarget) walker.next();
                boolean isValidTarget = true;

                // Targets resolved in an earlier call are kept as they are.
                if (TextUtils.isEmpty(target.resolved)) {
                    if (!TextUtils.isEmpty(target.name)) {
                        PathParts pathParts = PathParts.parse(target.name);
                        currVal = pathParts.resolve(dest);
                        target.resolved = currVal;
                        pathHelpers = PathHelpers.PathUtils.INSTANCE;
                        // normalizedPath is set before checking the result; filePath is set only
                        // when resolution produced a value.
                        target.normalizedPath = pathHelpers.normalize(storageItem.rootPath + currVal);

                        if (!TextUtils.isEmpty(currVal)) {
                            target.filePath = PathHelpers.PathUtils.INSTANCE.normalize(storageItem.rootPath + target.resolved);

                            File targetFile = new File(target.filePath);
                            if (!targetFile.exists()) {
                                isValidTarget = false;
                            }
                        } else {
                            isValidTarget = false;
                        }
                    } else {
                        throw new RuntimeException("subdirs for " + rule.dir + " is illegal");
                    }
                }

                // Removing through the iterator keeps the loop valid while the list shrinks.
                if (!isValidTarget) {
                    walker.remove();
                }
            }

        }
    }

    /**
     * A path split into segments; the first two segments are looked up in a map when resolved.
     */
    public static class PathParts {
        // path segments
        public String[] parts = null;

        /**
         * Wraps the segments returned by splitHashSegments; a null result makes resolve return
         * null.
         */
        public static PathParts parse(final String path) {
            PathHelpers.PathUtils pathHelpers = PathHelpers.PathUtils.INSTANCE;
            String[] ents = pathHelpers.splitHashSegments(path);

            PathParts parts = new PathParts();
            parts.parts = ents;

            return parts;
        }

        /**
         * The first two segments are keys looked up in indicator, and later segments are appended
         * as they are. For example, [h1, h2, "cache"] with {h1:"Android", h2:"data"} gives
         * "Android/data/cache". Returns null if either of the first two keys is missing.
         */
        public String resolve(Map<String, String> indicator) {
            if (null == parts)
                return null;

            StringBuilder builder = new StringBuilder();
            String val;
            String sep = "";

            for (int i = 0; i < parts.length; i++) {
                // An empty segment ends the path, and anything after it is ignored.
                if (TextUtils.isEmpty(parts[i]))
                    break;

                builder.append(sep);

                if (i < 2) {
                    // try transform
                    val = indicator.get(parts[i]);
                    if (null != val) {
                        builder.append(val);
                    } else {
                        // segment not found in the map
                        return null;
                    }
                } else {
                    builder.append(parts[i]);
                }

                // The separator goes only between segments, so the result has no leading or
                // trailing slash.
                sep = "/";
            }

            return builder.toString();
        }

    }
}
