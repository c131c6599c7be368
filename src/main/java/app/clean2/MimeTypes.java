/*
 * Classifies MIME types by their top-level prefix, and maps file extensions to MIME types through
 * Android's MimeTypeMap.
 */
package app.clean2;

import android.webkit.MimeTypeMap;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MimeTypes {
    public static final Helper helper = new Helper();

    public static final class Helper {
        public final boolean isImage(String mimeType) {
            // This is a case-sensitive prefix test, so "Image/png" is not an image, and null gives
            // false.
            return mimeType != null && StringsKt.startsWith(mimeType, "image/", false);
        }

        /** True for image, video and audio MIME types; null gives false. */
        public final boolean isMediaMimeType(String mimeType) {
            return mimeType != null && (mimeType.startsWith("image/") || mimeType.startsWith("video/") || mimeType.startsWith("audio/"));
        }

        public final String getMimeType(String extName) {
            if (extName != null) {
                MimeTypeMap singleton = MimeTypeMap.getSingleton();
                // The extension is lowercased before lookup, so "JPG" and "jpg" resolve alike. An
                // unknown extension or null input returns null.
                String lowerCase = extName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                return singleton.getMimeTypeFromExtension(lowerCase);
            }
            return null;
        }
    }
}
