package app.codec3;

import android.app.Activity;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/** Lays a screen out under a translucent, light status bar, its content kept below the bar. */
public final class ScreenInitializer {
    public static final ScreenInitializer INSTANCE = new ScreenInitializer();

    public final void start(Activity activity, ViewBinding binding) {
        QMUIStatusBarHelper.translucent(activity);
        QMUIStatusBarHelper.setStatusBarLightMode(activity);
        View root = binding.getRoot();
        root.setPadding(root.getPaddingLeft(), root.getPaddingTop() + QMUIStatusBarHelper.getStatusbarHeight(activity),
                root.getPaddingRight(), root.getPaddingBottom());
    }
}
