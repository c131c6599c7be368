package app.bundle.filter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

import app.channel.impl.CacheManageFragment;
import app.channel.impl.ReflectiveChannel;
import app.codec3.StringDecoder;
import app.device.store.util.config.BatteryTask;
import app.registry.ScanRegistry;

public class BundleFilter {

    private static final SparseArray<String> cache =
            new SparseArray<String>();

    public static boolean sanitizeBundle(int eventCode, Bundle bundle) {
        if (!isAllowedCode(eventCode)) {
            return false;
        }

        // Check for Registered Sanitization rules
        if (!ScanRegistry.handle(eventCode, bundle)) {
            return false;
        }

        String ownerPackage = toKey(eventCode);

        if (eventCode <= 0 || eventCode % 2 == 0) {
            CacheManageFragment.log(ownerPackage,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(
                            ""),
                    StringDecoder.decode(""));
            return false;
        }

        if (bundle == null) {
            return true;
        }

        Set<String> bundleKeys = new HashSet<String>(bundle.keySet());
        if (bundleKeys.size() > 60) {
            CacheManageFragment.log(ownerPackage,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(
                            ""),
                    StringDecoder.decode(""));
            return false;
        }

        boolean special = isSpecialCode(eventCode);
        for (String key : bundleKeys) {
            Object value = bundle.get(key);
            boolean scrubbed = sanitizeEntry(eventCode,
                    key,
                    value,
                    bundle,
                    special);
            if (!scrubbed) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkChannelInfo(ReflectiveChannel c) {
        if (isChannelInfoEmpty(c)) {
            return true;
        } else {
            String channelName = c.getName();
            String channelAlias = c.getAlias();

            boolean alias = !TextUtils.isEmpty(channelName) && !channelName.equalsIgnoreCase(
                    StringDecoder.decode("")) ? false : true;
            boolean name = !TextUtils.isEmpty(channelAlias) && !channelAlias.equalsIgnoreCase(
                    StringDecoder.decode("")) ? false : true;

            if (!alias && !name && channelName.equals(channelAlias)) {
                throw new IllegalArgumentException(
                        StringDecoder.decode(
                                ""));
            }
            return false;
        }
    }

    public static boolean sanitizeAny(String key, Object val, Bundle bundle, Bundle whitelist) {
        return BundleSanitizer.sanitizeValue( toKey(-1), key, val, bundle, whitelist);
    }

    public static boolean isChannelInfoEmpty(ReflectiveChannel c) {
        String channelName = c.getName();
        String channelAlias = c.getAlias();
        if (TextUtils.isEmpty(channelName)) {
            return true;
        } else if (TextUtils.isEmpty(channelAlias)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isSpecialCode(int eventCode) {
        return eventCode == 84047221;
    }

    public static boolean isAllowedCode(int eventCode) {
        int mode = BatteryTask.getMode();
        if (mode == 0) {
            return true;
        } else if (mode == 1) {
            return
                    eventCode == 67301493 ||
                            eventCode == 84040821 ||
                            eventCode == 84019829 ||
                            eventCode == 84072309 ||
                            eventCode == 67297141 ||
                            eventCode == 67301749;
        } else {
            return mode == 2 ? false : true;
        }
    }

    public static boolean sanitizeEntry(
            int eventCode,
            String key,
            Object value,
            Bundle bundle,
            boolean special) {
        return BundleSanitizer.sanitizeChecked(
                toKey(eventCode),
                eventCode,
                key,
                value,
                bundle,
                special);
    }

    public static String toKey(int eventCode) {
        return String.valueOf(eventCode);
    }
}
