package defPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.countdown.util.DimenResolver;

public class ScaledHeightView extends View {

    public ScaledHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = DimenResolver.resolve(getContext());
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }
}
