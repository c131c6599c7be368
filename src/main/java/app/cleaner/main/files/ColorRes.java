package app.cleaner.main.files;

import com.selmelor.yxgjercts.R;

/** Colours of defPackage.MediaPickerActivity: its status bar. */
public final class ColorRes {
    public static final int statusBarColor = R.color.h8files_status_bar;

    private ColorRes() {
    }
}
