/*
 * Resolves named service binders, either from local resolvers or from a remote IServiceProvider.
 * getProvider finds that provider in three ways: it reuses a held one, starts a bindService
 * connection once, and synchronously asks a content provider for a binder. getBinder then asks the
 * provider for a service, caches each result per name and drops it when it dies. getInterface
 * wraps getBinder with retries and converts the binder through a caster. The shared static state
 * (provider, connectedProvider, binding and binderCache) is read and written under the lock
 * object.
 */
package app.binder.connect;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;

import defPackage.BinderProvider;
import defPackage.BinderService;

import app.codec3.StringDecoder;

import androidx.collection.ArrayMap;

public class ServiceConnector {

    /**
     * Set by the bindService connection; getProvider adopts it when no provider is held or when
     * the content-provider lookup fails.
     */
    public static IServiceProvider connectedProvider;

    public static IServiceProvider provider;

    public static final ArrayMap<String, IBinder> binderCache = new ArrayMap<String, IBinder>(4);

    /**
     * When true, getBinder asks the registered resolvers in this process instead of a remote
     * provider.
     */
    public static volatile boolean useLocal = false;

    public static Object lock = new Object();

    /**
     * True while a bind is pending or connected, so getProvider starts at most one bind at a time.
     */
    public static boolean binding = false;

    public static ServiceConnection connection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            synchronized (ServiceConnector.getLock()) {
                setBinding(true);
            }
            if (service != null) {
                IServiceProvider provider = IServiceProvider.ServiceProviderStub.asInterface(service);
                synchronized (ServiceConnector.getLock()) {
                    connectedProvider = provider;
                }
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            synchronized (ServiceConnector.getLock()) {
                connectedProvider = null;
                setBinding(false);
            }
        }
    };

    /**
     * Linked to the held provider's binder; when that binder dies, the provider and every per-name
     * binder are dropped, so the next getProvider looks the provider up again.
     */
    public static IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public final void binderDied() {
            synchronized (ServiceConnector.getLock()) {
                provider = null;
                ServiceConnector.getBinderCache().clear();
            }
        }
    };

    public static boolean setBinding(boolean binding) {
        ServiceConnector.binding = binding;
        return binding;
    }

    /**
     * Asks the provider to cache the named service on its side, then forgets the local entry so
     * the next lookup fetches it fresh. Returns false on an empty name, a null provider or any
     * exception.
     */
    public static boolean cacheRemote(IServiceProvider provider, String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        if (provider == null) {
            return false;
        }
        try {
            provider.cacheService(name);
            synchronized (ServiceConnector.getLock()) {
                ServiceConnector.getBinderCache().remove(name);
            }
            return true;
        } catch (Exception ignore) {
        }
        return false;
    }
    public static Object getLock() {
        return lock;
    }

    public static ArrayMap<String, IBinder> getBinderCache() {
        return binderCache;
    }

    public static IServiceProvider getProvider(Context context) {
        IServiceProvider result = null;
        // Records whether a provider was already held, so linkToDeath below runs only for a newly
        // obtained one.
        boolean held = false;
        synchronized (getLock()) {
            held = provider != null;
            if (provider == null) {
                if (connectedProvider != null) {
                    provider = connectedProvider;
                }
            }
            result = provider;
        }
        if (result == null) {
            boolean doCall = false;
            synchronized (getLock()) {
                // Only the caller that flips binding from false to true issues bindService; a
                // failed bind resets the flag.
                if (!binding) {
                    binding = true;
                    doCall = true;
                }
            }
            if (doCall) {
                try {
                    context.bindService(new Intent(context, BinderService.class), connection, Context.BIND_AUTO_CREATE);
                } catch (Exception ignore) {
                    synchronized (getLock()) {
                        binding = false;
                    }
                }
            }
            IBinder binder = null;
            try {
                // Independently of the asynchronous bind, a content-provider call returns the
                // binder synchronously in a Bundle.
                Uri uri = Uri.parse(new StringBuilder(StringDecoder.decode("AAMLFQsbBGVCTg=="))
                        .append(BinderProvider.getAuthority(context)).toString());
                Bundle bundle = context.getContentResolver().call(uri, StringDecoder.decode("BB8="), null, null);
                if (bundle != null) {
                    // Reads the binder directly when Bundle supports binders; otherwise it reads
                    // it through RemoteBinderHolder, whose class loader must be set first.
                    if (supportsBinderBundle()) {
                        binder = bundle.getBinder(StringDecoder.decode("AQg="));
                    } else {
                        bundle.setClassLoader(RemoteBinderHolder.class.getClassLoader());
                        binder = ((RemoteBinderHolder) bundle.getParcelable(StringDecoder.decode("AQg="))).binder;
                    }
                }
            } catch (Exception ignore) {
            }
            if (binder != null) {
                result = IServiceProvider.ServiceProviderStub.asInterface(binder);
            }
            synchronized (getLock()) {
                if (result == null) {
                    result = connectedProvider;
                }
                provider = result;
            }
        }
        if (result != null && !held) {
            try {
                // If the binder is already dead, this throws and the result is discarded.
                result.asBinder().linkToDeath(deathRecipient, 0);
            } catch (Exception ignore) {
                result = null;
            }
        }
        // The death recipient may have cleared provider in the meantime; in that case null is
        // returned instead of a dead provider.
        synchronized (getLock()) {
            if (result == null) {
                provider = null;
            }
            if (provider == null) {
                result = null;
            }
            return result;
        }
    }

    public static void addResolver(ServiceResolver serviceLocator) {
        BinderCache.registerResolver(serviceLocator);
    }

    public static IBinder getBinder(Context context, String name) {
        IBinder binder = null;
        synchronized (getLock()) {
            binder = binderCache.get(name);
        }
        if (binder != null && binder.isBinderAlive()) {
            return binder;
        }
        // The local result is cached even when it is null; because nothing live is then cached,
        // later calls query the resolvers again.
        if (useLocal) {
            binder = BinderCache.findBinder(context, name);
            synchronized (getLock()) {
                binderCache.put(name, binder);
            }
            return binder;
        }
        IServiceProvider provider = getProvider(context);
        if (provider == null) return null;
        try {
            binder = provider.getService(name);
            // On a miss, the provider is told to cache the service and is asked once more.
            if (binder == null && cacheRemote(provider, name)) {
                binder = provider.getService(name);
            }
            if (binder != null) {
                // If linking throws, the binder is still returned but is not cached.
                binder.linkToDeath(new ServiceDeathRecipient(name), 0);
                synchronized (getLock()) {
                    binderCache.put(name, binder);
                }
            }
        } catch (Exception ignore) {
        }
        return binder;
    }

    public static <TS extends IInterface> TS getInterface(Context context, String name, ServiceInterfaceCaster caster) {
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        IBinder binder = getBinder(context, name);
        // getBinder runs up to three times: once more after a null result, and again when the
        // binder does not answer pingBinder.
        if (binder == null) {
            binder = getBinder(context, name);
        }
        if (binder != null && !binder.pingBinder()) {
            binder = getBinder(context, name);
        }
        if (binder != null) {
            // In local mode, a binder that already implements IInterface is returned as is;
            // otherwise the caster builds the interface.
            if (useLocal && (binder instanceof IInterface)) {
                return (TS) binder;
            }
            return caster.cast(binder);
        }
        return null;
    }

    /**
     * Probes on each call whether Bundle.putBinder exists; if the method is missing, the call
     * throws and the result is false.
     */
    public static boolean supportsBinderBundle() {
        try {
            new Bundle().putBinder("", null);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public interface ServiceResolver {
        IBinder resolve(Context context, String name);
    }

    public interface ServiceInterfaceCaster {
        public <TS extends IInterface> TS cast(IBinder binder);
    }

    public static final class ServiceDeathRecipient implements IBinder.DeathRecipient {

        public String serviceName = null;

        public ServiceDeathRecipient(String serviceName) {
            this.serviceName = serviceName;
        }

        @Override
        public final void binderDied() {
            synchronized (ServiceConnector.getLock()) {
                // Removes only this name, so the next getBinder fetches that service again.
                ServiceConnector.getBinderCache().remove(this.serviceName);
            }
        }
    }

}
