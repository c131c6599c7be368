package app.media.common;

/** Told when a promo notification was shown. */
public interface StateListener {
    void onShown();
}
