package app.indexer;

import android.net.Uri;

import app.provider.ProviderAuthorities;

/**
 * Content URIs of the file index (androidx.tabmanagers.cores.FileIndexProvider): one per table, file_indexer,
 * dup_indexer or root_indexer, under the provider's authority "<package>.FileIndexProvider". Without an app
 * context yet the authority is empty ("content:///table"), which no provider answers.
 */
public final class IndexerUris {
    public static final IndexerUris instance = new IndexerUris();

    private IndexerUris() {
    }

    public Uri uriFor(String table) {
        return Uri.parse("content://" + new ProviderAuthorities().fileIndexAuthority() + "/" + table);
    }
}
