package app.scan.ui.cooldown.model;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu93fu93f_2;

import app.scan.ui.codec.StringDecoder;

public final class IntentExtras {
    public static final String KEY;

    public static final CoolDownConfig getConfig(Intent intent) {
        u92fu93fu93f_2.किककू(intent, StringDecoder.decode(""));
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
        u92fu93fu93f_2.किककू(bundle, StringDecoder.decode(""));
        u92fu93fu93f_2.किककू(value, StringDecoder.decode(""));
        bundle.putParcelable(KEY, value);
    }

    static {
        KEY = StringDecoder.decode("");
    }
}
