package Common.ui.widget.dialog.builder;

import android.content.Context;
import android.widget.LinearLayout;

/** The dialog's column: top view, body, bottom view. */
public class DialogContainer extends LinearLayout {

    public DialogContainer(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
