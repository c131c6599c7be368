package loadingview.ui.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The loading dialog of the clean pages (FileCleanupActivity): a dialog in the given theme whose content
 * the page sets (a spinning progress view), shown while files are deleted.
 */
public class ProgressDialog extends Dialog {
    public ProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
