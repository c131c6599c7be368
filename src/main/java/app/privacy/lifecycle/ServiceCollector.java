package app.privacy.lifecycle;

import java.util.List;

import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu93fu93f_2;
import u917u92c.u930u902u942u93fu91fu942u94du915u92c.u917u92c_2;

public interface ServiceCollector {

    List<AbstractCache> collect();

    /** Default implementation: collects nothing. */
    public final class ServiceCollectorHelper {
        /**
         * Default for collectors that report no caches. The returned list comes from the imported
         * factory call and is not built here.
         */
        public static List<AbstractCache> collect(ServiceCollector collector) {
            u92fu93fu93f_2.किककू(collector, "this");
            return u917u92c_2.यलट();
        }
    }
}
