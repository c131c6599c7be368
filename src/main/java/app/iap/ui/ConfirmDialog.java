/*
 * Shows a confirmation dialog that cannot be cancelled and whose text mixes plain segments with
 * two tappable link segments; it runs a caller-supplied action only when the user confirms.
 * onCreate reports an event built with ThirdBundleBuilder, styles the content text through
 * SpanUtils, and wires the cancel and confirm buttons. Both link segments go through openUrl,
 * which opens the agreement URL from LinkConfig in WebActivity. The stored onConfirm callback is
 * the only state shared between construction and the button handlers.
 */
package app.iap.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import screens.WebActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import com.blankj.utilcode.util.SpanUtils;

import app.codec3.StringDecoder;
import app.core.common.iap.LinkConfig;
import app.core.common.iap.ResColors;
import app.common.codec.support.ResIdsF;
import app.common.codec.support.ResIdsG;
import app.bundle.ThirdBundleBuilder;
import app.ui.dialog3.BaseDialog;

public final class ConfirmDialog extends BaseDialog {

    /**
     * Invoked once per confirm tap, after the dialog has been dismissed; the cancel button never
     * invokes it.
     */
    public final Function0<Unit> onConfirm;

    public ConfirmDialog(Context context, Function0<Unit> onConfirm_) {
        // The two-argument inflate attaches the layout to the given FrameLayout and returns that
        // FrameLayout, so BaseDialog receives the wrapper holding the inflated layout.
        super(context, LayoutInflater.from(context).inflate(ResIdsF.dialog_confirm, new FrameLayout(context)),
                -1, -1, 0, 0.0F, 48, null);
        onConfirm = onConfirm_;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reports one event each time the dialog is created, before any view setup.
        ThirdBundleBuilder builder = new ThirdBundleBuilder();
        builder.setName(StringDecoder.decode("ARkcPh4UFzoyExEGDA0RGgwCOhEBBQUv"));
        builder.build().report();
        // With both flags off, back presses and outside taps do nothing, so only the two buttons
        // close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // SpanUtils styles apply to the segment most recently appended, so each append below is
        // followed by its own color, click and size calls; create() then writes the combined text
        // into tv_content.
        SpanUtils span = SpanUtils.with((TextView) findViewById(ResIdsG.tv_content));
        span.append(StringDecoder.decode("i8PShs/blODwh/bajNTXmvvpjc7VkMnpiPH4lO3s"));
        span.setForegroundColor(androidx.core.content.
                ContextCompat.getColor(getContext(), ResColors.text_normal));
        span.setFontSize(16, true);
        span.append(StringDecoder.decode("gOzvhdLvlc71hPn9gc3LkOPn"));
        // The second segment is a link, tinted text_link and not underlined, that opens the
        // agreement page on tap.
        span.setClickSpan(androidx.core.content.
                        ContextCompat.getColor(getContext(), ResColors.text_link), false,
                v -> onLink2Click(this, v));
        span.setFontSize(16, true);
        span.append(StringDecoder.decode("hv7p"));
        span.setForegroundColor(androidx.core.content.
                ContextCompat.getColor(getContext(), ResColors.text_normal));
        span.setFontSize(16, true);
        // The fourth segment is the other link; it goes through onLink1Click but reaches the same
        // openUrl as the first link.
        span.append(StringDecoder.decode("gOzvienfldXFhs/fgdfclu7jjc/AlvDU"));
        span.setClickSpan(androidx.core.content.
                        ContextCompat.getColor(getContext(), ResColors.text_link), false,
                v -> onLink1Click(this, v));
        span.setFontSize(16, true);
        span.create();

        ViewKtKt.onClick(findViewById(ResIdsG.btn_cancel), 200L,
                clicked -> {
                    dismiss();
                    return Unit.INSTANCE;
                });

        ViewKtKt.onClick(findViewById(ResIdsG.btn_confirm), 200L,
                clicked -> {
                    // Dismisses before invoking onConfirm, so the callback runs while the dialog
                    // is already closing.
                    dismiss();
                    onConfirm.invoke();
                    return Unit.INSTANCE;
                });
    }

    public static final void onLink1Click(final ConfirmDialog $this, final View view) {
        $this.openUrl();
    }

    public static final void onLink2Click(final ConfirmDialog $this, final View view) {
        $this.openUrl();
    }

    /**
     * Reads the URL from LinkConfig at tap time and opens it with the application context from
     * Utils.getApp() rather than the dialog's context.
     */
    public final void openUrl() {
        String url = LinkConfig.INSTANCE.getAgreementUrl();
        WebActivity.Companion.openUrl$default(
                WebActivity.Companion,
                com.blankj.utilcode.util.Utils.getApp(),
                url,
                false,
                4,
                null);
    }
}
