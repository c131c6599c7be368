/*
 * Keeps one scan result per scan type in memory, with the time it was stored, and drops it once it
 * is older than the engine's configured data cache time. Every method locks on results, so the
 * result and timestamp arrays always change together.
 */
package app.storage2;

import android.util.SparseArray;
import app.clean.ScanEngine;

/**
 * 扫描结果缓存管理器
 * 
 * 此类负责管理扫描结果的内存缓存：
 * 1. 按扫描类型缓存扫描结果
 * 2. 自动过期机制
 */
public final class ScanResultCache {
    
    public static final ScanResultCache INSTANCE = new ScanResultCache();

    /**
     * 扫描结果存储
     * 按类型ID索引的扫描结果映射
     */
    public static final SparseArray<TypedScanResult> results = new SparseArray<>();
    
    /**
     * 时间戳存储
     * 按类型ID索引的缓存时间映射
     */
    public static final SparseArray<Long> timestamps = new SparseArray<>();

    /**
     * 清空所有缓存
     * 清除所有类型的缓存数据和时间戳
     */
    public final void clear() {
        synchronized (results) {
            timestamps.clear();
            results.clear();
        }
    }

    /**
     * 移除指定类型的缓存
     * 清除特定扫描类型的缓存数据
     * 
     * @param scanType 扫描类型标识符
     */
    public final void remove(int scanType) {
        synchronized (results) {
            timestamps.remove(scanType);
            results.remove(scanType);
        }
    }

    /**
     * 获取指定类型的缓存结果
     * 
     * @param scanType 扫描类型标识符
     * @return 缓存的扫描结果，如果不存在或已过期则返回null
     */
    public final TypedScanResult get(int scanType) {
        long cacheDuration = ScanEngine.INSTANCE.getConfig().getDataCacheTime();
        synchronized (results) {
        Long cacheTime = timestamps.get(scanType);
        // A type never stored has time 0, so its age is the whole clock value and it reads as
        // expired.
        long lastModified = cacheTime != null ? cacheTime : 0;
        
        // 检查缓存是否过期
        if (System.currentTimeMillis() - lastModified > cacheDuration) {
            // An age equal to the cache time still counts as fresh: with 60000 ms, a result stored
            // at 1000 is served at 61000 and dropped at 61001. remove takes the same monitor
            // again, which Java allows since monitors are reentrant.
            remove(scanType);
            return null;
        }
        return results.get(scanType);
        }
    }

    /**
     * 存储扫描结果到缓存
     * 
     * @param scanType 扫描类型标识符
     * @param result 要缓存的扫描结果
     */
    public final void put(int scanType, TypedScanResult result) {
        synchronized (results) {
            timestamps.put(scanType, System.currentTimeMillis());
            results.put(scanType, result);
        }
    }

}
