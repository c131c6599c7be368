package app.cache;

/**
 * One cache rule of a package as the cloud answers it (CloudResultParser): the rule's name ("a"),
 * the hash and key of the package it belongs to, its status ("s"; 3 = package known, no rule
 * fields) and the rule's numeric ("b".."f") and text ("g", "j", "k") fields.
 */
public class CacheEntry {
    public String name;
    public long hash;
    public String path;
    public int status;
    public int valueB;
    public int valueC;
    public int valueD;
    public int valueE;
    public int valueF;
    public String textG;
    public String textJ;
    public String textK;
    /**
     * Read by app.category.CacheScanEngine when it copies a cloud rule into a CacheCleaner. The
     * parser above cannot tell which of the response's letter fields ("b".."k") holds which of
     * these, so nothing sets them yet: they stay at their defaults (version null, so a cloud rule
     * gets no target and is dropped; only status-3 package entries pass).
     */
    public String fromCache;
    public long normalize;
    public String version;
    public String source;
    public String extra;
    public int weight;
    public int port;
    public String tag;
}
