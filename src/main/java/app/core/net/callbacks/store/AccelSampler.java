package app.core.net.callbacks.store;

import app.prefs4.SharedPrefs;
import app.core.net.codec.StringDecoder;
import app.device.store.util.AppContextHolder;
import runtime.jvm.internal.CtorMarker;
import runtime.jvm.internal.Preconditions;

public final class AccelSampler {
    public static final BatteryTask INSTANCE = new BatteryTask((CtorMarker) null);

    public static final class BatteryTask {
        public BatteryTask() {
        }

        public BatteryTask(CtorMarker ctorMarker) {
            this();
        }

        public final int getInt(String str) {
            Preconditions.checkNotNull(str, StringDecoder.decode("CAkc"));
            return SharedPrefs.getInt(AppContextHolder.getContext(), str, -1);
        }

        public final void putInt(String str, int i) {
            Preconditions.checkNotNull(str, StringDecoder.decode("CAkc"));
            SharedPrefs.putInt(AppContextHolder.getContext(), str, i);
        }

        public final long getLong(String str, long j) {
            Preconditions.checkNotNull(str, StringDecoder.decode("CAkc"));
            return SharedPrefs.getLong(AppContextHolder.getContext(), str, j);
        }

        public final void putLong(String str, long j) {
            Preconditions.checkNotNull(str, StringDecoder.decode("CAkc"));
            SharedPrefs.putLong(AppContextHolder.getContext(), str, j);
        }

        public final boolean getBoolean(String str, boolean z) {
            Preconditions.checkNotNull(str, StringDecoder.decode("CAkc"));
            return SharedPrefs.getBoolean(AppContextHolder.getContext(), str, z);
        }

        public final void putBoolean(String str, boolean z) {
            Preconditions.checkNotNull(str, StringDecoder.decode("CAkc"));
            SharedPrefs.putBoolean(AppContextHolder.getContext(), str, z);
        }
    }
}
