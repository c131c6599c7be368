/*
 * Declares four calls that each return a Request for registry, tag or logger data, and a Holder
 * that resolves the registered implementation from ServiceRegistry under its lock. DefaultImpls
 * holds static helpers that take the logger, a tag, a bit mask and a marker. Each helper rejects
 * any non-null marker, applies a fixed default tag when bit 0 of the mask is set, and then
 * forwards to one of the logger's methods. Holder.get must find an implementation registered under
 * TagLogger.class, or it throws ServiceNotFoundException.
 */
package app.privacy.callbacks;

import java.util.concurrent.locks.Lock;

import app.codec3.StringDecoder;
import app.privacy.sdk.data.model.LoggerInfo;
import app.privacy.sdk.data.model.RegistryInfo;
import app.privacy.sdk.data.model.Request;
import app.privacy.sdk.data.model.TagInfo;
import services.core.internal.registry.ServiceNotFoundException;
import services.core.internal.registry.ServiceRegistry;
import kotlin.jvm.internal.Intrinsics;

public interface TagLogger {
    Request<RegistryInfo> getRegistry();

    Request<TagInfo> getStringTag(String tag);

    Request<LoggerInfo> getTagger(String tag);

    Request<LoggerInfo> getLogger(String tag);

    static final class Holder {
        public static final Holder INSTANCE = new Holder();

        public final TagLogger get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();

            TagLogger impl;

            try {
                Object candidate = ServiceRegistry.INSTANCE.getServices().get(TagLogger.class);
                if (!(candidate instanceof TagLogger)) {
                    candidate = null;
                }

                impl = (TagLogger)candidate;
            } finally {
                lock.unlock();
            }

            // Both an absent and a mistyped registry entry arrive here as null.
            if (impl == null) {
                String className = TagLogger.class.getName();
                String message = StringDecoder.decode("N1ZfAgIUAyxDCxUECE0LEg4J");
                Intrinsics.stringPlus(className, message);
                throw new ServiceNotFoundException(className);
            }

            return impl;
        }
    }

    Holder INSTANCE = Holder.INSTANCE;

    public static final class DefaultImpls {
        public static Request getRegistry(TagLogger logger, String tag, int defaults, Object marker) {
            // Any non-null marker makes the helper throw before the mask is read, so callers must
            // pass null.
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decode("MBkVBBxVEz4BDQdSHgoRG0MIAAcPABwrTQAGFRwOAB0XH0UPAQFQLBgRBB0bFwAXQwULQRodGSxNFRUADgYRX0MKEA8NARkwA1tUOjEpJyw0JCw1KyogHi4qNTUsPCA9Ii4pJA=="));
            } else {
                // Only bit 0 of defaults matters: a mask of 1 or 3 replaces the caller's tag with
                // the fixed default, while 0 or 2 keeps it.
                if ((defaults & 1) != 0) {
                    tag = StringDecoder.decode("VyRTMCsMFw==");
                }

                return logger.getLogger(tag);
            }
        }

        public static Request getStringTag(TagLogger logger, String tag, int defaults, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decode("MBkVBBxVEz4BDQdSHgoRG0MIAAcPABwrTQAGFRwOAB0XH0UPAQFQLBgRBB0bFwAXQwULQRodGSxNFRUADgYRX0MKEA8NARkwA1tUMTsiPyo8PzAjPTYiFj01PT0n"));
            } else {
                if ((defaults & 1) != 0) {
                    tag = StringDecoder.decode("AjkRCgA4");
                }

                return logger.getTagger(tag);
            }
        }

        public static Request getTagger(TagLogger logger, String tag, int defaults, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decode("MBkVBBxVEz4BDQdSHgoRG0MIAAcPABwrTQAGFRwOAB0XH0UPAQFQLBgRBB0bFwAXQwULQRodGSxNFRUADgYRX0MKEA8NARkwA1tUPCw0OjA2PzEuIzAiAD4kJiQgICAsICMrNS82JAAkLzI9Oy4kJyojKw=="));
            } else {
                // The default tag here differs from the ones used by the other two helpers, so
                // each helper carries its own fallback.
                if ((defaults & 1) != 0) {
                    tag = StringDecoder.decode("BCsnUxo8Ng==");
                }

                return logger.getStringTag(tag);
            }
        }
    }
}
