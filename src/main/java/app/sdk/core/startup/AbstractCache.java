/*
 * Provides a single shared CrashReporter whose init rejects a null context and then starts a scan
 * through ScanActivity's companion, passing that context on.
 */
package app.sdk.core.startup;

import android.content.Context;

import defPackage.ScanActivity;

import kotlin.jvm.internal.Intrinsics;

import app.privacy.callbacks.CrashReporter;
import app.codec3.StringDecoder;

public final class AbstractCache implements CrashReporter {
    public static final AbstractCache INSTANCE = new AbstractCache();

    @Override
    public void init(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("AAMLFQsNBA=="));
        ScanActivity.Companion.startScan(context);
    }
}
