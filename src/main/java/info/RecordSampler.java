package info;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

/**
 * Reads the content of the device record: an id made once per installation (18 bytes: the time
 * it was made, random bytes, and the hash of the device id, Base64 with its closing line break)
 * and kept in the app's preferences.
 */
public final class RecordSampler {
    private static final String STORE = "device_record";
    private static final String KEY = "content";
    private static RecordSampler sampler;

    private final SharedPreferences prefs;
    private final Context context;

    private RecordSampler(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    public static synchronized RecordSampler getSampler(Context context) {
        if (sampler == null || sampler.context != context.getApplicationContext()) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            sampler = new RecordSampler(app);
        }
        return sampler;
    }

    /** The stored content, made and stored on the first read. */
    public synchronized String read() {
        String content = prefs.getString(KEY, null);
        if (content == null || content.isEmpty()) {
            byte[] random = new byte[10];
            new SecureRandom().nextBytes(random);
            ByteBuffer buffer = ByteBuffer.allocate(18);
            buffer.putInt((int) (System.currentTimeMillis() / 1000));
            buffer.put(random);
            buffer.putInt(util.AccelSampler.getDeviceId(context).hashCode());
            content = Base64.encodeToString(buffer.array(), Base64.DEFAULT);
            prefs.edit().putString(KEY, content).commit();
        }
        return content;
    }
}
