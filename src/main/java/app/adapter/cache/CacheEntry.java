package app.adapter.cache;

/**
 * The cache entry app.adapter.holder.AbstractCache.getCache() hands out; its one caller reads no member of it.
 */
public class CacheEntry {
}
