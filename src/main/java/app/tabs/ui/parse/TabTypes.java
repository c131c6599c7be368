package app.tabs.ui.parse;

/** The kinds of file a tab or a file name stands for (TabTypeResolver). */
public final class TabTypes {
    public static final int UNKNOWN = 0;
    public static final int IMAGE = 1;
    public static final int VIDEO = 2;
    public static final int AUDIO = 3;
    public static final int TEXT = 4;
    public static final int DOCUMENT = 5;
    /** Images of a second kind (animated or raw), shown apart from IMAGE. */
    public static final int IMAGE_ALT = 6;

    private TabTypes() {
    }
}
