package app.core.core.feature.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import u92fu93fu93f.u917u902u915u932u902.u930u932u902.u92cu902u93fu932.u917u92c.u930u942u92cu942u94du94d_2;
import u92fu93fu93f.u917u902u915u932u902.u930u932u902.u92cu902u93fu932.u930u932u902;

import app.core.core.feature.Screen;

/**
 * Load listener bound to one ImageView, with the same behaviour as ImageLoadListener. Only failure
 * touches the view.
 */
public final class FallbackImageLoadListener implements u92fu93fu93f.u917u902u915u932u902.u930u932u902.u915u92fu92fu915u942u942u92fu94du938.u917u92fu938u902u938u930_2<Drawable> {
    public final ImageView view;

    public FallbackImageLoadListener(ImageView imageView) {
        this.view = imageView;
    }

    @Override
    public boolean रूूकयरूकू(Drawable drawable, Object obj, u92fu93fu93f.u917u902u915u932u902.u930u932u902.u915u92fu92fu915u942u942u92fu94du938.u92fu93fu93f.u930u942u942u915u92fu930u942u915u942_2<Drawable> target, u930u932u902 dataSource, boolean first) {
        // Returns false without side effects, so the request handles the loaded drawable.
        return false;
    }

    @Override
    public boolean किककू(u930u942u92cu942u94du94d_2 exception, Object obj, u92fu93fu93f.u917u902u915u932u902.u930u932u902.u915u92fu92fu915u942u942u92fu94du938.u92fu93fu93f.u930u942u942u915u92fu930u942u915u942_2<Drawable> target, boolean first) {
        // On failure, shows Screen.errorImage in the view passed to the constructor.
        this.view.setImageResource(Screen.errorImage);
        return false;
    }
}
