package app.media.scan;

/**
 * Empty final class with no members to call.
 */
public final class ScanPlaceholder {
}
