/*
 * Forwards a click to the callback of a captured HomeFragment.ClickAction, passing the captured
 * RecyclerView's Context rather than anything from the clicked view. Each instance binds one
 * action and one RecyclerView at construction, and both fields stay fixed afterward.
 */
package app.dialog3;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpanClickHandler extends Lambda implements Function1 {
    public final HomeFragment.ClickAction val$action;
    public final RecyclerView val$recyclerView;

    public SpanClickHandler(HomeFragment.ClickAction clickAction, RecyclerView recyclerView) {
        super(1);
        this.val$action = clickAction;
        this.val$recyclerView = recyclerView;
    }

    public final void apply(View view) {
        // The clicked view is only null-checked and is not used after this.
        Intrinsics.checkParameterIsNotNull(view, app.codec3.StringDecoder.decode("Chg="));

        Function1<Context, Unit> callback = val$action.getCallback();

        Context context = val$recyclerView.getContext();

        Intrinsics.checkExpressionValueIsNotNull(context, app.codec3.StringDecoder.decode("AAMLFQsNBA=="));

        // The callback's Unit result is dropped; invoke returns Unit.INSTANCE itself.
        callback.invoke(context);
    }

    @Override
    public Object invoke(Object v) {
        this.apply((android.view.View) v);
        return Unit.INSTANCE;
    }

}
