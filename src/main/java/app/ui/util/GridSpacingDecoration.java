/*
 * Adds spacing around RecyclerView grid cells: each item gets 1.5dp above and below and a share of
 * 3dp horizontal spacing that depends on its column. The column count is read from a grid or
 * staggered grid layout manager.
 */
package app.ui.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final Context context;

    public GridSpacingDecoration(Context context) {
        this.context = context;
    }


    /**
     * Rounds to the nearest pixel; for example, 3dp at density 2.0 gives 6.5, which truncates to
     * 6.
     */
    public static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        int spanCount = getSpanCount(parent);
        int dp = dp(this.context, 3.0f);
        int column = (position % spanCount) + 1;
        rect.top = dp(this.context, 1.5f);
        rect.bottom = dp(this.context, 1.5f);
        // Spread the horizontal spacing evenly over the columns.
        float spans = spanCount;
        // Example with 3 columns and 6px spacing: column 1 gets left 0 and right 4, column 2 gets
        // 2 and 2, column 3 gets 4 and 0. Every cell loses 4px in total and each gap between
        // columns is 6px.
        rect.left = (int) ((column - 1) * dp * 1.0f / spans + 0.5);
        rect.right = (int) ((spanCount - column) * dp * 1.0f / spans + 0.5);
    }

    public final int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return -1;
    }
}
