package app.device;

import android.os.Build;

import app.codec3.StringDecoder;

import app.device.store.util.AppContextHolder;
import app.config.store.channel.AppSettings;
import app.config.store.codec.ByteDecoder;
import app.config.store.DebuggerCheck;

public class DeviceInfoImpl implements DeviceInfo {
    public static final byte[] MANUFACTURER_BYTES = {-14, 103, 99, -14, 71, -14, 87};

    @Override
    public String getManufacturer() {
        return ByteDecoder.decode(MANUFACTURER_BYTES);
    }

    @Override
    public String getSerial() {
        return null;
    }

    @Override
    public boolean isBackgroundRestricted() {
        if (AppContextHolder.isRestrictionCheckEnabled() && !AppContextHolder.isBackgroundExempt()) {
            return false;
        }
        if (Build.VERSION.SDK_INT < 26) {
            return false;
        }
        if (DebuggerCheck.isDebuggerAttached() && AppSettings.getLong(StringDecoder.decode(""), 0L) <= 0) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isRooted() {
        return new app.root.detection.RootDetector().isRooted(AppContextHolder.getContext());
    }

    @Override
    public String getVersionName() {
        return null;
    }
}
