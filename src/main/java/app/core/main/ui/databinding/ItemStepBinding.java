package app.core.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

import defPackage.ProgressIndicatorView;

/** View binding of res/layout/item_step.xml: one step row of the cool-down page. */
public final class ItemStepBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView text;
    public final ProgressIndicatorView indicator;

    private ItemStepBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.text = rootView.findViewById(R.id.text);
        this.indicator = rootView.findViewById(R.id.indicator);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemStepBinding inflate(LayoutInflater inflater) {
        return new ItemStepBinding((LinearLayout) inflater.inflate(R.layout.item_step, null, false));
    }

    public static ItemStepBinding bind(View view) {
        return new ItemStepBinding((LinearLayout) view);
    }
}
