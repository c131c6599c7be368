package cleaner.app.core.photo;

/**
 * The photo module's resource ids that the recycle bin page (defPackage/ImageRecycleActivity) reads,
 * pointing at the app's resources (res/values/h8photo.xml, res/layout/h8photo_*.xml).
 */
public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int iconList = com.selmelor.yxgjercts.R.drawable.h8photo_icon_list;
        public static final int iconGrid = com.selmelor.yxgjercts.R.drawable.h8photo_icon_grid;
        public static final int ok = com.selmelor.yxgjercts.R.drawable.h8photo_icon_delete;
    }

    public static final class string {
        public static final int countFormat = com.selmelor.yxgjercts.R.string.h8photo_count_format;
        public static final int confirmMessage = com.selmelor.yxgjercts.R.string.h8photo_confirm_message;
        public static final int confirmTitle = com.selmelor.yxgjercts.R.string.h8photo_confirm_title;
        public static final int confirmAction = com.selmelor.yxgjercts.R.string.h8photo_confirm_action;
        public static final int cancel = com.selmelor.yxgjercts.R.string.h8photo_cancel;
        public static final int ok = com.selmelor.yxgjercts.R.string.h8photo_delete;
        public static final int titleAll = com.selmelor.yxgjercts.R.string.h8photo_title_all;
        public static final int titleTwo = com.selmelor.yxgjercts.R.string.h8photo_title_two;
        public static final int titleThree = com.selmelor.yxgjercts.R.string.h8photo_title_three;
    }

    public static final class layout {
        public static final int footerLayout = com.selmelor.yxgjercts.R.layout.h8photo_sort_popup;
    }

    public static final class dimen {
        public static final int footerOffsetX = com.selmelor.yxgjercts.R.dimen.h8photo_popup_offset_x;
        public static final int footerOffsetY = com.selmelor.yxgjercts.R.dimen.h8photo_popup_offset_y;
    }
}
