package app.analytics.core2;

import android.os.Bundle;
import android.util.Base64;

import com.google.flatbuffers.FlatBufferBuilder;

import app.analytics.util.EventUploader;
import app.device.store.util.AppContextHolder;

/**
 * Sends the finished FlatBuffers records of the performance reports: each goes to the analytics
 * upload as one event on the "perf" channel, its id the record's type, the record's bytes in
 * Base64 under "record".
 */
public final class ProbeManager {
    public static final String CHANNEL = "perf";
    private static final ProbeManager INSTANCE = new ProbeManager();
    private final Scheduler scheduler = new Scheduler();

    private ProbeManager() {
    }

    public static ProbeManager getInstance() {
        return INSTANCE;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public static final class Scheduler {
        /** Sends the finished record of the builder as a record of the type. */
        public void schedule(FlatBufferBuilder builder, int type) {
            Bundle args = new Bundle();
            args.putInt("type", type);
            args.putString("record", Base64.encodeToString(builder.sizedByteArray(), Base64.NO_WRAP));
            EventUploader.record(AppContextHolder.getContext(), CHANNEL, type, args);
        }
    }
}
