package app.channel.apk;

/**
 * What the app knows about the device it runs on ({@code app.device.DeviceInfo} says what): a marker
 * the device description extends; no caller asks it for more.
 */
public interface AppInfo {
}
