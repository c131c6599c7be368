/*
 * A Function1 that returns the R.string.app_name string from a Context, exposed as one shared
 * stateless INSTANCE.
 */
package app.dialog3;

import com.selmelor.yxgjercts.R;
import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleStringLoader extends Lambda<String> implements Function1<Context, String> {
    public static final TitleStringLoader INSTANCE = new TitleStringLoader();

    public TitleStringLoader() {
        super(1);
    }

    @Override
    public final String invoke(Context context) {

        // Throws on a null context, reporting the decoded text as the parameter name.
        Intrinsics.checkParameterIsNotNull(context, app.codec3.StringDecoder.decode("AAMLFQsNBA=="));

        String string = context.getString(R.string.app_name);

        // Asserts that getString produced a non-null value, throwing IllegalStateException
        // otherwise.
        Intrinsics.checkExpressionValueIsNotNull(string, app.codec3.StringDecoder.decode("AAMLFQsNBHEKBAAhHREMHQREN08dAQI2AwZaEQQ8FRIKCAgIABAvLBkTKwEMFxEaDQsWPhwcFzcZPhAHGQ8MEAIYAAcHGRUADg0REwc8ERoXAABI"));

        return string;

    }
}
