package app.core.ui.base;

/** What a screen hands out through {@link ServiceRegistrantProvider#getMetaDao()}. */
public enum MetaDao {
    DEFAULT
}
