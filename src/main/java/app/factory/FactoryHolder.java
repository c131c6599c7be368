/*
 * Wraps a Provider in a Builder, and getFactory asks that provider for a BatteryTask on every
 * call; SingletonProvider is one provider that always returns the shared AbstractCache.
 */
package app.factory;

public class FactoryHolder {
    public Builder builder;

    static public class Builder {

        public BatteryTask.Provider provider;
        static public BatteryTask.Provider getProvider(Builder builder) {
            return builder.provider;
        }

        public Builder(BatteryTask.Provider provider) {
            this.provider = provider;
        }

        public FactoryHolder build() {
            return new FactoryHolder(this);
        }
    }

    /**
     * A null builder is rejected here so getFactory never dereferences one; a builder holding a
     * null provider still fails later, inside getFactory.
     */
    public FactoryHolder(Builder builder) {
        if (builder == null) {
            throw new IllegalArgumentException("builder is null");
        }
        this.builder = builder;
    }

    public BatteryTask getFactory() {
        return Builder.getProvider(builder).get();
    }

    static public final class SingletonProvider implements BatteryTask.Provider {
        @Override
        public BatteryTask get() {
            return instance();
        }

        public AbstractCache instance() {
            return AbstractCache.getInstance();
        }
    }
}
