/*
 * Stores and reads string values encrypted with `CipherUtils` under the key from
 * `CipherUtils.getKey()`, in two places: an `AccountStore` addressed by context and store name,
 * and a named cache holding a JSON object. Readers decrypt what they find and writers encrypt
 * before use. Every method catches any `Throwable`, so a failure gives null from a reader and
 * nothing from a writer. The two cache overloads lock on `a.class`, so a cache read never
 * interleaves with the steps of a cache write on another thread.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.security.mobile.module.cache.AccountStore;
import app.security.mobile.module.cache.CacheManageFragment;
import app.security.mobile.module.cache.StorageUtils;
import app.security.mobile.module.crypto.CipherUtils;
import app.security.mobile.module.util.StringUtils;

public class a {
    /**
     * Returns null if the context is null, the store name or key is empty, nothing is stored, or
     * decryption throws. The default "" passed to `getValue` makes a missing key behave like an
     * empty value.
     */
    public static String a(Context context, String storeName, String key) {
        String result = null;
        try {
            if (!(context == null || StringUtils.isEmpty(storeName) || StringUtils.isEmpty(key))) {
                String value = AccountStore.getValue(context, storeName, key, "");
                if (!StringUtils.isEmpty(value)) {
                    // The key must match the one the writer below used, or decryption fails and
                    // the catch turns it into null.
                    result = CipherUtils.decrypt(CipherUtils.getKey(), value);
                }
            }
        } catch (Throwable ignored) {
        }
        return result;
    }

    /**
     * Reads the cache called `name` as a JSON object and decrypts the string under `key`.
     * `getString` throws when the key is absent, and the catch returns null.
     */
    public static String a(String name, String key) {
        String result = null;
        // Uses the same class lock as the cache writer, so a read never sees a half-built update.
        synchronized (a.class) {
            try {
                if (!(StringUtils.isEmpty(name) || StringUtils.isEmpty(key))) {
                    String cached = CacheManageFragment.readCache(name);
                    if (!StringUtils.isEmpty(cached)) {
                        String stored = new JSONObject(cached).getString(key);
                        if (!StringUtils.isEmpty(stored)) {
                            result = CipherUtils.decrypt(CipherUtils.getKey(), stored);
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
        }
        return result;
    }

    /**
     * Encrypts the value and hands `putValues` a map with one entry. Nothing is written when the
     * context is null or either name is empty.
     */
    public static void a(Context context, String storeName, String key, String value) {
        try {
            if (!StringUtils.isEmpty(storeName) && !StringUtils.isEmpty(key) && context != null) {
                String encrypted = CipherUtils.encrypt(CipherUtils.getKey(), value);
                Map<String, String> values = new HashMap<>();
                values.put(key, encrypted);
                AccountStore.putValues(context, storeName, values);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Starts from the current cache when it is valid JSON, otherwise from an empty object, and
     * adds the encrypted value under `key`. It then clears the system property named `name` and
     * deletes the `.SystemConfig/name` file on external storage if it is a regular file.
     */
    public static void a(String name, String key, String value) {
        synchronized (a.class) {
            try {
                if (!StringUtils.isEmpty(name) && !StringUtils.isEmpty(key)) {
                    String cached = CacheManageFragment.readCache(name);
                    JSONObject json = new JSONObject();
                    if (StringUtils.isValidJson(cached)) {
                        try {
                            json = new JSONObject(cached);
                        } catch (Exception e) {
                            // Parsing can still throw after `isValidJson` passes; this falls back
                            // to an empty object.
                            json = new JSONObject();
                        }
                    }
                    json.put(key, CipherUtils.encrypt(CipherUtils.getKey(), value));
                    json.toString();
                    try {
                        System.clearProperty(name);
                    } catch (Throwable ignored) {
                    }
                    if (StorageUtils.isExternalStorageReady()) {
                        String relativePath = ".SystemConfig" + File.separator + name;
                        try {
                            if (!StorageUtils.isExternalStorageReady()) {
                                // This `return` leaves the synchronized block, which releases the
                                // class lock.
                                return;
                            }
                            File file = new File(Environment.getExternalStorageDirectory(), relativePath);
                            // If a directory sits at that path, it is left in place.
                            if (file.exists() && file.isFile()) {
                                file.delete();
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
