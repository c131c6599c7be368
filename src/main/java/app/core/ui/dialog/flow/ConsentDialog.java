package app.core.ui.dialog.flow;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.selmelor.yxgjercts.R;

/** The dialog that tells why the scans need storage access before the system asks for it. */
public final class ConsentDialog {

    private final Activity activity;
    private AlertDialog dialog;

    public ConsentDialog(Activity activity) {
        this.activity = activity;
    }

    /** Shows the explanation; {@code onConfirm} runs on "allow", {@code onCancel} on "not now" or when dismissed. */
    public void show(Runnable onConfirm, Runnable onCancel) {
        final boolean[] answered = {false};
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.hscreens_consent_title)
                .setMessage(R.string.hscreens_consent_message)
                .setPositiveButton(R.string.hscreens_consent_allow, (d, w) -> {
                    answered[0] = true;
                    onConfirm.run();
                })
                .setNegativeButton(R.string.hscreens_consent_cancel, (d, w) -> {
                    answered[0] = true;
                    onCancel.run();
                })
                .setOnDismissListener(d -> {
                    if (!answered[0]) {
                        answered[0] = true;
                        onCancel.run();
                    }
                })
                .create();
        dialog.show();
    }

    public AlertDialog getDialog() {
        return dialog;
    }
}
