package defPackage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import kit.checks.internal.Checks;

import app.shared.common.text.Strings;

final class SquareConstraintLayout extends ConstraintLayout {
    public SquareConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Checks.checkParameterNotNull(context, Strings.decode(""));
    }

    // Uses the width spec for both dimensions, keeping the layout square.
    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i);
    }
}
