package app.data;

import app.codec3.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class Snapshot {

    public final boolean flag;

    public final long timestamp;

    public final Object payload;

    public Snapshot(boolean flag, long timestamp, Object payload) {
        String nullCheckTarget = StringDecoder.decode("");
        Intrinsics.checkNotNullParameter(payload, nullCheckTarget);

        this.flag      = flag;
        this.timestamp = timestamp;
        this.payload   = payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Snapshot)) return false;

        final Snapshot that = (Snapshot) other;
        if (this.flag != that.flag) return false;
        if (this.timestamp != that.timestamp) return false;
        return Intrinsics.areEqual(this.payload, that.payload);
    }

    @Override
    public int hashCode() {
        int result = flag ? 1 : 0;
        result = 31 * result + Long.hashCode(timestamp);
        result = 31 * result + payload.hashCode();
        return result;
    }

    @Override
    public String toString() {
        String headerText = StringDecoder.decode("");
        String pairSeparatorText = StringDecoder.decode("");
        String fieldSeparatorText = StringDecoder.decode("");
        return headerText + flag + pairSeparatorText + timestamp + fieldSeparatorText + payload + ")";
    }

    public final boolean isFlag() {
        return flag;
    }

    public final Object getPayload() {
        return payload;
    }
}
