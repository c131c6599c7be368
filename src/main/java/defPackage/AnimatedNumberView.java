package defPackage;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.Formatter;

import androidx.appcompat.widget.AppCompatTextView;

import app.iap.ui.FontLoader;
import app.codec3.StringDecoder;

public class AnimatedNumberView extends AppCompatTextView {

    public static final String DEFAULT_SUFFIX = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
    }

    public static final String STRIP_SUFFIX = StringDecoder.decode("");
    public static final StringBuilder BUILDER = new StringBuilder();
    public static final Formatter formatter  = new Formatter(BUILDER);

    public float number;
    public String suffix;
    public long duration = 1500L;
    public ValueAnimator animator;

    public AnimatedNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String fontPath = StringDecoder.decode("");
        this.loadFont(context, fontPath);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setNumber(float number) {
        this.number = number;
        BUILDER.delete(0, BUILDER.length());
        String text = formatter.format(suffix, number).toString();
        setText(STRIP_SUFFIX.equals(suffix)
                ? text.replace(StringDecoder.decode(""), "")
                : text);
    }

    public void loadFont(Context context, String fontPath) {
        if (TextUtils.isEmpty(fontPath))
            return;
        Typeface typeface = FontLoader.load(context, fontPath);
        if (typeface == null)
            return;
        setTypeface(typeface);
    }

    public void animateTo(float value, String format) {
        this.suffix = TextUtils.isEmpty(format) ? DEFAULT_SUFFIX : format;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(number, value);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setNumber((Float) animation.getAnimatedValue());
            }
        });
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }
}
