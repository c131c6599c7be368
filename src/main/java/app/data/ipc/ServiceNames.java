package app.data.ipc;

import android.content.Context;

import app.channel.apk.DeviceInfo;
import app.codec3.StringDecoder;

@Deprecated
public class ServiceNames {
    static {
        StringDecoder.decode("EQs=");
        StringDecoder.decode("AAA=");
        StringDecoder.decode("AAQ=");
        StringDecoder.decode("Fws=");
        StringDecoder.decode("BBw=");
        StringDecoder.decode("Fwc=");
    }

    /**
     * The context argument is ignored.
     */
    public static final String getPrimary(Context context) {
        return DeviceInfo.getPrimary();
    }

    public static String getSecondary(Context context) {
        return DeviceInfo.getSecondary();
    }
}
