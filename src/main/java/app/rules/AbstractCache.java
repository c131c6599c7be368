package app.rules;

import android.content.ContentValues;

import java.util.HashMap;

import cleaner.rules.BriefItem;

/**
 * One rule record as the cloud rule server answers it (CacheClient) and as DirScanner keeps it in
 * memory until flushCache writes it to the residual provider's pathquery table.
 */
public class AbstractCache {
    // pathquery columns (residual rules)
    public int pathId;
    public String dir;
    public int resCode;
    public int cleanType;
    public int contentType;
    /** pathquery.cleanadv */
    public int depth;
    public String dirs;
    public String pkgs;
    public String repkgs;
    /** pathquery.langnamealert */
    public String jsonSpec;
    public String langName;
    public String subdirs;
    public int cleanTime;
    public String suffixInfo;
    /** pathquery.unincleantime */
    public int flags;

    // pathinfo fields of the cloud answer (cache rules)
    public int pathType;
    public int cleanLevel;
    public int cleanAdv;
    public int cleanPro;
    public String pkgId;
    public String path;
    public String langDesc;
    public HashMap<String, BriefItem> briefs;
    public String briefsJson;
    public String description;
    public int stat;
    public String pkgVersion;
    public int size;

    /** When the record was made; rows are valid in the provider while 0 < ut <= now. */
    public long ut = System.currentTimeMillis();

    /** The record as a pathquery row. */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("pathid", pathId);
        values.put("dir", dir);
        values.put("rescode", resCode);
        values.put("cleantype", cleanType);
        values.put("contenttype", contentType);
        values.put("cleanadv", depth);
        values.put("dirs", dirs);
        values.put("pkgs", pkgs);
        values.put("repkgs", repkgs);
        values.put("langnamealert", jsonSpec);
        values.put("subdirs", subdirs);
        values.put("cleantime", cleanTime);
        values.put("suffixinfo", suffixInfo);
        values.put("unincleantime", flags);
        values.put("ut", ut);
        values.put("stat", stat);
        return values;
    }
}
