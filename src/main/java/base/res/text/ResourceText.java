package base.res.text;

import android.content.Context;
import android.content.res.Resources;

/** Reads a resource's text. */
public final class ResourceText {
    private ResourceText() {
    }

    /** The text of resource id in context's resources, or null when the id is not there. */
    public static String get(Context context, int id) {
        try {
            CharSequence text = context.getResources().getText(id);
            return text == null ? null : text.toString();
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
