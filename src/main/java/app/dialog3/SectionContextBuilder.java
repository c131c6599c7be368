/*
 * A Function1 on a Context that first opens the privacy policy link through PrivacyService and
 * then shows a dialog built with a decoded title, in that order on each call.
 */
package app.dialog3;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.privacy.callbacks.PrivacyService;
import app.widget.dialog.DialogBuilder;

public final class SectionContextBuilder extends Lambda implements Function1 {
    public static final SectionContextBuilder INSTANCE = new SectionContextBuilder();

    public SectionContextBuilder() {
        super(1);
    }

    public final void apply(Context context) {
        // A null context throws before anything is opened or shown.
        Intrinsics.checkParameterIsNotNull(context, app.codec3.StringDecoder.decode("AAMLFQsNBA=="));
        PrivacyService.INSTANCE.getPolicyUrl().open(context);

        DialogBuilder builder = new DialogBuilder();
        builder.setTitle(app.codec3.StringDecoder.decode("ExkXAgYUAzoyCR0BHQwXCg=="));
        // build() turns the staged title into the dialog, and show() displays it at once.
        builder.build().show();
    }

    @Override
    public Object invoke(Object v) {
        this.apply((android.content.Context) v);
        return Unit.INSTANCE;
    }
}
