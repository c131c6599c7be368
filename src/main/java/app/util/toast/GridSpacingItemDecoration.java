/*
 * RecyclerView decoration for grids. It splits the horizontal spacing across columns and adds a
 * fixed top gap. Offsets depend only on the adapter position and spanCount, so every item must
 * take up one span.
 */
package app.util.toast;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格布局间距装饰
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int topSpacing;
    public final int spacing;
    public final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int topSpacing, int spacing) {
        this(spanCount, topSpacing, spacing, false);
    }

    public GridSpacingItemDecoration(int spanCount, int topSpacing, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // 项目位置
        int column = position % spanCount; // 项目所在列

        // With spanCount 3 and spacing 30, the columns get left/right values of 0/20, 10/10 and
        // 20/0. Neighbouring gaps add up to 30 and the outer edges get 0.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // includeEdge 时首行也添加顶部间距，否则只有非首行添加
        if (includeEdge || position >= spanCount) {
            // The includeEdge flag affects only the top gap; left and right offsets are the same
            // either way.
            outRect.top = topSpacing;
        }
    }
}
