package app.contract;

/**
 * Content provider authorities of the app's own providers (FileIndexProvider, ResidualProvider,
 * CacheRuleProvider); handed out by CacheManageFragment.authorities().
 */
public interface AccelSampler {
    String fileIndexAuthority();

    String residualAuthority();

    String cacheRuleAuthority();
}
