package lib.core.ui.base.config;

/** Turns the text the cloud config holds into an item's value; null when the text is not one. */
public interface ValueParser<T> {
    T parse(String text);
}
