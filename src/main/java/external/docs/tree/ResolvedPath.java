package external.docs.tree;

import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;

import androidx.documentfile.provider.DocumentFile;

import app.clean2.UriPathConfig;
import app.fileindex.DocumentFileWrapper;
import app.registry2.AndroidDataPaths;
import app.registry2.CacheManageFragment;

/**
 * A document under the Android/data tree, reached through the storage access framework. Cache
 * rules keep one as their start point (CacheCleaner.CacheTarget.source) and walk down from it by
 * folder names.
 */
public final class ResolvedPath {
    private final Uri path;

    public ResolvedPath(Uri path) {
        this.path = path;
    }

    /** The document URI, usable with DocumentsContract child queries. */
    public Uri getPath() {
        return path;
    }

    /** The Android/data tree root, or null while no tree permission has been granted. */
    public static ResolvedPath root(Context context) {
        // DocumentFile.fromTreeUri gives a handle whether or not the user granted the tree, so the
        // grant is looked up among the persisted permissions.
        boolean granted = false;
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            if (permission.isReadPermission() && AndroidDataPaths.androidDataUri.equals(permission.getUri())) {
                granted = true;
            }
        }
        if (!granted) {
            return null;
        }
        DocumentFile store = CacheManageFragment.getCacheStore(context);
        if (store == null || store.getUri() == null) {
            return null;
        }
        return new ResolvedPath(store.getUri());
    }

    /**
     * Walks down from start through names[index], names[index + 1], … comparing child names
     * without regard to case. The first child that matches is taken at each level; null when a
     * level has no match or start is null.
     */
    public static ResolvedPath resolve(ResolvedPath start, String[] names, int index) {
        if (start == null) {
            return null;
        }
        if (index >= names.length) {
            return start;
        }
        String wanted = names[index].toLowerCase(Locale.US);
        List<DocumentFileWrapper> children = CacheManageFragment.listChildren(start.getPath());
        for (DocumentFileWrapper child : children) {
            String name = Uri.decode(UriPathConfig.UriPaths.INSTANCE.lastSegment(child.uri.toString()));
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            if (wanted.equals(name.toLowerCase(Locale.US))) {
                return resolve(new ResolvedPath(child.uri), names, index + 1);
            }
        }
        return null;
    }
}
