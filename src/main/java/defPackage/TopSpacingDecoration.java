package defPackage;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import cleaner.app.core.base.util.DisplayUtil;
import app.codec3.StringDecoder;

public final class TopSpacingDecoration extends RecyclerView.ItemDecoration {

    // Adds a top gap to every view that has an adapter position.
    @Override
    public void getItemOffsets(Rect outRect, View item, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(state, StringDecoder.decode(""));
        super.getItemOffsets(outRect, item, parent, state);
        if (parent.getChildAdapterPosition(item) != -1) {
            DisplayUtil displayUtil = DisplayUtil.INSTANCE;
            Context context = item.getContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
            outRect.top = displayUtil.dp2px(context, 20.0F);
        }
    }
}
