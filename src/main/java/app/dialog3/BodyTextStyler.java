/*
 * Styles a TextView with the R.string.privacy_body text as one span in the color resource held by
 * AccountStore.INSTANCE, at 14sp and bold. One shared, stateless INSTANCE serves through
 * Function1, whose invoke casts its argument to TextView, runs apply and returns Unit.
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

public final class BodyTextStyler extends Lambda implements Function1 {
    public static final BodyTextStyler INSTANCE = new BodyTextStyler();

    public BodyTextStyler() {
        super(1);
    }

    public final void apply(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, app.codec3.StringDecoder.decode("FwkdFTgcFSg="));

        Context context = textView.getContext();

        // Nothing reaches the view until create() at the end.
        SpanUtils c = SpanUtils.with(textView);

        c.append(context.getString(R.string.privacy_body));

        int color = ContextCompat.getColor(context, AccountStore.INSTANCE);
        c.setForegroundColor(color);

        // The true flag makes 14 a size in sp, so the text follows the user's font scale.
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
