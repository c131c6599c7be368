/*
 * A Function1 that fetches the R.string.privacy_subtitle text for the given Context; it is
 * stateless, so its one INSTANCE is shared.
 */
package app.dialog3;

import com.selmelor.yxgjercts.R;
import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubtitleStringLoader extends Lambda<String> implements Function1<Context, String> {

    public static final SubtitleStringLoader INSTANCE = new SubtitleStringLoader();

    public SubtitleStringLoader() {
        super(1);
    }

    @Override
    public final String invoke(Context context) {
        // Fails fast on a null context, naming the parameter with the decoded text.
        Intrinsics.checkParameterIsNotNull(context, app.codec3.StringDecoder.decode("AAMLFQsNBA=="));

        String string = context.getString(R.string.privacy_subtitle);

        // Kotlin assertion that the resource lookup gave a non-null string, otherwise
        // IllegalStateException.
        Intrinsics.checkExpressionValueIsNotNull(string, app.codec3.StringDecoder.decode("AAMLFQsNBHEKBAAhHREMHQREN08dAQI2AwZaEQQ8FRIKCAgIABAvLBkTKwEMFxEaDQsWPhwcFzcZPhAHGQ8MEAIYAAcHGRUADg0REwc8ARYQD0w="));

        return string;

    }
}
