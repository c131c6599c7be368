package platform.storage.common.io;

import java.io.Closeable;
import java.io.IOException;
import java.nio.channels.Channel;

/** Closes channels and streams, ignoring a failure to close. */
public final class IoUtils {
    private IoUtils() {
    }

    public static void closeChannel(Channel channel) {
        closeQuietly(channel);
    }

    public static void closeStream(Closeable stream) {
        closeQuietly(stream);
    }

    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
