package app.analytics.core2;

import com.google.flatbuffers.FlatBufferBuilder;

/** Helpers for the FlatBuffers records of the performance reports. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** Writes the text into the builder; its offset, or 0 (no field) for a null text. */
    public static int encodeField(FlatBufferBuilder builder, String text) {
        return text == null ? 0 : builder.createString(text);
    }
}
