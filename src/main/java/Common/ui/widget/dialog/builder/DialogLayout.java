package Common.ui.widget.dialog.builder;

import android.content.Context;
import android.widget.FrameLayout;

/** Holds the dialog's body, inflated from the builder's layout. */
public class DialogLayout extends FrameLayout {

    public DialogLayout(Context context) {
        super(context);
    }
}
