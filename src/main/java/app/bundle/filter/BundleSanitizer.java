package app.bundle.filter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;

import app.analytics.util.BundleTypes;
import app.channel.impl.CacheManageFragment;
import app.codec3.StringDecoder;
import app.error.ChannelException;

@SuppressLint("LongLogTag")
public class BundleSanitizer {
    private static final int KEY_MAX = 60;
    private static final int ITEM_TRUNC = 50;
    private static final int ITEM_SIZE_MAX = 1024;
    private static final int BUNDLE_SIZE_MAX = 10240;

    private static final String LOG_TAG =
            StringDecoder.decode("");
    private static final String SUFFIX_STRING =
            StringDecoder.decode("");
    private static final String SUFFIX_INT =
            StringDecoder.decode("");
    private static final String SUFFIX_DOUBLE =
            StringDecoder.decode("");
    private static final String SUFFIX_BOOL =
            StringDecoder.decode("");
    private static final String SUFFIX_JSON =
            StringDecoder.decode("");

    // Keys with this prefix are passed through unchanged
    private static final String PREFIX_EXEMPT =
            StringDecoder.decode("");

    private static final String NULL_ITEM_CODE =
            StringDecoder.decode("");
    private static final String EMPTY_KEY_CODE =
            StringDecoder.decode("");
    private static final String TRUNCATED_MARK =
            StringDecoder.decode("");
    private static final String VALUE_LOG_TAG =
            StringDecoder.decode("");

    public static boolean sanitizeChecked(
            String ownerPackage,
            int eventCode,
            String key,
            Object value,
            Bundle bundle,
            boolean special) {
        if (!checkKey(
                ownerPackage,
                key,
                value,
                LOG_TAG)) {
            return false;
        }
        boolean ok;
        if (special) {
            ok = sanitizeStringValue(ownerPackage, eventCode, key, value, bundle,
                    /*specialCodesBundle=*/true);
        } else {
            ok = sanitizeStringValue(ownerPackage, eventCode, key, value, bundle,
                    /*specialCodesBundle=*/false);
        }
        return ok;
    }

    public static boolean checkKey(
            String ownerPackage,
            String key,
            Object value,
            String tag) {
        if (TextUtils.isEmpty(key)) {
            CacheManageFragment.log(ownerPackage,
                    key,
                    EMPTY_KEY_CODE,
                    StringDecoder.decode(
                            ""),
                    tag);
            return false;
        }

        int keySize = key.length();
        if (keySize  > KEY_MAX) {
            throw new ChannelException(
                    ownerPackage + StringDecoder.decode(
                            "") +
                            key + StringDecoder.decode(
                            "") +
                            KEY_MAX + StringDecoder.decode(
                            "") + keySize);
        }
        return true;
    }

    public static boolean sanitizeStringValue(
            String ownerPackage,
            int eventCode,
            String key,
            Object value,
            Bundle bundle,
            boolean specialCodesBundle) {
        if (value != null) {
            if (!isSupportedType(value)) {
                return false;
            }
        }

        if (!sanitizeEventItem(ownerPackage, eventCode, key, value, bundle)) {
            return false;
        }

        if (value instanceof String) {
            String stringValue = (String) value;

            // Check for string length
            int length = stringValue.length();
            if (specialCodesBundle) {
                if (length > BUNDLE_SIZE_MAX) {
                    CacheManageFragment.log(ownerPackage, key, TRUNCATED_MARK, StringDecoder.decode(""), LOG_TAG);
                    String newKey = key.substring(0, key.length() - SUFFIX_STRING.length());
                    bundle.putString(newKey, stringValue.substring(0, ITEM_TRUNC) + StringDecoder.decode("") + TRUNCATED_MARK + StringDecoder.decode("") + length);
                }
            } else {
                if (length > ITEM_SIZE_MAX) {
                    CacheManageFragment.log(ownerPackage, key, TRUNCATED_MARK, StringDecoder.decode(""), LOG_TAG);
                    String newKey = key.substring(0, key.length() - SUFFIX_STRING.length());
                    bundle.putString(newKey, stringValue.substring(0, ITEM_TRUNC) + StringDecoder.decode("") + TRUNCATED_MARK + StringDecoder.decode("") + length);
                }
            }
        }
        return true;

    }

    // Moves a suffixed key to its plain name with the matching typed value
    public static boolean sanitizeEventItem(
            String ownerPackage,
            int eventCode,
            String key,
            Object value,
            Bundle bundle) {
        if (key.startsWith(PREFIX_EXEMPT)) {
            return true;
        }

        String resultMessage = StringDecoder.decode("");
        String reasonMessage;

        if (key.endsWith(SUFFIX_STRING)) {
            if (BundleTypes.isString(value)) {
                bundle.remove(key);
                String newKey = key.substring(0, key.length() - SUFFIX_STRING.length());
                bundle.putString(newKey, (String) value);
                return true;
            }
            if (value == null) {
                bundle.remove(key);
                String newKey = key.substring(0, key.length() - SUFFIX_STRING.length());
                bundle.putString(newKey, null);
                return true;
            }

            reasonMessage = StringDecoder.decode(
                    "");
        } else if (key.endsWith(SUFFIX_INT)) {
            if (BundleTypes.isIntegral(value)) {
                bundle.remove(key);
                if (value instanceof Integer) {
                    String newKey = key.substring(0, key.length() - SUFFIX_INT.length());
                    bundle.putInt(newKey, (Integer) value);
                } else if (value instanceof Long) {
                    String newKey = key.substring(0, key.length() - SUFFIX_INT.length());
                    bundle.putLong(newKey, (Long) value);
                }
                return true;
            }

            reasonMessage = StringDecoder.decode(
                    "");
        } else if (key.endsWith(SUFFIX_DOUBLE)) {
            if (BundleTypes.isFloating(value)) {
                bundle.remove(key);
                if (value instanceof Double) {
                    String newKey = key.substring(0, key.length() - SUFFIX_DOUBLE.length());
                    bundle.putDouble(newKey, (Double) value);
                } else if (value instanceof Float) {
                    String newKey = key.substring(0, key.length() - SUFFIX_DOUBLE.length());
                    bundle.putFloat(newKey, (Float) value);
                }
                return true;
            }

            reasonMessage = StringDecoder.decode(
                    "");
        } else if (key.endsWith(SUFFIX_BOOL)) {
            if (BundleTypes.isBoolean(value)) {
                bundle.remove(key);
                String newKey = key.substring(0, key.length() - SUFFIX_BOOL.length());
                bundle.putBoolean(newKey, (Boolean) value);
                return true;
            }

            reasonMessage = StringDecoder.decode(
                    "");
        } else {
            reasonMessage = StringDecoder.decode(
                    "");
        }
        CacheManageFragment.log(ownerPackage,
                key,
                resultMessage,
                reasonMessage,
                LOG_TAG);
        return false;
    }

    public static boolean sanitizeItem(
            String ownerPackage,
            String key,
            Object value,
            Bundle bundle,
            Bundle whitelist) {
        if (key.startsWith(PREFIX_EXEMPT)) {
            return true;
        }

        String resultMessage = StringDecoder.decode("");
        String reasonMessage;

        if (key.endsWith(SUFFIX_STRING)) {
            if (BundleTypes.isString(value)) {
                bundle.remove(key);
                String newKey = key.substring(0, key.length() - SUFFIX_STRING.length());
                bundle.putString(newKey, (String) value);
                return true;
            }
            if (value == null) {
                bundle.remove(key);
                String newKey = key.substring(0, key.length() - SUFFIX_STRING.length());
                bundle.putString(newKey, null);
                return true;
            }

            reasonMessage = StringDecoder.decode(
                    "");
        } else if (key.endsWith(SUFFIX_INT)) {
            if (BundleTypes.isIntegral(value)) {
                bundle.remove(key);
                if (value instanceof Integer) {
                    String newKey = key.substring(0, key.length() - SUFFIX_INT.length());
                    bundle.putInt(newKey, (Integer) value);
                } else if (value instanceof Long) {
                    String newKey = key.substring(0, key.length() - SUFFIX_INT.length());
                    bundle.putLong(newKey, (Long) value);
                }
                return true;
            }

            reasonMessage = StringDecoder.decode(
                    "");
        } else if (key.endsWith(SUFFIX_DOUBLE)) {
            if (BundleTypes.isFloating(value)) {
                bundle.remove(key);
                if (value instanceof Double) {
                    String newKey = key.substring(0, key.length() - SUFFIX_DOUBLE.length());
                    bundle.putDouble(newKey, (Double) value);
                } else if (value instanceof Float) {
                    String newKey = key.substring(0, key.length() - SUFFIX_DOUBLE.length());
                    bundle.putFloat(newKey, (Float) value);
                }
                return true;
            }

            reasonMessage = StringDecoder.decode(
                    "");
        } else if (key.endsWith(SUFFIX_BOOL)) {
            if (BundleTypes.isBoolean(value)) {
                bundle.remove(key);
                String newKey = key.substring(0, key.length() - SUFFIX_BOOL.length());
                bundle.putBoolean(newKey, (Boolean) value);
                return true;
            }

            reasonMessage = StringDecoder.decode(
                    "");
        } else if (key.endsWith(SUFFIX_JSON)) {

            List<String> strings = whitelist.getStringArrayList(key);
            JSONArray array = new JSONArray();

            if (strings != null) {
                int size = strings.size();
                for (int i = 0; i < size; i++) {
                    String item = strings.get(i);
                    if (truncateListItem(ownerPackage, key, i, item, strings)) {
                        array.put(strings.get(i));
                    }
                }
            } else {
                bundle.remove(key);
                String newKey = key.substring(
                        0, key.length() - SUFFIX_JSON.length());
                bundle.putString(newKey, null);
                return true;
            }

            if (BundleTypes.isStringList(value)) {
                bundle.remove(key);
                String newKey = key.substring(0, key.length() - SUFFIX_JSON.length());
                bundle.putString(newKey, array.toString());
                return true;
            }
            if (value == null) {
                bundle.remove(key);
                String newKey = key.substring(
                        0, key.length() - SUFFIX_JSON.length());
                bundle.putString(newKey, null);
                return true;
            }

            reasonMessage = StringDecoder.decode(
                    "");
        } else {
            reasonMessage = StringDecoder.decode(
                    "");
        }
        CacheManageFragment.log(ownerPackage,
                key,
                resultMessage,
                reasonMessage,
                VALUE_LOG_TAG);
        return false;
    }

    public static boolean truncateString(
            String ownerPackage,
            String key,
            Object value,
            Bundle bundle,
            Bundle whitelist) {
        if (!sanitizeItem(ownerPackage, key, value, bundle, whitelist)) {
            // sanitizeItem already logged something.
            return false;
        }

        if (value instanceof String) {
            String stringValue = (String) value;

            // Check for string length
            int length = stringValue.length();
            if (length > ITEM_SIZE_MAX) {
                CacheManageFragment.log(ownerPackage,
                        key,
                        TRUNCATED_MARK,
                        StringDecoder.decode(
                                ""),
                        VALUE_LOG_TAG);
                bundle.putString(
                        key.startsWith(PREFIX_EXEMPT) || !key.endsWith(SUFFIX_STRING)
                                ? key
                                : key.substring(0, key.length() - SUFFIX_STRING.length()),
                        stringValue.substring(0, ITEM_TRUNC) +
                                StringDecoder.decode("") +
                                TRUNCATED_MARK + StringDecoder.decode("") +
                                length);
            }
        }
        return true;
    }

    public static boolean sanitizeValue(String tag, String key, Object value, Bundle values, Bundle whitelist) {
        if (!checkKey(tag, key, value, VALUE_LOG_TAG)) return false;
        return truncateString(tag, key, value, values, whitelist);
    }

    public static boolean truncateListItem(
            String ownerPackage,
            String key,
            int position,
            String item,
            List<String> containingList) {
        boolean ok = true;

        if (item == null) {
            CacheManageFragment.log(ownerPackage,
                    key,
                    NULL_ITEM_CODE,
                    StringDecoder.decode(
                            ""),
                    VALUE_LOG_TAG);
            return false;
        }

        int length = item.length();

        if (length > ITEM_SIZE_MAX) {
            CacheManageFragment.log(ownerPackage,
                    key,
                    TRUNCATED_MARK,
                    StringDecoder.decode(
                            ""),
                    VALUE_LOG_TAG);
            containingList.set(
                    position,
                    item.substring(0, ITEM_TRUNC) +
                            StringDecoder.decode("") +
                            TRUNCATED_MARK + StringDecoder.decode("") +
                            length);
        }
        return ok;
    }

    public static boolean isSupportedType(Object value) {
        if (value instanceof Number) {
            return true;
        } else if (value instanceof String) {
            return true;
        } else if (value instanceof Boolean) {
            return true;
        }

        return false;
    }
}
