/*
 * Listens to a Glide request for one image view. It shows Screen.errorImage on failure and does
 * nothing extra on success. Neither callback consumes the event.
 */
package app.core.core.feature.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;

import app.core.core.feature.Screen;

public final class ImageLoadListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final ImageView view;

    public ImageLoadListener(ImageView imageView) {
        this.view = imageView;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object obj, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean first) {
        // False leaves placing the drawable into the target to Glide.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object obj, com.bumptech.glide.request.target.Target<Drawable> target, boolean first) {
        this.view.setImageResource(Screen.errorImage);
        // Because this is not true, Glide still passes the failure to the target once the error
        // resource is applied.
        return false;
    }
}
