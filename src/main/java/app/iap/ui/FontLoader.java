package app.iap.ui;

import android.content.Context;
import android.graphics.Typeface;

public class FontLoader {

    public static Typeface typeface;

    // The first font loaded is cached and returned for every later call; null if the asset can't be read.
    public static Typeface load(Context context, String fontPath) {
        // A failed load leaves the cache null, so the next call tries to read the asset again.
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
            } catch (Exception e) {
                return null;
            }
        }
        return typeface;
    }
}
