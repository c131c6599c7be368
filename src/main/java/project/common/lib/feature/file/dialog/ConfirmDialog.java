package project.common.lib.feature.file.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.selmelor.yxgjercts.R;

import project.common.lib.feature.DialogStyle;

/**
 * A title, a message and two buttons (left: negative, right: positive). The listener hears which was
 * pressed and when the dialog goes away; a WARNING style paints the positive button red.
 */
public class ConfirmDialog extends Dialog {

    public interface Listener {
        void onNegativeClick();

        void onPositiveClick();

        void onDismiss();
    }

    private final String title;
    private final String message;
    private final String left;
    private final String right;
    private DialogStyle style = DialogStyle.NORMAL;
    private Listener listener;

    public ConfirmDialog(Context context, String title, String message, String left, String right) {
        super(context);
        this.title = title;
        this.message = message;
        this.left = left;
        this.right = right;
        setOnDismissListener(d -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }

    public final void setStyle(DialogStyle style) {
        this.style = style;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public final void setOutsideCancelable(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w5s_confirm_dialog);
        ((TextView) findViewById(R.id.w5s_confirm_title)).setText(title);
        ((TextView) findViewById(R.id.w5s_confirm_message)).setText(message);
        TextView negative = findViewById(R.id.w5s_confirm_negative);
        TextView positive = findViewById(R.id.w5s_confirm_positive);
        negative.setText(left);
        positive.setText(right);
        if (style == DialogStyle.WARNING) {
            positive.setTextColor(Color.parseColor("#FFFF3B30"));
        }
        negative.setOnClickListener(v -> {
            if (listener != null) {
                listener.onNegativeClick();
            }
        });
        positive.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositiveClick();
            }
        });
    }
}
