/*
 * Supplies configuration entries through one lazily created shared instance. Each getter builds a
 * new Entry on every call, pairing a lookup key with a default value and a source or decoder
 * object. One entry reads a fixed key from a property file. The others take their key from the
 * caller and differ only in their default value and source.
 */
package app.config;

import lib.core.ui.base.config.AccelSampler;
import lib.core.ui.base.config.CacheManageFragment;
import lib.core.ui.base.config.Entry;
import lib.core.ui.base.config.IntValue;
import lib.core.ui.base.config.Prefs;
import lib.core.ui.base.config.ScanCallbacks;
import lib.core.ui.base.config.StringDecoder;
import lib.core.ui.entities.ReportStats;
import lib.core.ui.impl.entry.KeyedEntry;
import lib.core.ui.impl.entry.PropFileEntry;

/**
 * 配置管理器
 * <p>提供云控配置项</p>
 */
public final class ConfigManager implements ReportStats {
    /**
     * Volatile so that a thread reading a non-null reference outside the lock sees a fully built
     * instance.
     */
    public static volatile ConfigManager instance;

    /**
     * Double-checked locking: the lock is only taken while the instance is still null, and the
     * second check inside stops two racing threads from each creating one.
     */
    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    @Override
    public Entry<CacheManageFragment> getSplashLoadingTimeout() {
        // The default wraps 10000L and is decoded by StringDecoder.
        return new PropFileEntry<>("cloud_control.prop",
                "splashLoadingTimeoutInMillis", new CacheManageFragment(10000L), StringDecoder.INSTANCE);
    }

    @Override
    public Entry<AccelSampler> getCustomerServiceContact(String key) {
        // Keyed by the caller's string with a fixed text default, resolved through Prefs.
        return new KeyedEntry<>(key,
                new AccelSampler("\u5ba2\u670d\u8054\u7cfb\u65b9\u5f0f#0000-00000000"),
                Prefs.INSTANCE);
    }

    @Override
    public Entry<IntValue> getZeroIntConfig(String key) {
        // Same source as the next getter; the only difference is the default, 0 here and -1 there.
        return new KeyedEntry<>(key,
                new IntValue(0),
                ScanCallbacks.INSTANCE);
    }

    @Override
    public Entry<IntValue> getNegativeIntConfig(String key) {
        return new KeyedEntry<>(key,
                new IntValue(-1),
                ScanCallbacks.INSTANCE);
    }
}
