/*
 * Tests whether a screen coordinate falls inside a view's on-screen bounds, using the view's
 * measured size.
 */
package app.util.toast;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;

public final class MetaDao {
    public static final MetaDao INSTANCE = new MetaDao();

    public final boolean contains(View view, int x, int y) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("FQUAFg=="));
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();

        // Both edges are inclusive: a view at left 100 with width 50 accepts x from 100 to 150.
        return top <= y && y <= bottom && x >= left && x <= right;
    }
}
