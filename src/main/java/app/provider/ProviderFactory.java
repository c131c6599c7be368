/*
 * Implements the CacheManageFragment contract. Each call returns a new ActivityBinder or
 * ProviderAuthorities, so every authorities object resolves its own lazy context.
 */
package app.provider;

import app.contract.AccelSampler;
import app.contract.CacheManageFragment;
import app.contract.ServiceClassProvider;

/**
 * 提供服务类和 Provider authority 的工厂。
 */
public final class ProviderFactory  implements CacheManageFragment {
    @Override
    public ServiceClassProvider serviceProvider() {
        return new ActivityBinder();
    }

    @Override
    public AccelSampler authorities() {
        return new ProviderAuthorities();
    }
}
