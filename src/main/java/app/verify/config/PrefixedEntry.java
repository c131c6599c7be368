package app.verify.config;

import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;
import app.util.config.AccountStore;
import app.util.config.ApkCleanTask;
import app.util.config.BatteryTask;
import app.device.store.util.AppContextHolder;

/**
 * Typed config entry whose value is looked up under a given prefix.
 */
public final class PrefixedEntry<ValueType extends AccountStore<?>> extends BatteryTask<ValueType> {
    public final String prefix;

    public PrefixedEntry(String prefix, String key, ValueType defaultValue, ApkCleanTask<String, ValueType> parser) {
        super(key, defaultValue, parser);
        Intrinsics.checkNotNullParameter(prefix, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(defaultValue, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(parser, StringDecoder.decode(""));
        this.prefix = prefix;
    }

    @Override
    public String read(String key) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
        return AppContextHolder.getString(prefix, key, null);
    }
}
