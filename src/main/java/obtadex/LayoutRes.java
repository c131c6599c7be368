package obtadex;

public final class LayoutRes {

    public static final int item = 2131427366;
    public static final int layoutHeader = 2131427367;
    public static final int layoutFooter = 2131427368;
    public static final int layoutEmpty = 2131427369;
}
