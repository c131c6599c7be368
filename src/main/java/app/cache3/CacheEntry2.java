package app.cache3;

/** One remote key/value pair as PropertyCache keeps it in memory. */
public final class CacheEntry2 {
    public final String key;
    public final String value;

    public CacheEntry2(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
