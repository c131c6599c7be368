package app.dialog3;

import com.selmelor.yxgjercts.R;

/** View ids of the app.ui.binding2 bindings. */
public final class ViewIds {
    public static final int frame = R.id.frame;
    public static final int recycler = R.id.recycler;
    public static final int first_text = R.id.first_text;
    public static final int text = R.id.text;
    public static final int image = R.id.image;

    private ViewIds() {
    }
}
