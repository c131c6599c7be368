package app.startup2;

/**
 * Kinds of file app.media.BatteryTask.categoryOf tells apart by extension. The values only need to differ from
 * each other and from the -1 (document) and -2 (audio) that categoryOf also returns.
 */
public final class FileCategory {
    public static final int UNKNOWN = 0;
    public static final int IMAGE = 1;
    public static final int VIDEO = 2;
    public static final int AUDIO = 3;
    public static final int DOCUMENT = 4;
    public static final int EBOOK = 5;
    public static final int ARCHIVE = 6;
    public static final int APK = 7;

    private FileCategory() {
    }
}
