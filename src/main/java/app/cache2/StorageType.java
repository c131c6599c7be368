/*
 * Tags which kind of storage a cleaning callback reports; CacheWriteTask passes CACHE.
 */
package app.cache2;

public enum  StorageType {




    CACHE,
    FILE


}
