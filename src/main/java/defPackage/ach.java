package defPackage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;

final class SquareConstraintLayout extends ConstraintLayout {
    public SquareConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    }

    // Uses the width spec for both dimensions, keeping the layout square.
    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i);
    }
}
