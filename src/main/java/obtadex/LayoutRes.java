package obtadex;

public final class LayoutRes {

    public static final int item = 2131427366;
    public static final int layoutHeader = 2131427367;
    public static final int layoutFooter = 2131427368;
    public static final int layoutEmpty = 2131427369;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int list_item = com.selmelor.yxgjercts.R.layout.obtadex_binding_list_item;
    public static final int video_item = com.selmelor.yxgjercts.R.layout.binding_video_item;
}
