/*
 * Declares how a component reports the PrivacyLifecycle instances it gathers, with a static
 * default that reports none.
 */
package app.privacy.lifecycle;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public interface ServiceCollector {

    List<PrivacyLifecycle> collect();

    /** Default implementation: collects nothing. */
    public final class ServiceCollectorHelper {
        public static List<PrivacyLifecycle> collect(ServiceCollector collector) {
            Intrinsics.checkNotNullParameter(collector, "this");
            // Kotlin's emptyList is read-only, so callers must not try to add to the result.
            return CollectionsKt.emptyList();
        }
    }
}
