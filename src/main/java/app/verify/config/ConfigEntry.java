package app.verify.config;

import kotlin.jvm.internal.Intrinsics;

import app.broadcast.internal.ApiBridge;
import app.codec3.StringDecoder;
import app.util.config.AccountStore;
import app.util.config.ApkCleanTask;
import app.util.config.BatteryTask;

/**
 * Typed config entry whose value is read from ApiBridge.
 */
public final class ConfigEntry<ValueType extends AccountStore<?>> extends BatteryTask<ValueType> {
    public ConfigEntry(String key, ValueType defaultValue, ApkCleanTask<String, ValueType> parser) {
        super(key, defaultValue, parser);
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(defaultValue, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(parser, StringDecoder.decode(""));
    }

    @Override
    public String read(String key) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
        return ApiBridge.INSTANCE.getString(key, null);
    }
}
