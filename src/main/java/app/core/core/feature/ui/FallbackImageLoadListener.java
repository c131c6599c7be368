/*
 * Glide request listener that puts Screen.errorImage into its image view when a load fails. In
 * both outcomes it returns false and leaves the rest of the handling to Glide.
 */
package app.core.core.feature.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;

import app.core.core.feature.Screen;

public final class FallbackImageLoadListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final ImageView view;

    public FallbackImageLoadListener(ImageView imageView) {
        this.view = imageView;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object obj, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean first) {
        // Returning false lets Glide set the loaded drawable on the target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object obj, com.bumptech.glide.request.target.Target<Drawable> target, boolean first) {
        this.view.setImageResource(Screen.errorImage);
        // Returning false means the target's own failure handling still runs after the error image
        // is set.
        return false;
    }
}
