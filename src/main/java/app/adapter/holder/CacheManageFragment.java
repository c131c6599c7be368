/*
 * Its one remove method executes throw null, raising a NullPointerException on each call.
 */
package app.adapter.holder;

public class CacheManageFragment {

    public final void remove(int position) {
        throw null;
    }
}
