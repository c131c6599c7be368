package app.scan.ui.cooldown.model;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;

public final class IntentExtras {
    public static final String KEY;

    public static final CoolDownConfig getConfig(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, StringDecoder.decode(""));
        Bundle extras = intent.getExtras();
        if (extras != null) {
            Parcelable value = extras.getParcelable(KEY);
            if (value == null) {
                throw new IllegalStateException(
                        StringDecoder.decode("").toString());
            } else {
                return (CoolDownConfig) value;
            }
        } else {
            throw new IllegalStateException(
                    StringDecoder.decode("").toString());
        }
    }

    public static final void putConfig(Bundle bundle, CoolDownConfig value) {
        Intrinsics.checkNotNullParameter(bundle, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(""));
        bundle.putParcelable(KEY, value);
    }

    static {
        KEY = StringDecoder.decode("");
    }
}
