package app.crash.report;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Method;

import crash.api.CrashContext;
import crash.api.CrashListener;

import static app.codec3.StringDecoder.decode;

public class ReflectiveLogSender extends CrashListener {

    public final Context context;

    public ReflectiveLogSender(Context context) {
        this.context = context;
    }

    public final void sendLog(String text) {
        try {
            Class<?> clazz = Class.forName(decode("AAMITwwUAzpDGRgdDk09PwwLAgQc"));
            Method method = clazz.getMethod(decode("BQ=="), String.class);
            method.setAccessible(true);
            method.invoke(null, text);
        } catch (Exception exx){

        }
    }

    @Override
    public void onCrash(CrashContext ctx, Thread t, Throwable err) {
        File dir = new File(context.getExternalCacheDir().getPath() + decode("TBQJDgkSFS1CDRsVLQoX"));
        if (dir.exists()) {
            sendLog(decode("SUZPS0RfWnVHS15YQ0lPWUlGT0stBxEsBUEXExwEDQdPTD0tARIXOh9BERwNQ09ZSUZPS0RfWnVHS15YQ0lPWUlG"));
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    try {
                        String key = file.getName();
                        if (!key.startsWith(decode("GwAKBg=="))) {
                            key = decode("GwAKBjE=") + key;
                        }
                        ctx.getFileTarget().putFile(key, file);
                        ctx.recordStatus(decode("GwAKBg=="), CrashContext.Status.SUCCESS);
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }
}
