/*
 * Holds one cached item identified by key, name and path, with a tag set, an expiry time in epoch
 * milliseconds and dirty, pinned and kind flags. Entries are built directly, where the
 * six-argument constructor marks them dirty with kind 0, or read through EntryReader.read from a
 * Table, which gives a clean, unpinned entry. Equality and hashing use only key, name and path.
 */
package app.cache3;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.Set;

public final class CacheEntry {

    public static final EntryReader READER = new EntryReader((byte) 0);

    public final String key;
	public final String name;
	public final String path;
	
	public Set<String> tags;
	
	public long expiresAt;
	public boolean dirty;
	
	public boolean pinned;
	public final byte kind;

    
    public CacheEntry(String key, String name, String path, Set set, long expiresAt, boolean pinned) {
		this(key, name, path, set, expiresAt, true, pinned, (byte) 0);
    }
	
	public CacheEntry(String key, String name, String path, Set<String> tags, long expiresAt, boolean dirty, boolean pinned, byte kind) {
        this.key = key;
        this.name = name;
        this.path = path;
        this.tags = tags;
        this.expiresAt = expiresAt;
        this.pinned = pinned;
        this.dirty = dirty;
        this.kind = kind;
    }

    /**
     * Returns true if the other object is an entry with the same key, name and path.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CacheEntry)) {
            return false;
        }
		final CacheEntry entry = (CacheEntry) other;
		
        // areEqual treats two nulls as equal, so entries with null fields can still match; tags,
        // expiry and flags are ignored.
        return Intrinsics.areEqual(key, entry.key) && 
				Intrinsics.areEqual(name, entry.name) && 
				Intrinsics.areEqual(path, entry.path);
    }

    /**
     * Returns the hash code of this object
     */
    @Override
    public final int hashCode() {
        // Joins the same three fields that equals compares, so equal entries hash alike; a null
        // field appends as "null".
        String str = new StringBuilder().append(key).append('_').append(name).append('_').append(path).toString();
        return str.hashCode();
    }

    /**
     * Returns the string representation of this object
     */
    @Override
    public final String toString() {
        return super.toString();
    }

    public final boolean isExpired() {
        // The comparison is strict: an entry whose expiresAt equals the current time is not yet
        // expired.
        return expiresAt < System.currentTimeMillis();
    }

	public static final class EntryReader {

        public EntryReader() {
        }

        public EntryReader(byte b) {
            this();
        }
		
        public static CacheEntry read(Table table) {
			// Tags repeated in the table collapse into one set element.
			HashSet<String> tags = new HashSet<>();
			int size = table.size();
			for(int index = 0; index < size; index++) {
				tags.add(table.getTag(index));
			}
			return new CacheEntry(table.getKey(), table.getName(), table.getPath(), 
						tags, table.getExpiresAt(), false, false, table.getKind());
		}
    }
}
