package app.cleaner.core.scan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import app.cleaner.core.codec.StringDecoder;
import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u917u92fu938u902u938u930_2;
import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu93fu93f_2;

public abstract class FileDao extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent == null ? null : intent.getAction();
        if (u92fu93fu93f_2.रलं(action, ACTION)) {
            boolean flag = intent.getBooleanExtra(EXTRA_FLAG, false);
            final String text = intent.getStringExtra(EXTRA_TEXT);
            final int code = intent.getIntExtra(EXTRA_CODE, 0);
            if (TextUtils.isEmpty(text)) {
                handle(flag, "", code);
            } else {
                u92fu93fu93f_2.सूंययंं(text);
                handle(flag, text, code);
            }
        }
    }

    public abstract void handle(boolean success, String i18nKey, int code);

    public static final String ACTION = StringDecoder.decode("");
    public static final String EXTRA_FLAG = StringDecoder.decode("");
    public static final String EXTRA_TEXT = StringDecoder.decode("");
    public static final String EXTRA_CODE = StringDecoder.decode("");

    public static final class Companion {
        public Companion() {
        }

        public Companion(u917u92fu938u902u938u930_2 marker) {
            this();
        }

        public final void send(Context context, boolean flag, String i18nKey) {
            u92fu93fu93f_2.किककू(context, StringDecoder.decode(""));
            u92fu93fu93f_2.किककू(i18nKey, StringDecoder.decode(""));

            final Intent intent = new Intent(ACTION);
            intent.putExtra(EXTRA_FLAG, flag);
            intent.putExtra(EXTRA_TEXT, i18nKey);

            u917u92fu938u902u938u930.u915u92fu92fu915u942u942u92fu94du938.u930u932u902.u930u932u902.किंंगटयि(context)
                    .गंकलं(intent);
        }

        public final void unregister(Context context, BroadcastReceiver receiver) {
            u92fu93fu93f_2.किककू(context, StringDecoder.decode(""));
            u92fu93fu93f_2.किककू(receiver, StringDecoder.decode(""));

            u917u92fu938u902u938u930.u915u92fu92fu915u942u942u92fu94du938.u930u932u902.u930u932u902.किंंगटयि(context)
                    .किककू(receiver);
        }

        public final void sendCode(Context context, boolean flag, int code) {
            u92fu93fu93f_2.किककू(context, StringDecoder.decode(""));

            final Intent intent = new Intent(ACTION);
            intent.putExtra(EXTRA_FLAG, flag);
            intent.putExtra(EXTRA_CODE, code);

            u917u92fu938u902u938u930.u915u92fu92fu915u942u942u92fu94du938.u930u932u902.u930u932u902.किंंगटयि(context)
                    .गंकलं(intent);
        }

        public final void register(Context context, FileDao receiver) {
            u92fu93fu93f_2.किककू(context, StringDecoder.decode(""));
            u92fu93fu93f_2.किककू(receiver, StringDecoder.decode(""));

            final IntentFilter filter = new IntentFilter(ACTION);
            u917u92fu938u902u938u930.u915u92fu92fu915u942u942u92fu94du938.u930u932u902.u930u932u902.किंंगटयि(context)
                    .सूंययंं(receiver, filter);
        }
    }

    public static final Companion Companion = new Companion(null);

}
