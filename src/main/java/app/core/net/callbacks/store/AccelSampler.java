/*
 * Routes int, long and boolean reads and writes by key to SharedPrefs, fetching the context from
 * AppContextHolder on every call, so no context is held here. Callers reach the methods through
 * the single nested BatteryTask stored in INSTANCE.
 */
package app.core.net.callbacks.store;

import app.prefs4.SharedPrefs;
import app.codec3.StringDecoder;
import app.device.store.util.AppContextHolder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccelSampler {
    /**
     * Both constructors build the same stateless object; the marker overload only chains to the
     * no-argument one.
     */
    public static final BatteryTask INSTANCE = new BatteryTask((DefaultConstructorMarker) null);

    public static final class BatteryTask {
        public BatteryTask() {
        }

        public BatteryTask(DefaultConstructorMarker ctorMarker) {
            this();
        }

        public final int getInt(String str) {
            // Throws before any preference access if str is null; the decoded text is only the
            // parameter name shown in that exception.
            Intrinsics.checkNotNullParameter(str, StringDecoder.decode("CAkc"));
            // The fallback is fixed at -1 here, whereas getLong and getBoolean take the caller's
            // default.
            return SharedPrefs.getInt(AppContextHolder.getContext(), str, -1);
        }

        public final void putInt(String str, int i) {
            Intrinsics.checkNotNullParameter(str, StringDecoder.decode("CAkc"));
            SharedPrefs.putInt(AppContextHolder.getContext(), str, i);
        }

        public final long getLong(String str, long j) {
            Intrinsics.checkNotNullParameter(str, StringDecoder.decode("CAkc"));
            return SharedPrefs.getLong(AppContextHolder.getContext(), str, j);
        }

        public final void putLong(String str, long j) {
            Intrinsics.checkNotNullParameter(str, StringDecoder.decode("CAkc"));
            SharedPrefs.putLong(AppContextHolder.getContext(), str, j);
        }

        public final boolean getBoolean(String str, boolean z) {
            Intrinsics.checkNotNullParameter(str, StringDecoder.decode("CAkc"));
            return SharedPrefs.getBoolean(AppContextHolder.getContext(), str, z);
        }

        public final void putBoolean(String str, boolean z) {
            Intrinsics.checkNotNullParameter(str, StringDecoder.decode("CAkc"));
            SharedPrefs.putBoolean(AppContextHolder.getContext(), str, z);
        }
    }
}
