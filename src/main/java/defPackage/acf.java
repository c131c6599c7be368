package defPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import app.list.item.res.ViewIds;
import app.shared.common.base.DrawableIds;
import app.list.item.res.LayoutIds;
import app.codec3.StringDecoder;

final class SizeCheckItemView extends ConstraintLayout {
    public TextView sizeText;
    public ImageView checkIcon;

    public SizeCheckItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        View inflate = View.inflate(context, LayoutIds.sizeCheckItem, this);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        bindViews(inflate);
    }

    public final void bindViews(View view) {
        View findViewById = view.findViewById(ViewIds.sizeText);
        Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decode(""));
        this.sizeText = (TextView) findViewById;
        View findViewById2 = view.findViewById(ViewIds.checkIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById2, StringDecoder.decode(""));
        this.checkIcon = (ImageView) findViewById2;
    }

    public final void setSize(String str) {
        TextView textView = this.sizeText;
        if (textView != null) {
            textView.setText(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }

    public final void setIsCheck(boolean z) {
        ImageView imageView;
        int i;
        if (z) {
            imageView = this.checkIcon;
            if (imageView != null) {
                i = DrawableIds.iconChecked;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
        } else {
            imageView = this.checkIcon;
            if (imageView != null) {
                i = DrawableIds.iconUnchecked;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
        }
        imageView.setImageResource(i);
    }

    public final void setShowCheckIcon(boolean z) {
        ImageView imageView;
        int i;
        if (z) {
            imageView = this.checkIcon;
            if (imageView != null) {
                i = 0;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
        } else {
            imageView = this.checkIcon;
            if (imageView != null) {
                i = 8;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
        }
        imageView.setVisibility(i);
    }

    // When enabled and the second size is positive, shows it with a prefix; otherwise shows the first size.
    public final void updateSize(boolean z, long j, long j2) {
        TextView textView;
        if (z) {
            String text;
            TextView textView2;
            if (j2 > 0) {
                text = Intrinsics.stringPlus(StringDecoder.decode(""), app.feature.core.ui.size.SizeFormatter.format(j2));
                textView2 = this.sizeText;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
            } else {
                text = app.feature.core.ui.size.SizeFormatter.format(j);
                textView2 = this.sizeText;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
            }
            textView2.setText(text);
            return;
        }
        textView = this.sizeText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        textView.setText(app.feature.core.ui.size.SizeFormatter.format(j));
    }
}
