/*
 * Supplies BaseDao.INSTANCE as a zero-argument function that AccelSampler wraps in LazyKt.lazy for
 * baseDao$delegate, so the lookup is deferred until first access.
 */
package app.registry2;

import app.media.scan.ScanPlaceholder;
import app.scan3.BaseDao;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$30 extends Lambda implements Function0 {
    public static final AccelSampler$30 INSTANCE;

    @Override
    public final Object invoke() {
        // Reading this static field makes sure AccelSampler's statics are initialized first.
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        BaseDao baseDao = BaseDao.INSTANCE;
        return baseDao;
    }

    static {
        AccelSampler$30 accelSampler$30 = new AccelSampler$30();
        INSTANCE = accelSampler$30;
    }

    public AccelSampler$30() {
        super(0);
    }
}
