package app.clean2;

import android.content.Context;

/**
 * Where the cache-cleaning rules come from: the provider of the external rule database that
 * ScanTaskUtils.queryCacheResult reads (tables a and c). Until the host sets dbProvider, there is
 * no rule database and the lookup gives an empty result.
 */
public final class CacheRules {

    /** Gives the file path of the rule database, or null/empty when there is none. */
    public interface DbProvider {
        String getDbPath(Context context);
    }

    /** Set by the host that ships the rule database; null until then. */
    public static volatile DbProvider dbProvider;

    private CacheRules() {
    }
}
