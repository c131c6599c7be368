package lib.core.ui.entities;

import lib.core.ui.base.config.AccelSampler;
import lib.core.ui.base.config.CacheManageFragment;
import lib.core.ui.base.config.Entry;
import lib.core.ui.base.config.IntValue;

/** The cloud-controlled config items (app.config.ConfigManager gives them). */
public interface ReportStats {
    Entry<CacheManageFragment> getSplashLoadingTimeout();

    Entry<AccelSampler> getCustomerServiceContact(String key);

    Entry<IntValue> getZeroIntConfig(String key);

    Entry<IntValue> getNegativeIntConfig(String key);
}
