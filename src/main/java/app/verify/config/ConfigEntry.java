package app.verify.config;

import runtime.jvm.internal.Preconditions;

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
        Preconditions.checkNotNull(key, StringDecoder.decode(""));
        Preconditions.checkNotNull(defaultValue, StringDecoder.decode(""));
        Preconditions.checkNotNull(parser, StringDecoder.decode(""));
    }

    @Override
    public String read(String key) {
        Preconditions.checkNotNull(key, StringDecoder.decode(""));
        return ApiBridge.INSTANCE.getString(key, null);
    }
}
