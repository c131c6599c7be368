/*
 * Holds a provider authority key and returns the string that CacheProviderClient stores under that
 * key for the given context.
 */
package app.account.util;

import android.content.Context;

import app.codec3.StringDecoder;
import app.data.store.core.cache.CacheProviderClient;

public class AuthorityConfig {

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static final String AUTHORITY = StringDecoder.decode("");


    public static String getAuthority(Context context) {
        return CacheProviderClient.getString(context, AUTHORITY);
    }

}
