/*
 * Holds two byte arrays as one pair of final references; in CacheFiles, writeArchive writes only
 * the first array to disk.
 */
package app.archive;

public class BytePair {
    public final byte[] first;
    public final byte[] second;

    public BytePair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
