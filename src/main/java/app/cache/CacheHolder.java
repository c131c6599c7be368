package app.cache;

/** The holder app.scan3.ImageScanner keeps beside its grouping strategies; it holds nothing yet. */
public final class CacheHolder {
}
