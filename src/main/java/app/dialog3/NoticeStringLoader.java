/*
 * A Function1 that turns a Context into the R.string.notice_text string; since nothing is stored,
 * one INSTANCE is shared by all callers.
 */
package app.dialog3;

import com.selmelor.yxgjercts.R;
import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoticeStringLoader extends Lambda<String> implements Function1<Context, String> {
    public static final NoticeStringLoader INSTANCE = new NoticeStringLoader();

    public NoticeStringLoader() {
        super(1);
    }

    @Override
    public final String invoke(Context context) {

        // Rejects a null context before any resource lookup, naming it with the decoded text.
        Intrinsics.checkParameterIsNotNull(context, app.codec3.StringDecoder.decode("AAMLFQsNBA=="));

        String string = context.getString(R.string.notice_text);

        // Asserts the loaded text is non-null, or throws IllegalStateException.
        Intrinsics.checkExpressionValueIsNotNull(string, app.codec3.StringDecoder.decode("AAMLFQsNBHEKBAAhHREMHQREN08dAQI2AwZaEQQ8FRIKCAgIABAvLBkTKwEMFxEaDQsWPhwcFzcZPgUDNgAJFgICOgULBhN2"));

        return string;

    }
}
