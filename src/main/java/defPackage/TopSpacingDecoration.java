package defPackage;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kt.jvm.internal.Preconditions;

import cleaner.app.core.base.util.DisplayUtil;
import cleaner.app.core.codec.StringDecoder;

public final class TopSpacingDecoration extends RecyclerView.ItemDecoration {

    // Adds a top gap to every view that has an adapter position.
    @Override
    public void getItemOffsets(Rect outRect, View item, RecyclerView parent, RecyclerView.State state) {
        Preconditions.checkNotNullParameter(outRect, StringDecoder.decode(""));
        Preconditions.checkNotNullParameter(item, StringDecoder.decode(""));
        Preconditions.checkNotNullParameter(parent, StringDecoder.decode(""));
        Preconditions.checkNotNullParameter(state, StringDecoder.decode(""));
        super.getItemOffsets(outRect, item, parent, state);
        if (parent.getChildAdapterPosition(item) != -1) {
            DisplayUtil displayUtil = DisplayUtil.INSTANCE;
            Context context = item.getContext();
            Preconditions.checkNotNullExpressionValue(context, StringDecoder.decode(""));
            outRect.top = displayUtil.dp2px(context, 20.0F);
        }
    }
}
