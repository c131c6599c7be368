/*
 * A Function1 that reads the R.string.privacy_menu text from the Context it is given; it holds no
 * state, so one shared INSTANCE serves every caller.
 */
package app.dialog3;

import com.selmelor.yxgjercts.R;
import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FooterStringLoader extends Lambda<String> implements Function1<Context, String> {
    public static final FooterStringLoader INSTANCE = new FooterStringLoader();

    public FooterStringLoader() {
        super(1);
    }

    @Override
    public final String invoke(Context context) {

        // Throws at once on a null context, using the decoded text as the reported parameter name.
        Intrinsics.checkParameterIsNotNull(context, app.codec3.StringDecoder.decode("AAMLFQsNBA=="));

        String string = context.getString(R.string.privacy_menu);

        // Kotlin check on the loaded string that throws IllegalStateException if it were null.
        Intrinsics.checkExpressionValueIsNotNull(string, app.codec3.StringDecoder.decode("AAMLFQsNBHEKBAAhHREMHQREN08dAQI2AwZaEQQ8FRIKCAgIABAvLBkTKwEMFxEaDQsWPhwcFzcZPhUHDQoKLAAAAAAAKhQ6HgJd"));

        return string;

    }
}
