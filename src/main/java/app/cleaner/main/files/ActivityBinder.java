package app.cleaner.main.files;

import com.selmelor.yxgjercts.R;

/**
 * The sort-options popup of defPackage.MediaPickerActivity (app/view/list/adapter/FilterPopupWindow reads
 * its four choices by the ids app/picker/files/IdRes.resId11, resIdTab2, resIdTab3, resIdTab4).
 */
public final class ActivityBinder {
    public static final int resLayout = R.layout.h8files_sort_popup;

    private ActivityBinder() {
    }
}
