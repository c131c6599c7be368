package app.image;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import java.util.List;
import java.util.Map;

import app.image.engine.config.Registry;
import app.image.engine.config.Settings;
import app.image.request.BaseOptions;
import app.image.request.Interceptor;
import app.image.request.Options;
import app.image.request.target.ViewTarget;
import app.image.request.target.ViewTargetFactory;

/**
 * All fields are fixed at construction except cachedOptions, which getOptions fills on first use.
 */
public class AccelSampler extends ContextWrapper {
    /**
     * Returned when no request is registered for a data class.
     */
    public static final AsyncRequest<?, ?> EMPTY_ASYNC_REQUEST = new EmptyAsyncRequest<>();

    public final Registry.Config config;
    public final ViewTargetFactory viewTargetFactory;
    public final Settings settings;
    public final Map<Class<?>, AsyncRequest<?, ?>> loaderMap;
    public final ScanCallbacks callbacks;
    public final ImageLoader.GuideHandler guideBuilder;
    public final List<Interceptor<Object>> interceptors;
    public final int size;
    public final boolean enabled;

    public Options cachedOptions;

    public AccelSampler(
            Context context,
            Registry.Config config,
            ScanCallbacks callbacks,
            ViewTargetFactory viewTargetFactory,
            ImageLoader.GuideHandler guideBuilder,
            Map<Class<?>, AsyncRequest<?, ?>> loaderMap,
            List<Interceptor<Object>> interceptors,
            Settings settings,
            boolean enabled,
            int size
    ) {
        // Keeps the application context, so holding this object does not keep a shorter-lived
        // context alive.
        super(context.getApplicationContext());
        this.config = config;
        this.callbacks = callbacks;
        this.viewTargetFactory = viewTargetFactory;
        this.guideBuilder = guideBuilder;
        this.interceptors = interceptors;
        this.loaderMap = loaderMap;
        this.settings = settings;
        this.enabled = enabled;
        this.size = size;
    }

    public Registry.Config getConfig() {
        return config;
    }

    /*
     * Builds and locks the options on first use, then returns the cached instance.
     */
    public synchronized Options getOptions() {
        if (cachedOptions == null) {
            BaseOptions options = guideBuilder.build();
            // Locked before it is cached, so no caller ever receives an unlocked instance.
            options.lock();
            // Throws ClassCastException if the builder returns a BaseOptions that is not an
            // Options.
            cachedOptions = (Options) options;
        }
        return cachedOptions;
    }

    public List<Interceptor<Object>> getInterceptors() {
        return interceptors;
    }

    /**
     * Exact class first, then supertypes: with only Number registered, Integer resolves to
     * Number's request.
     */
    public <T> AsyncRequest<?, T> getAsyncRequest(Class<T> dataClass) {
        AsyncRequest<?, T> asyncRequest = (AsyncRequest<?, T>) loaderMap.get(dataClass);

        if (asyncRequest == null) {
            // no exact match: take a request registered for a supertype
            for (Map.Entry<Class<?>, AsyncRequest<?, ?>> entry : loaderMap.entrySet()) {
                // No break, so when several supertypes match, the last one in the map's iteration
                // order wins.
                if (entry.getKey().isAssignableFrom(dataClass)) {
                    asyncRequest = (AsyncRequest<?, T>) entry.getValue();
                }
            }
        }

        // Never returns null; unmatched classes share the single empty request.
        return asyncRequest != null ? asyncRequest : (AsyncRequest<?, T>) EMPTY_ASYNC_REQUEST;
    }

    public Settings getSettings() {
        return settings;
    }

    public ScanCallbacks getCallbacks() {
        return callbacks;
    }

    public <X> ViewTarget<ImageView, X> getViewTarget(ImageView view,
                                                      Class<X> transcodeClass) {
        return viewTargetFactory.build(view, transcodeClass);
    }

    public int getSize() {
        return size;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
