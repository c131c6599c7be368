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
}
