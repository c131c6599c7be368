/*
 * Styles a TextView with the R.string.privacy_title text as one bold 14sp span in the color
 * resource held by AccountStore.INSTANCE, the same styling the body styler uses with different
 * text. invoke casts its Object argument to TextView, so any other type fails with
 * ClassCastException, then runs apply and returns Unit.
 */
package app.dialog3;

import com.selmelor.yxgjercts.R;
import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.blankj.utilcode.util.SpanUtils;

public final class HeadingTextStyler extends Lambda implements Function1 {
    public static final HeadingTextStyler INSTANCE = new HeadingTextStyler();

    public HeadingTextStyler() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
    }

    public final void apply(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, app.codec3.StringDecoder.decode("FwkdFTgcFSg="));

        Context context = textView.getContext();

        // Text, color, size and bold are staged on the wrapper and only reach the view at create().
        SpanUtils c = SpanUtils.with(textView);

        c.append(context.getString(R.string.privacy_title));

        int color = ContextCompat.getColor(context, AccountStore.INSTANCE);
        c.setForegroundColor(color);

        c.setFontSize(14, true);

        c.setBold();

        c.create();

    }

    @Override
    public Object invoke(Object v) {
        this.apply((android.widget.TextView) v);
        return Unit.INSTANCE;
    }
}
