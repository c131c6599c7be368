package app.list.item.res.font;

import android.content.Context;
import android.graphics.Typeface;

public class TypefaceCache {


    public static Typeface typeface;

    public static Typeface load(Context context, String assetPath) {

        if (typeface == null) {
            try {

                typeface = Typeface.createFromAsset(context.getAssets(), assetPath);

            } catch (Exception e) {
                return null;
            }
        }
        return typeface;
    }


}
