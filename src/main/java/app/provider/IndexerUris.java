package app.provider;

import android.net.Uri;

/** Content URIs of the app's own indexer providers. */
public final class IndexerUris {
    private IndexerUris() {
    }

    /**
     * Base URI of CacheRuleProvider, which serves the pathinfo, pkg and query_desc tables; append
     * the table name. Empty authority (no app context yet) gives "content://".
     */
    public static Uri contentUri() {
        return Uri.parse("content://" + new ProviderAuthorities().cacheRuleAuthority());
    }
}
