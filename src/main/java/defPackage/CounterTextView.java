package defPackage;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.appcompat.widget.AppCompatTextView;

import app.list.item.res.font.TypefaceCache;

import app.codec3.StringDecoder;

public final class CounterTextView extends AppCompatTextView {

    public String format = StringDecoder.decode("");
    public ValueAnimator animator;
    public boolean textLocked = false;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static final String MARKER = StringDecoder.decode("");

    public CounterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String fontPath = StringDecoder.decode("");
        this.loadFont(context, fontPath);
    }

    public final ValueAnimator getAnimator() {
        return this.animator;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator v = this.animator;
        if (v != null && v != null) {
            v.cancel();
        }
    }

    public final void setDuration(long value) {
    }

    public final void setLastText(String value) {
        this.textLocked = true;
        this.setText((CharSequence) value);
    }

    public final void setNumber(float value) {
        if (this.textLocked) {
            return;
        }
        String newText = this.formatNumber(value);
        this.setText((CharSequence) newText);
    }

    public final String formatNumber(float value) {
        Object[] args = new Object[]{value};
        String format = String.format(this.format, Arrays.copyOf(args, args.length));
        return Intrinsics.areEqual(MARKER, this.format)
                ? StringsKt.replace(format,
                        StringDecoder.decode(""),
                        "",
                        false)
                : format;
    }

    public final void loadFont(Context context, String fontPath) {
        if (TextUtils.isEmpty(fontPath))
            return;
        Typeface typeface = TypefaceCache.load(context, fontPath);
        if (typeface == null)
            return;
        this.setTypeface(typeface);
    }
}
