/*
 * Adds the status bar height to the binding root's existing top padding and keeps the other sides
 * unchanged.
 */
package app.core.ui.base;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;

public final class StatusBarPadding {
  public static <T extends ViewBinding> void apply(
      final T binding
  ) {
    View root = binding.getRoot();
    // The padding is additive, so applying it twice to the same root doubles the extra top space.
    root.setPadding(
        root.getPaddingLeft(),
        root.getPaddingTop() + BarUtils.getStatusBarHeight(),
        root.getPaddingRight(),
        root.getPaddingBottom()
    );
  }
}
