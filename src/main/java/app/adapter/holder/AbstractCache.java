/*
 * Declares cache operations (reset, clear, emptiness check, entry and task lookup, removal by
 * index, binding to a BaseViewHolder), but every body executes throw null, so each call raises a
 * NullPointerException.
 */
package app.adapter.holder;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.adapter.cache.CacheEntry;
import app.adapter.cache.CacheTask;

public class AbstractCache {

    public final void reset() {
        throw null;
    }

    public final CacheEntry getCache() {
        throw null;
    }

    public final void clear() {
        throw null;
    }

    public final CacheTask getTask() {
        throw null;
    }

    public final boolean isEmpty() {
        throw null;
    }

    public final void bindHolder(BaseViewHolder vh) {
        throw null;
    }

    public final void remove(int add) {
        throw null;
    }
}
