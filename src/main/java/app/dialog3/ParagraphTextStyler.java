/*
 * Builds a two-line rich text in a TextView from four decoded strings, each bold at 13sp, with the
 * colors alternating: the first and third segments use AccountStore.INSTANCE and the second and
 * fourth use AccountStore.ACCENT. Each append opens a segment, and the setters that follow style
 * only that segment, so every setter must come after its own append.
 */
package app.dialog3;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.blankj.utilcode.util.SpanUtils;

public final class ParagraphTextStyler extends Lambda implements Function1 {
    public static final ParagraphTextStyler INSTANCE = new ParagraphTextStyler();

    public ParagraphTextStyler() {
        super(1);
    }

    public final void apply(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, app.codec3.StringDecoder.decode("FwkdFTgcFSg="));

        Context context = textView.getContext();

        SpanUtils c = SpanUtils.with(textView);

        // First segment of line one, styled by the three calls that follow.
        c.append(app.codec3.StringDecoder.decode("hsrnh/L8mcjDiNbqht/pm8zbgvrak/76heDgldrY"));

        int color = ContextCompat.getColor(context, AccountStore.INSTANCE);
        c.setForegroundColor(color);

        c.setBold();

        c.setFontSize(13, true);

        c.append(app.codec3.StringDecoder.decode("hvDNhtTKlfHPh+j/"));

        // The same variable is reused for the accent resource of segment two.
        color = ContextCompat.getColor(context, AccountStore.ACCENT);
        c.setForegroundColor(color);

        c.setBold();

        c.setFontSize(13, true);

        // Ends line one, so the next append starts line two.
        c.appendLine();

        c.append(app.codec3.StringDecoder.decode("hsjhhv7zmd/yhM7Uj/jRltzHit3i"));

        color = ContextCompat.getColor(context, AccountStore.INSTANCE);
        c.setForegroundColor(color);

        c.setBold();

        c.setFontSize(13, true);

        // Fourth segment, the accent-colored end of line two, styled like segment two.
        c.append(app.codec3.StringDecoder.decode("hfvFiPL1mN75hsfJj/fKl9j0gM/z"));

        color = ContextCompat.getColor(context, AccountStore.ACCENT);
        c.setForegroundColor(color);

        c.setBold();

        c.setFontSize(13, true);
        // create() runs once, after all four segments are staged.
        c.create();
    }

    @Override
    public Object invoke(Object v) {
        this.apply((android.widget.TextView) v);
        return Unit.INSTANCE;
    }

}
