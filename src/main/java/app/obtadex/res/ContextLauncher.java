/*
 * Singleton ScanLauncher that, given a non-null Context, opens DocumentCleanActivity through its
 * companion's start$default helper. ApplicationCallbacks$1 places this instance in the service
 * registry, so that screen can be started through the ScanLauncher type.
 */
package app.obtadex.res;

import android.content.Context;

import defPackage.DocumentCleanActivity;

import kotlin.jvm.internal.Intrinsics;

import app.privacy.callbacks.ScanLauncher;
import app.codec3.StringDecoder;

public final class ContextLauncher implements ScanLauncher {
    public static final ContextLauncher INSTANCE;

    static {
        INSTANCE = new ContextLauncher();
    }

    @Override
    public void launch(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("AAMLFQsNBA=="));
        DocumentCleanActivity.Companion.start$default(DocumentCleanActivity.Companion, context, null, 2, null);
    }
}
