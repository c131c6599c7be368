package toolkit.decoration.divider.linear;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import toolkit.decoration.divider.base.BaseDividerBuilder;

/** Divider for a vertical list: a gap of the given size below every row but the last, filled with the colour. */
public final class LinearDividerBuilder extends BaseDividerBuilder<LinearDividerBuilder> {
    public LinearDividerBuilder(Context context) {
        super(context);
    }

    public RecyclerView.ItemDecoration build() {
        final int size = spacing;
        final Paint paint = new Paint();
        paint.setColor(color);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int count = state.getItemCount();
                outRect.set(0, 0, 0, position != RecyclerView.NO_POSITION && position < count - 1 ? size : 0);
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                for (int i = 0; i < parent.getChildCount() - 1; i++) {
                    View child = parent.getChildAt(i);
                    c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
                }
            }
        };
    }
}
