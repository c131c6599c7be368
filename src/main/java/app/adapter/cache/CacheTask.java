package app.adapter.cache;

/**
 * The cache task app.adapter.holder.AbstractCache.getTask() hands out; its one caller reads no member of it.
 */
public class CacheTask {
}
