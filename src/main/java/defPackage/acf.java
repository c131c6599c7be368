package defPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kit.checks.internal.Checks;

import app.list.item.res.ViewIds;
import app.shared.common.base.DrawableIds;
import app.list.item.res.LayoutIds;
import app.shared.common.text.Strings;

final class SizeCheckItemView extends ConstraintLayout {
    public TextView sizeText;
    public ImageView checkIcon;

    public SizeCheckItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Checks.checkParameterNotNull(context, Strings.decode(""));
        View inflate = View.inflate(context, LayoutIds.sizeCheckItem, this);
        Checks.checkExpressionNotNull(inflate, Strings.decode(""));
        bindViews(inflate);
    }

    public final void bindViews(View view) {
        View findViewById = view.findViewById(ViewIds.sizeText);
        Checks.checkExpressionNotNull(findViewById, Strings.decode(""));
        this.sizeText = (TextView) findViewById;
        View findViewById2 = view.findViewById(ViewIds.checkIcon);
        Checks.checkExpressionNotNull(findViewById2, Strings.decode(""));
        this.checkIcon = (ImageView) findViewById2;
    }

    public final void setSize(String str) {
        TextView textView = this.sizeText;
        if (textView != null) {
            textView.setText(str);
        } else {
            Checks.throwUninitialized(Strings.decode(""));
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
                Checks.throwUninitialized(Strings.decode(""));
                throw null;
            }
        } else {
            imageView = this.checkIcon;
            if (imageView != null) {
                i = DrawableIds.iconUnchecked;
            } else {
                Checks.throwUninitialized(Strings.decode(""));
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
                Checks.throwUninitialized(Strings.decode(""));
                throw null;
            }
        } else {
            imageView = this.checkIcon;
            if (imageView != null) {
                i = 8;
            } else {
                Checks.throwUninitialized(Strings.decode(""));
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
                text = Checks.concat(Strings.decode(""), app.shared.common.base.format.units.SizeFormatter.format(j2));
                textView2 = this.sizeText;
                if (textView2 == null) {
                    Checks.throwUninitialized(Strings.decode(""));
                    throw null;
                }
            } else {
                text = app.shared.common.base.format.units.SizeFormatter.format(j);
                textView2 = this.sizeText;
                if (textView2 == null) {
                    Checks.throwUninitialized(Strings.decode(""));
                    throw null;
                }
            }
            textView2.setText(text);
            return;
        }
        textView = this.sizeText;
        if (textView == null) {
            Checks.throwUninitialized(Strings.decode(""));
            throw null;
        }
        textView.setText(app.shared.common.base.format.units.SizeFormatter.format(j));
    }
}
