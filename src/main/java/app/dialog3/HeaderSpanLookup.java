package app.dialog3;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanLookup extends GridLayoutManager.SpanSizeLookup {
    /**
     * Assumes a grid span count of 2; every item after the first takes one column.
     */
    @Override
    public int getSpanSize(int position) {
        // The first item fills both spans of the row
        return position == 0 ? 2 : 1;
    }
}
