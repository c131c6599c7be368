package app.binding.screen.row.detail;

public final class ViewIds {
    public static final int view_7f070212 = 2131165714;
    public static final int view_7f070217 = 2131165719;
    public static final int view_7f070216 = 2131165718;
    public static final int view_7f070230 = 2131165744;
    public static final int iconId = 2131165833;
    public static final int view_7f07028c = 2131165836;
    public static final int view_7f070287 = 2131165831;
    public static final int view_7f07020b = 2131165707;
    public static final int view_7f07027d = 2131165821;
    public static final int view_7f07028b = 2131165835;
    public static final int view_7f070218 = 2131165720;
    public static final int view_7f070213 = 2131165715;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int bg_counting = com.selmelor.yxgjercts.R.drawable.hj_bg_counting;
    public static final int bg_ready = com.selmelor.yxgjercts.R.drawable.hj_bg_ready;
    public static final int iconChecked = com.selmelor.yxgjercts.R.drawable.h8photo_icon_checked;
    public static final int iconHint = com.selmelor.yxgjercts.R.drawable.h8photo_icon_hint;
}
