/*
 * A mutable delete entry that CleanItemBuilder fills and FileDeleter consumes; the builder sets at
 * most one of paths, dirs and uris per entry.
 */
package app.clean.file;

import android.util.ArrayMap;

import java.util.Set;

public class CleanItem {
    public String name;
    public boolean recursive = false;
    public boolean checked = true;
    public Set<String> paths = null;
    public Set<String> dirs = null;
    public Set<String> uris = null;
    public boolean includeHidden = false;
    public int type;
    public long size = 0;
    public ArrayMap<Long, String> localIds = new ArrayMap<>();
}
