package app.account.util;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

import app.codec3.StringDecoder;

public class LocaleUtil {
    static {
        StringDecoder.decode("");
    }

    public static boolean setLocale(Resources resources, Locale goalLocale) {
        if (goalLocale == null) {
            return false;
        }
        boolean result = false;
        try {
            if (!TextUtils.isEmpty(goalLocale.getLanguage())) {
                Locale defaultLocale = Locale.getDefault();
                if (defaultLocale != goalLocale) {
                    Configuration configuration = new Configuration(resources.getConfiguration());
                    configuration.locale = goalLocale;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        configuration.setLayoutDirection(goalLocale);
                    }
                    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                    result = true;
                }
            }
        } catch (Exception e) {
        }
        return result;
    }
}
