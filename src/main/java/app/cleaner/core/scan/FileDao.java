package app.cleaner.core.scan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import app.codec3.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FileDao extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent == null ? null : intent.getAction();
        if (Intrinsics.areEqual(action, ACTION)) {
            boolean flag = intent.getBooleanExtra(EXTRA_FLAG, false);
            final String text = intent.getStringExtra(EXTRA_TEXT);
            final int code = intent.getIntExtra(EXTRA_CODE, 0);
            if (TextUtils.isEmpty(text)) {
                handle(flag, "", code);
            } else {
                Intrinsics.checkNotNull(text);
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

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void send(Context context, boolean flag, String i18nKey) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(i18nKey, StringDecoder.decode(""));

            final Intent intent = new Intent(ACTION);
            intent.putExtra(EXTRA_FLAG, flag);
            intent.putExtra(EXTRA_TEXT, i18nKey);

            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(intent);
        }

        public final void unregister(Context context, BroadcastReceiver receiver) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(receiver, StringDecoder.decode(""));

            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context)
                    .unregisterReceiver(receiver);
        }

        public final void sendCode(Context context, boolean flag, int code) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));

            final Intent intent = new Intent(ACTION);
            intent.putExtra(EXTRA_FLAG, flag);
            intent.putExtra(EXTRA_CODE, code);

            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(intent);
        }

        public final void register(Context context, FileDao receiver) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(receiver, StringDecoder.decode(""));

            final IntentFilter filter = new IntentFilter(ACTION);
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context)
                    .registerReceiver(receiver, filter);
        }
    }

    public static final Companion Companion = new Companion(null);

}
