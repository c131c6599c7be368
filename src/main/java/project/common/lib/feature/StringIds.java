package project.common.lib.feature;

import com.selmelor.yxgjercts.R;

/** Texts of the single-item screen of the recycle bin (defPackage.ItemPickerActivity) and its confirm dialog. */
public final class StringIds {
    public static final int dialog_title = R.string.w5s_picker_dialog_title;
    public static final int dialog_message = R.string.w5s_picker_dialog_message;
    public static final int dialog_subject = R.string.w5s_picker_dialog_subject;
    public static final int dialog_left = R.string.w5s_picker_dialog_left;
    public static final int dialog_right = R.string.w5s_picker_dialog_right;

    private StringIds() {
    }
}
