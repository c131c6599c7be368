package app.device;

import app.channel.apk.AppInfo;

public interface DeviceInfo extends AppInfo {
    String getManufacturer();

    String getSerial();

    boolean isBackgroundRestricted();

    boolean isRooted();

    String getVersionName();
}
