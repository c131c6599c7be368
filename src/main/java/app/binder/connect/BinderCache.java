/*
 * Finds service binders by name through a list of pluggable resolvers and keeps the binders it
 * finds in a shared cache that tracks their death. getInstance lazily creates the one
 * BinderCacheImpl, which is the in-process side of IServiceProvider. Its cacheService asks
 * findBinder for a binder, links a DeathLinker to it and stores it, and getService reads the cache
 * back. When a cached binder dies, its DeathLinker removes that name, so a later cacheService can
 * fetch it again.
 */
package app.binder.connect;

import android.content.Context;
import android.os.IBinder;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.data.ipc.RemotePrefs;

import androidx.collection.ArrayMap;

public final class BinderCache {

    public static BinderCacheImpl instance;

    /**
     * Resolvers are asked in the order they were registered, and access to them is guarded by
     * synchronizing on this list.
     */
    public static final List<ServiceConnector.ServiceResolver> resolvers = new ArrayList<ServiceConnector.ServiceResolver>(6);

    static {
        RemotePrefs.register(null);
    }

    public static BinderCacheImpl getInstance(Context context) {
        synchronized (BinderCacheImpl.class) {
            if (instance == null) {
                instance = new BinderCacheImpl(context);
            }
        }
        return instance;
    }

    /**
     * The first resolver that returns non-null wins; with no resolvers or no match the result is
     * null.
     */
    public static IBinder findBinder(Context context, String name) {
        synchronized (resolvers) {
            IBinder binder = null;
            for (ServiceConnector.ServiceResolver resolver : resolvers) {
                binder = resolver.resolve(context, name);
                if (binder != null) break;
            }
            return binder;
        }
    }

    public static void registerResolver(ServiceConnector.ServiceResolver serviceLocator) {
        synchronized (resolvers) {
            resolvers.add(serviceLocator);
        }
    }

    public static class BinderCacheImpl extends IServiceProvider.ServiceProviderStub {

        public Context appContext;

        /**
         * Static, so every instance shares one cache; cacheService and DeathLinker both lock on
         * this map.
         */
        public static final ArrayMap<String, IBinder> cache = new ArrayMap<String, IBinder>();

        public BinderCacheImpl(Context context) {
            this.appContext = context;
        }

        public static ArrayMap<String, IBinder> getCache() {
            return cache;
        }

        @Override
        public final void cacheService(String name) {
            if (TextUtils.isEmpty(name)) {
                return;
            }
            synchronized (cache) {
                IBinder binder = BinderCache.findBinder(this.appContext, name);
                try {
                    if (binder != null) {
                        // Linking happens first: if the binder is already dead, linkToDeath
                        // throws, the exception is swallowed and nothing is stored.
                        binder.linkToDeath(new DeathLinker(name), 0);
                        cache.put(name, binder);
                    }
                } catch (Exception ignore) {
                    //ignore
                }
            }
        }

        @Override
        public final IBinder getService(String name) {
            return cache.get(name);
        }

        public static final class DeathLinker implements IBinder.DeathRecipient {

            public String serviceName = null;

            public DeathLinker(String serviceName) {
                this.serviceName = serviceName;
            }

            @Override
            public final void binderDied() {
                synchronized (getCache()) {
                    getCache().remove(serviceName);
                }
            }

        }

    }

}
