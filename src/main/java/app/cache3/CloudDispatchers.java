/*
 * Supplies one shared coroutine dispatcher and four fixed string keys. The dispatcher is a pool of
 * two threads named with the prefix "cloud_", created once in the static initializer.
 * cloudDispatcher() and io() both return that same pool, so work sent through either competes for
 * the same two threads. The keys are decoded from byte arrays once, when Keys is first used, and
 * their accessors then return the stored strings.
 */
package app.cache3;

import app.config.store.codec.ByteDecoder;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ThreadPoolDispatcherKt;
import kotlin.jvm.internal.Intrinsics;

public final class CloudDispatchers {

    public static final Marker marker = new Marker((byte) 0);

    /**
     * Carries no state; the byte constructor only delegates to the no-argument one.
     */
    public static final class Marker {
        public Marker() {
        }

        public Marker(byte b) {
            this();
        }
	}

    public static ExecutorCoroutineDispatcher cloudDispatcher() {
        return cloudDispatcher;
    }

    public static final ExecutorCoroutineDispatcher cloudDispatcher;

    /** The dispatcher the repository work runs on (ExperimentCenter): the shared cloud pool. */
    public static ExecutorCoroutineDispatcher io() {
        return cloudDispatcher;
    }

    
    static {
        // Two threads cap how much work on this dispatcher runs at once; further work waits its
        // turn.
        ExecutorCoroutineDispatcher dispatcher = ThreadPoolDispatcherKt.newFixedThreadPoolContext(2, "cloud_");
        cloudDispatcher = dispatcher;
    }

    public static final class Keys {
        public static final Keys INSTANCE = new Keys();
        public static final String keyA;
        public static final String keyB;
        public static final String keyC;
        public static final String keyD;

        static {
            // If any decode returns null, the thrown NullPointerException aborts class
            // initialization, so later uses of Keys fail instead of seeing a null key.
            String decoded = ByteDecoder.decode(new byte[]{-122, 71, 71, 7, 55, -93, -14, -14, 87, -30, 22, 7, 87, 55, 22, 7, 7, 55, -30, 54, -10, -42, -14, 103, 99, -14, 54, -14, 87});
            if (decoded == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            keyA = decoded;
            decoded = ByteDecoder.decode(new byte[]{-122, 71, 71, 7, 55, -93, -14, -14, 87, -30, 22, 7, 87, 55, 22, 7, 7, 55, -30, 54, -10, -42, -14, 103, 99, -14, 102, -14, 87});
            if (decoded == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            keyB = decoded;
            decoded = ByteDecoder.decode(new byte[]{-122, 71, 71, 7, 55, -93, -14, -14, 87, -30, 55, 87, 38, 54, 70, -26, -30, 54, -10, -42, -14, 103, 99, -14, 54, -14, 87});
            if (decoded == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            keyC = decoded;
            decoded = ByteDecoder.decode(new byte[]{-122, 71, 71, 7, 55, -93, -14, -14, 87, -30, 55, 87, 38, 54, 70, -26, -30, 54, -10, -42, -14, 103, 99, -14, 102, -14, 87});
            if (decoded == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            keyD = decoded;
        }

        public static String keyB() {
            return keyB;
        }

        public static String keyD() {
            return keyD;
        }

        public static String keyA() {
            return keyA;
        }

        public static String keyC() {
            return keyC;
        }
    }
}
