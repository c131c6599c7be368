/*
 * Builds a short language tag from the default locale: the lowercased language code, with "-tw"
 * appended only when the country is TW in any letter case. All other countries are dropped, so
 * zh/TW gives "zh-tw", zh/CN gives "zh" and en/US gives "en".
 */
package app.clean2;

import android.text.TextUtils;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LocaleUtils {
    public static final String getLanguageTag() {
        String language;
        String country = null;
        try {
            language = Locale.getDefault().getLanguage();
        } catch (Exception e) {
            language = null;
        }
        try {
            country = Locale.getDefault().getCountry();
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(language)) {
            // An unreadable or empty language yields null, even when a country is known.
            return null;
        }
        if (StringsKt.equals("tw", country, true)) {
            country = "tw";
        } else {
            country = null;
        }
        Intrinsics.checkNotNull(language);
        String lowerCase = language.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        if (!TextUtils.isEmpty(country)) {
            return Intrinsics.stringPlus(lowerCase, Intrinsics.stringPlus("-", country));
        }
        return lowerCase;
    }
}
