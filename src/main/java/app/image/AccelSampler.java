/*
 * Bundles the image-loading collaborators handed to Glide requests (array pool, engine, registry,
 * view-target factory, request listeners and per-data-class transition options) behind the
 * application context. Most getters return the constructor's references unchanged. getOptions
 * builds request options from the factory on first call, locks them and hands the same instance to
 * every later caller. getAsyncRequest resolves transition options for a class by exact key, then
 * by any registered supertype, and otherwise returns a shared empty GenericTransitionOptions.
 */
package app.image;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.target.ImageViewTargetFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Registry;
import com.bumptech.glide.TransitionOptions;

public class AccelSampler extends ContextWrapper {
    /**
     * Returned when no request is registered for a data class.
     */
    public static final TransitionOptions<?, ?> EMPTY_ASYNC_REQUEST = new GenericTransitionOptions<>();

    public final ArrayPool config;
    public final ImageViewTargetFactory viewTargetFactory;
    public final Engine settings;
    public final Map<Class<?>, TransitionOptions<?, ?>> loaderMap;
    public final Registry callbacks;
    public final Glide.RequestOptionsFactory guideBuilder;
    public final List<RequestListener<Object>> interceptors;
    public final int size;
    public final boolean enabled;

    /**
     * Null until the first getOptions call, which fills it once; later calls return this same
     * locked instance.
     */
    public RequestOptions cachedOptions;

    public AccelSampler(
            Context context,
            ArrayPool config,
            Registry callbacks,
            ImageViewTargetFactory viewTargetFactory,
            Glide.RequestOptionsFactory guideBuilder,
            Map<Class<?>, TransitionOptions<?, ?>> loaderMap,
            List<RequestListener<Object>> interceptors,
            Engine settings,
            boolean enabled,
            int size
    ) {
        // Keeps the application context instead of the one passed in, so this long-lived object
        // does not hold on to a short-lived Activity or similar context.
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

    public ArrayPool getConfig() {
        return config;
    }

    /*
     * Builds and locks the options on first use, then returns the cached instance.
     */
    public synchronized RequestOptions getOptions() {
        if (cachedOptions == null) {
            BaseRequestOptions options = guideBuilder.build();
            // Locking marks the shared options so Glide rejects in-place changes; a caller that
            // needs different options must clone them first.
            options.lock();
            // Throws ClassCastException if the builder returns a BaseRequestOptions that is not an
            // Options.
            cachedOptions = (RequestOptions) options;
        }
        return cachedOptions;
    }

    public List<RequestListener<Object>> getInterceptors() {
        return interceptors;
    }

    public <T> TransitionOptions<?, T> getAsyncRequest(Class<T> dataClass) {
        TransitionOptions<?, T> asyncRequest = (TransitionOptions<?, T>) loaderMap.get(dataClass);

        if (asyncRequest == null) {
            // no exact match: take a request registered for a supertype
            for (Map.Entry<Class<?>, TransitionOptions<?, ?>> entry : loaderMap.entrySet()) {
                // The loop never breaks, so when several keys are supertypes of dataClass the last
                // match in the map's iteration order wins; with keys Drawable and Object, a
                // BitmapDrawable lookup gets whichever of the two is iterated later.
                if (entry.getKey().isAssignableFrom(dataClass)) {
                    asyncRequest = (TransitionOptions<?, T>) entry.getValue();
                }
            }
        }

        // A class with neither an exact nor a supertype match gets the shared empty options rather
        // than null, so callers need no null check.
        return asyncRequest != null ? asyncRequest : (TransitionOptions<?, T>) EMPTY_ASYNC_REQUEST;
    }

    public Engine getSettings() {
        return settings;
    }

    public Registry getCallbacks() {
        return callbacks;
    }

    public <X> ViewTarget<ImageView, X> getViewTarget(ImageView view,
                                                      Class<X> transcodeClass) {
        // The factory picks the kind of target from transcodeClass, so the same ImageView yields
        // different targets for different decoded types.
        return viewTargetFactory.buildTarget(view, transcodeClass);
    }

    public int getSize() {
        return size;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
