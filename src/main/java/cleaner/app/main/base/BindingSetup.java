package cleaner.app.main.base;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewbinding.ViewBinding;

/** Lets a page's root keep clear of the status bar: its top padding follows the status-bar inset. */
public final class BindingSetup {
    private BindingSetup() {
    }

    public static void apply(ViewBinding binding) {
        final View root = binding.getRoot();
        final int top = root.getPaddingTop();
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            int bar = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            v.setPadding(v.getPaddingLeft(), top + bar, v.getPaddingRight(), v.getPaddingBottom());
            return insets;
        });
        ViewCompat.requestApplyInsets(root);
    }
}
