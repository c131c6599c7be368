/*
 * Builds the list of cleaning rules that apply to one storage root by matching rule paths from the
 * configuration database against the directories on disk. build reads root rows from the pathquery
 * table and arranges their '+'-separated dir keys into a tree of Node objects. scanDir then walks
 * the storage root, compares the dirHash of each directory name with that tree, and gives each
 * matched rule an absolute path. Level by level, build queries child rules and subdirectory
 * targets, turns their hashed names back into real paths with the maps from buildNameMap, keeps
 * only those that exist and attaches them to their parents. indexRules groups brief items and
 * package sets by id, so the langname and pkgresidual tables can then fill in names and package
 * names.
 */
package app.lorrilin;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import app.clean2.PathUtils;
import app.clean2.PathHelpers;
import app.clean2.FileHasher;
import app.clean2.ConfigTableSpec;
import app.clean2.CollectionJoiner;
import app.db2.DatabaseHelper;
import app.storage2.ExternalStorageItem;
import cleaner.rules.CacheRule;
import cleaner.rules.BriefItem;
import app.clean2.PermissionUtils;

/**
 * Has no fields; every method works only through its arguments and the rules and maps passed to
 * it.
 */
public class PathTreeBuilder {

    /**
     * One level of the lookup tree built in build: name and the children keys are '+'-separated
     * segments of a rule's dir, which scanDir compares with the dirHash of real directory names.
     */
    public static class Node {
        public String name;
        public HashMap<String, Node> children;

        /**
         * Set only on the node that ends a rule's dir; scanDir does not descend below a node that
         * has a rule.
         */
        public CacheRule rule = null;
    }

    /**
     * Groups the rules' brief items into subdirs by nameId, and each rule's pkgSet into pkgsets
     * under every id listed in its pkgs, so one query per table can later fill them all. Lists are
     * created on first use and only appended to. A null or empty rules does nothing.
     */
    public static void indexRules(Collection<CacheRule> rules, Map<Long, List<BriefItem>> subdirs, Map<Long, List<TreeSet>> pkgsets) {
        if (rules == null || rules.isEmpty()) {
            return;
        }

        for (CacheRule c : rules) {
            if (c.briefs != null && !c.briefs.isEmpty()) {
                for (BriefItem t : c.briefs.values()) {
                    List<BriefItem> ds = subdirs.get(t.nameId);

                    if (ds == null) {
                        ds = new ArrayList<BriefItem>();
                        subdirs.put(t.nameId, ds);
                    }

                    ds.add(t);
                }
            }

            // pkgSet exists only when readRule saw a non-empty pkgs, and each listed id must parse
            // as a long or Long.parseLong throws. Example: ids 12 and 40 put the same set under
            // both keys, so a row for either id adds to it.
            if (c.pkgSet != null && !TextUtils.isEmpty(c.pkgs)) {
                String[] pids = PathUtils.INSTANCE.splitToArray(c.pkgs);
                if (pids != null) {
                    for (int i = 0; i < pids.length; i++) {
                        long pid = Long.parseLong(pids[i]);
                        List<TreeSet> ts = pkgsets.get(pid);

                        if (ts == null) {
                            ts = new ArrayList<TreeSet>();
                            pkgsets.put(pid, ts);
                        }

                        ts.add(c.pkgSet);
                    }
                } else {
                    throw new RuntimeException(c.pkgs + " can't be transformed");
                }
            }
        }
    }

    /**
     * Copies one pathquery row into rule, or into a new CacheRule when rule is null, and returns
     * it. Each column is looked up by name, and an absent column leaves 0 or null. Some columns
     * land in fields with other names: cleanadv in depth, langnamealert in jsonSpec, unincleantime
     * in flags. relPath, absPath, parent and children are not touched, so build can pass
     * placeholders that already carry them.
     */
    public static CacheRule readRule(Cursor c, CacheRule rule) {
        int index = c.getColumnIndex("pathid");
        int pathid=0;

        if (index > -1) {
            pathid=c.getInt(index);
        }

        index = c.getColumnIndex("dir");
        String dir = null;
        if (index > -1) {
            dir = c.getString(index);
        }

        index = c.getColumnIndex("rescode");
        int rescode = 0;
        if (index > -1) {
            rescode = c.getInt(index);
        }

        index = c.getColumnIndex("cleantype");
        int cleantype = 0;
        if (index > -1) {
            cleantype = c.getInt(index);
        }

        index = c.getColumnIndex("contenttype");
        int ctype = 0;
        if (index > -1) {
            ctype = c.getInt(index);
        }

        index = c.getColumnIndex("cleanadv");
        int cleanadv = 0;
        if (index > -1) {
            cleanadv = c.getInt(index);
        }

        index = c.getColumnIndex("dirs");
        String dirs = null;
        if (index > -1) {
            dirs = c.getString(index);
        }

        index = c.getColumnIndex("pkgs");
        String pkgs = null;
        if (index > -1) {
            pkgs = c.getString(index);
        }

        index = c.getColumnIndex("repkgs");
        String repkgs = null;
        if (index > -1) {
            repkgs = c.getString(index);
        }

        index = c.getColumnIndex("langnamealert");
        String langs = null;
        if (index > -1) {
            langs = c.getString(index);
        }

        index = c.getColumnIndex("subdirs");
        String subdirs = null;
        if (index > -1) {
            subdirs = c.getString(index);
        }

        index = c.getColumnIndex("cleantime");
        int cleantime = 0;
        if (index > -1) {
            cleantime = c.getInt(index);
        }

        index = c.getColumnIndex("suffixinfo");
        String ext = null;
        if (index > -1) {
            ext = c.getString(index);
        }

        index = c.getColumnIndex("unincleantime");
        int flags = 0;
        if (index > -1) {
            flags = c.getInt(index);
        }

        CacheRule trule = rule != null ? rule : new CacheRule();
        trule.pathId = pathid;
        trule.dir = dir;
        trule.resCode = rescode;
        trule.cleanType = cleantype;
        trule.contentType = ctype;
        trule.depth = cleanadv;
        trule.dirs = dirs;
        // dirList is allocated whenever dirs is non-empty but is filled only for rescode 5; build
        // reads an empty dirList as dirs holding path ids and a filled one as dirs holding
        // directory names.
        if (!TextUtils.isEmpty(dirs)) {
            String[] dds = PathUtils.INSTANCE.splitToArray(dirs);
            trule.dirList = new ArrayList<String>(dds.length);
            for (String d : dds) {
                if (!TextUtils.isEmpty(d)) {
                    if (trule.resCode == 5) {
                        trule.dirList.add(d);
                    }
                }
            }
        }
        trule.pkgs = pkgs;
        trule.ids = CacheRule.splitIds(pkgs);
        // The set starts empty and is filled later from pkgresidual through indexRules.
        if (!TextUtils.isEmpty(pkgs)) {
            trule.pkgSet = new TreeSet<String>();
        }
        trule.repkgs = repkgs;
        trule.jsonSpec = langs;
        trule.subdirs = subdirs;
        trule.cleanTime = cleantime;
        trule.suffixInfo = ext;
        trule.flags = flags;

        // Called last so it sees every field set above.
        trule.prepare();
        return trule;
    }

    /**
     * Matches the entries of dir against one tree level and recurses into matched nodes that have
     * children but no rule. A matched node with a rule gets the normalized absolute path in
     * rule.absPath, which build uses to decide that the rule applies. list lets the caller pass
     * names already read; otherwise the directory is listed. A missing or unlistable directory
     * returns with nothing changed.
     */
    public static void scanDir(String dir, HashMap<String, Node> nodes, String[] list) {
        File path = new File(dir);
        if (!path.exists()) {
            return;
        }
        if (list == null) {
            list = PermissionUtils.FileCleaner.INSTANCE.listNamesOrNull(path);
        }
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.length; i++) {
            // only directories are matched against the tree
            File tt = new File(path, list[i]);
            if (tt.isFile()) {
                continue;
            }
            String fname = list[i];
            // Tree keys are compared with the hash of the name, not with the name itself.
            String hash = FileHasher.hasher.dirHash(fname);

            Node cnode = nodes.get(hash);
            if (cnode != null) {
                File file = new File(path, list[i]);
                // If several directories hash to the same key, the one listed last sets absPath.
                if (cnode.rule != null) {
                    cnode.rule.absPath = PathHelpers.PathUtils.INSTANCE.normalize(file.getAbsolutePath());
                } else {
                    if (cnode.children != null && !cnode.children.isEmpty()) {
                        String dd = PathHelpers.PathUtils.INSTANCE.normalize(file.getAbsolutePath());
                        scanDir(dd, cnode.children, null);
                    }
                }
            }
        }
    }

    /**
     * Fills nameMaps with dirHash-to-name entries so a hashed path can be turned back into real
     * names, clearing a passed map first or creating one when it is null. Every segment of relPath
     * is added, so relPath must not be null. Example: "cache" splits into one part, so the entries
     * listed in path are added too; "a/b" splits into two and skips the listing.
     */
    public final HashMap buildNameMap(String relPath, String path, HashMap nameMaps) {
        if (nameMaps == null) {
            nameMaps = new HashMap();
        } else {
            nameMaps.clear();
        }
        // map the hash of every part of the relative path to the part itself
        String[] parentPaths = relPath.split("/");
        if (parentPaths != null && parentPaths.length > 0) {
            for (int i = 0; i < parentPaths.length; i++) {
                nameMaps.put(FileHasher.hasher.dirHash(parentPaths[i]), parentPaths[i]);
            }
        }
        if (parentPaths.length < 2) {
            // shallow paths also map the names found in the directory
            File tparent = new File(path);
            String[] childList = PermissionUtils.FileCleaner.INSTANCE.listNamesOrNull(tparent);
            if (childList != null && childList.length > 0) {
                for (int i = 0; i < childList.length; i++) {
                    nameMaps.put(FileHasher.hasher.dirHash(childList[i]), childList[i]);
                }
            }
        }
        return nameMaps;
    }

    /**
     * Turns each unresolved target's hashed name into a path under item.rootPath by way of
     * nameMaps. Targets whose resolved path is empty or does not exist are removed from
     * rule.targets. Resolved targets are skipped, so the repeated calls build makes for the same
     * rule only handle targets not yet resolved.
     */
    public final void resolveSubdirs(ExternalStorageItem item, CacheRule rule, HashMap nameMaps) {
        if (rule.targets != null && !rule.targets.isEmpty()) {

            Iterator<CacheRule.PathTarget> iit = rule.targets.iterator();
            while (iit.hasNext()) {
                CacheRule.PathTarget t = iit.next();
                // skip resolved target
                if (!TextUtils.isEmpty(t.resolved)) {
                    continue;
                }

                // build fills name from the pathquery row whose pathid equals the target's id; a
                // target still without one stops the whole build with this exception.
                if (TextUtils.isEmpty(t.name)) {
                    throw new RuntimeException("subdirs for " + rule.dir + " is illegal");
                }

                String resolved = ActivityBinder.PathParts.parse(t.name).resolve(nameMaps);
                t.resolved = resolved;
                // normalizedPath is set even when resolved is empty, but filePath only when it is
                // not.
                t.normalizedPath = PathHelpers.PathUtils.INSTANCE.normalize(item.rootPath + resolved);
                if (!TextUtils.isEmpty(resolved)) {
                    t.filePath = PathHelpers.PathUtils.INSTANCE.normalize(item.rootPath + resolved);
                    File subfile = new File(t.filePath);
                    if (subfile.exists()) {
                        continue;
                    }
                }

                // targets that don't exist are dropped
                iit.remove();
            }
        }
    }

    /**
     * Uses one map for all rules: it is cleared and refilled from each rule's relPath and absPath
     * before that rule's targets are resolved, so entries never carry over between rules.
     */
    public void resolveAll(Context context, ExternalStorageItem item, Collection<CacheRule> result) {
        Iterator<CacheRule> iit = result.iterator();
        HashMap nameMaps = new HashMap();
        while (iit.hasNext()) {
            CacheRule rule = iit.next();

            buildNameMap(rule.relPath, rule.absPath, nameMaps);

            resolveSubdirs(item, rule, nameMaps);
        }
    }

    /**
     * Returns the root rules found under item.rootPath, with existing child rules attached through
     * children and their targets resolved. It returns null when item is null or no root row was
     * read, and an empty list when no root matched on disk. Exceptions in each query are caught
     * and dropped, so a failed query only yields fewer rules. files, when given, replaces the
     * listing of the root directory.
     */
    public List<CacheRule> build(Context context, ExternalStorageItem item, String[] files) {

        DatabaseHelper db = null;
        // Each query opens its own helper on the path resolved here and closes it after the cursor
        // is closed.
        String dbf = ConfigTableSpec.cfmConfig.resolve(context);
        db = new DatabaseHelper(context, dbf);
        HashMap<String, Node> tops = new HashMap<String, Node>();
        ArrayList<CacheRule> roots = new ArrayList<CacheRule>();

        Cursor c = null;
        try {
            // Only rows with contenttype 101 and cleantype 1 act as roots; deeper rules come from
            // the id and dir queries further down.
            String sql = "select * from pathquery where contenttype=101 and cleantype=1";
            c = db.query(sql, null);
            if (c != null && c.moveToFirst()) {
                do {
                    CacheRule rule = readRule(c, null);

                    roots.add(rule);
                } while (c.moveToNext());
            }
        } catch (Exception ex) {

        } finally {
            if (c != null) {
                try {
                    c.close();
                } catch (Throwable n) {

                }
            }
        }

        db.close();

        int depth = 0;
        for (CacheRule rule : roots) {
            String cpath = rule.dir;
            if (TextUtils.isEmpty(cpath)) {
                continue;
            }

            // each '+'-separated part of dir becomes one level of the lookup tree
            String[] paths = cpath.split("\\+");
            if (paths == null || paths.length == 0) {
                continue;
            }

            if (paths.length > depth) {
                depth = paths.length;
            }

            HashMap<String, Node> tmap = tops;
            Node node = null;
            // Walks or creates one node per segment. Only a newly created last node gets the rule;
            // a last node that already exists, for example as an inner level of another rule,
            // keeps what it had. Example: "h1+h2" and "h1+h3" share node h1, whose children hold
            // h2 and h3, each with its own rule.
            for (int j = 0; j < paths.length; j++) {
                node = tmap.get(paths[j]);
                boolean finish = (j == paths.length - 1);

                if (node == null) {
                    node = new Node();
                    node.name = paths[j];
                    // the last level carries the rule
                    if (finish) {
                        node.rule = rule;
                    }

                    tmap.put(node.name, node);
                }
                // Every node, including the last, gets a children map in which the next segment is
                // looked up.
                tmap = node.children;
                if (tmap == null) {
                    tmap = new HashMap<String, Node>();
                    node.children = tmap;
                }
            }
        }

        List<CacheRule> pcache = null;
        if (item != null && !roots.isEmpty()) {

            scanDir(item.rootPath, tops, files);

            pcache = new ArrayList<CacheRule>();
            for (CacheRule rule : roots) {
                if (TextUtils.isEmpty(rule.absPath)) {
                    continue;
                }

                // relPath is absPath with the root prefix cut off, which needs the normalized
                // absPath to start with item.rootPath.
                rule.relPath = rule.absPath.substring(item.rootPath.length());
                pcache.add(rule);
            }
        }

        if (pcache == null || pcache.isEmpty()) {
            return pcache;
        }

        // depends collects the rules of each processed level that got no child row from the
        // database; dcache is the level being expanded, starting with the matched roots.
        HashSet<CacheRule> depends = new HashSet<CacheRule>();
        HashMap<Long, List<BriefItem>> subdirs = new HashMap<Long, List<BriefItem>>();
        HashMap<Long, List<TreeSet>> pkgsets = new HashMap<Long, List<TreeSet>>();
        indexRules(pcache, subdirs, pkgsets);
        List<CacheRule> dcache = pcache;
        while (!dcache.isEmpty()) {
            HashMap<Integer, CacheRule.PathTarget> dtargetMap = new HashMap<Integer, CacheRule.PathTarget>();
            HashMap<Integer, CacheRule> dpathMap = new HashMap<Integer, CacheRule>();
            HashMap<String, CacheRule> ddirMap = new HashMap<String, CacheRule>();

            depends.addAll(dcache);

            for (CacheRule rule : dcache) {
                // Targets are created once per rule, one for each id in subdirs, and keyed by that
                // id so the id query below can name them.
                if (!TextUtils.isEmpty(rule.subdirs) && rule.targets==null) {
                    String[] pids = PathUtils.INSTANCE.splitToArray(rule.subdirs);
                    if (pids != null && pids.length > 0) {
                        if (rule.targets==null) {
                            rule.targets = new ArrayList<>();
                        }

                        for (int i = 0; i < pids.length; i++) {
                            CacheRule.PathTarget target = new CacheRule.PathTarget();
                            dtargetMap.put(Integer.parseInt(pids[i]), target);
                            rule.targets.add(target);
                        }
                    }
                }

                // An empty dirList means dirs lists path ids. Each id becomes a placeholder child
                // with only pathId and parent; readRule fills it from its row, and it joins
                // children only once resolved and found on disk below.
                if (!TextUtils.isEmpty(rule.dirs) && (rule.dirList == null || rule.dirList.isEmpty())) {
                    if (rule.children == null) {
                        rule.children = new ArrayList<CacheRule>();
                        String[] pids = PathUtils.INSTANCE.splitToArray(rule.dirs);
                        if (pids != null && pids.length > 0) {
                            for (int i = 0; i < pids.length; i++) {
                                CacheRule d = new CacheRule();
                                d.pathId = Integer.parseInt(pids[i]);
                                d.parent = rule;

                                dpathMap.put(d.pathId, d);
                            }
                        }
                    }
                }

                // A filled dirList holds directory names (rescode 5). Each name except "." and
                // ".." becomes a placeholder whose relPath and absPath follow straight from the
                // parent and whose dir is the key used to find its pathquery row.
                if (!TextUtils.isEmpty(rule.dirs) && rule.dirList != null && !rule.dirList.isEmpty()) {
                    if (rule.children == null) {
                        rule.children = new ArrayList<CacheRule>();

                        for (String sub : rule.dirList) {
                            if (".".equals(sub) || "..".equals(sub)) {
                                continue;
                            }

                            CacheRule z = new CacheRule();
                            z.parent = rule;
                            z.relPath = rule.relPath + "/" + sub;
                            z.absPath = PathHelpers.PathUtils.INSTANCE.normalize(item.rootPath + z.relPath);

                            z.dir = PathHelpers.PathUtils.INSTANCE.buildKey(z.relPath);
                            ddirMap.put(z.dir, z);
                        }
                    }

                }
            }

            // One query covers both child ids and target ids; a row can name a target, fill a
            // child, or both.
            HashSet<Integer> didres = new HashSet<Integer>();
            didres.addAll(dpathMap.keySet());
            didres.addAll(dtargetMap.keySet());
            String sql = "select * from pathquery where pathid in ("
                    + CollectionJoiner.join(didres, false) + ")";
            dbf = ConfigTableSpec.cfmConfig.resolve(context);
            DatabaseHelper pdb = null;
            pdb = new DatabaseHelper(context, dbf);
            List<CacheRule> pdepends = new ArrayList<CacheRule>();
            Cursor pc = null;
            try {
                pc = pdb.query(sql, null);

                if (pc != null && pc.moveToFirst()) {
                    do {

                        int index = pc.getColumnIndex("pathid");
                        int pathid = 0;
                        if (index > -1) {
                            pathid = pc.getInt(index);
                        }

                        // A row whose pathid is not a child id is still read, into a fresh rule,
                        // but is used only to name a target.
                        CacheRule tt = dpathMap.get(pathid);
                        CacheRule trule = readRule(pc, tt);
                        CacheRule.PathTarget dt = dtargetMap.get(trule.pathId);
                        if (dt !=null) {
                            dt.name = trule.dir;
                            dt.tag = trule.cleanType;
                        }

                        // Finding a child removes its parent from depends, because the parent now
                        // has a next level.
                        if (dpathMap.get(trule.pathId) != null) {
                            pdepends.add(trule);
                            depends.remove(trule);
                            depends.remove(trule.parent);
                        }
                    } while (pc.moveToNext());
                }

            } catch (Exception ex) {

            } finally {
                if (pc != null) {
                    try {
                        pc.close();
                    } catch (Throwable e) {

                    }
                }
            }

            pdb.close();

            pdb = new DatabaseHelper(context, dbf);
            // Dir keys are joined as quoted strings, while the ids above are joined as plain
            // numbers.
            sql = "select * from pathquery where dir in ("
                    + CollectionJoiner.join(ddirMap.keySet(), true) + ")";
            try {
                pc = pdb.query(sql, null);

                if (pc != null && pc.moveToFirst()) {
                    do {
                        CacheRule trule = null;

                        int index = pc.getColumnIndex("dir");
                        String dir = null;
                        if (index > -1) {
                            dir = pc.getString(index);
                        }

                        // The placeholder keeps its relPath and absPath, because readRule does not
                        // set them.
                        CacheRule tt = ddirMap.get(dir);
                        trule = readRule(pc, tt);

                        if (ddirMap.get(dir) != null) {
                            pdepends.add(trule);
                            depends.remove(trule);
                            depends.remove(trule.parent);
                        }
                    } while (pc.moveToNext());
                }

            } catch (Exception ex) {

            } finally {
                if (pc != null) {
                    try {
                        pc.close();
                    } catch (Throwable e) {

                    }
                }
            }

            pdb.close();

            // If no child row turned up at this level, the loop ends and dcache stays this last
            // level for the indexing after the loop.
            if (pdepends.isEmpty()) {
                break;
            }

            // resolve the found child rules against their parents' directories
            HashMap<String, String> nameMaps = new HashMap<String, String>();
            // nameMaps is rebuilt only when a child's parent differs from the previous child's, so
            // children of one parent that come in a row share it.
            CacheRule lastr = null;
            Iterator<CacheRule> rit = pdepends.iterator();
            while (rit.hasNext()) {
                CacheRule r = rit.next();
                CacheRule parent = r.parent;

                if (parent == null) {
                    throw new RuntimeException("[parent] = null , " + r);
                }

                if (lastr != parent) {
                    // rebuild nameMaps
                    buildNameMap(parent.relPath,parent.absPath,nameMaps);

                    lastr=parent;
                }

                // Children from the id query have no relPath yet; their dir is a hashed path
                // resolved through the parent's name map. Children from the dir query already have
                // one.
                if (TextUtils.isEmpty(r.relPath)) {
                    String resolved = ActivityBinder.PathParts.parse(r.dir).resolve(nameMaps);
                    if (!TextUtils.isEmpty(resolved)) {
                        r.relPath = resolved;
                        r.absPath = PathHelpers.PathUtils.INSTANCE.normalize(item.rootPath + r.relPath);
                    }
                }

                // Resolves the parent's targets with the same map; targets already resolved are
                // skipped.
                resolveSubdirs(item, lastr, nameMaps);

                // A kept child is attached to its parent and becomes part of the next level.
                if (!TextUtils.isEmpty(r.relPath) && (new File(r.absPath)).exists()) {
                    lastr.children.add(r);
                    continue;
                }

                // drop child rules that don't exist
                rit.remove();
            }

            // The level just expanded is indexed before the loop moves on to its kept children.
            indexRules(dcache, subdirs, pkgsets);
            dcache = pdepends;
        }

        // Rules in depends and in the final level also get their targets resolved and their items
        // indexed.
        resolveAll(context,item,depends);
        indexRules(depends, subdirs, pkgsets);
        resolveAll(context,item,dcache);
        indexRules(dcache, subdirs, pkgsets);

        // Names for the brief items come from langname, looked up by the collected nameIds; each
        // matched id is then removed from subdirs, so the keys left over are ids with no row.
        String sql = "select * from langname where _id in ("
                + CollectionJoiner.join(subdirs.keySet(), false)
                + ")";
        DatabaseHelper pdb = null;

        dbf = ConfigTableSpec.cfmConfig.resolve(context);
        pdb = new DatabaseHelper(context, dbf);

        Cursor pc = null;
        try {
            pc = pdb.query(sql, null);

            if (pc != null && pc.moveToFirst()) {
                do {
                    int index = pc.getColumnIndex("_id");
                    long langid = 0;
                    if (index > -1) {
                        // _id is read as an int and widened to long to match the map keys.
                        langid = pc.getInt(index);
                    }

                    index = pc.getColumnIndex("name");
                    String name = null;
                    if (index > -1) {
                        name = pc.getString(index);
                    }

                    // every target of this language gets its name
                    List<BriefItem> ds = subdirs.get(langid);
                    if (ds!=null) {
                        for (BriefItem t : ds) {
                            t.name = name;
                        }
                    }

                    subdirs.remove(langid);
                } while (pc.moveToNext());
            }

        } catch (Throwable e) {

        } finally {
            if (pc != null) {
                try {
                    pc.close();
                } catch (Throwable e) {

                }
            }
        }

        pdb.close();

        subdirs.isEmpty();

        // Each row's pkg is added to every pkgSet registered under its pkgid.
        sql = "select * from pkgresidual where pkgid in ("
                + CollectionJoiner.join(pkgsets.keySet(), false) + ")";

        dbf = ConfigTableSpec.cfmConfig.resolve(context);
        pdb = new DatabaseHelper(context, dbf);
        pc = null;
        try {
            pc = pdb.query(sql, null);

            if (pc != null && pc.moveToFirst()) {
                do {
                    int index = pc.getColumnIndex("pkgid");
                    long pid = 0;
                    if (index > -1) {
                        pid = pc.getInt(index);
                    }

                    index = pc.getColumnIndex("pkg");
                    String pkg = null;
                    if (index > -1) {
                        pkg = pc.getString(index);
                    }

                    List<TreeSet> pset = pkgsets.get(pid);
                    if (pset!=null) {
                        for (TreeSet set : pset) {
                            set.add(pkg);
                        }
                    }

                    pkgsets.remove(pid);
                } while (pc.moveToNext());
            }

        } catch (Throwable e) {

        } finally {
            if (pc != null) {
                try {
                    pc.close();
                } catch (Throwable e) {

                }
            }
        }

        pdb.close();

        pkgsets.isEmpty();

        for (CacheRule rule : pcache) {
        }

        // Only the root rules are returned; deeper rules are reached through their parents'
        // children.
        return pcache;
    }

}
