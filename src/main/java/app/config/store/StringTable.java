package app.config.store;

/** The fixed texts of an APK install request. */
public final class StringTable {
    private StringTable() {
    }

    /** The MIME type of an Android package. */
    public static String mimeType() {
        return "application/vnd.android.package-archive";
    }

    /** The scheme prefix of a file URI, for systems older than content URIs. */
    public static String uriPrefix() {
        return "file://";
    }
}
