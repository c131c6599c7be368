package app.util;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.codec3.StringDecoder;
import app.lib.base.startup.ResourceIdsMain;

public final class FileTypeHelper {

    public static final FileTypeHelper INSTANCE = new FileTypeHelper();

    public final String getMimeType(File file) {
        String extension = getExtension(file);
        if (extension == null) {
            return StringDecoder.decode("");
        }
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mimeType != null && mimeType.length() > 0) {
            return mimeType;
        }
        return StringDecoder.decode("");
    }

    public final boolean isApk(String str) {
        return TextUtils.isEmpty(str) ? false : StringsKt.equals(StringDecoder.decode(""), str, true);
    }

    // Lower-cased extension of an existing regular file, or null.
    public final String getExtension(File file) {
        String str = null;
        if (file == null || !file.exists() || file.isDirectory()) {
            return null;
        }
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(""));
        if (!Intrinsics.areEqual(name, "") && !StringsKt.startsWith(name, StringDecoder.decode(""), false)) {
            int index = StringsKt.lastIndexOf((CharSequence) name, StringDecoder.decode(""), StringsKt.getLastIndex(name), false);
            if (index != -1) {
                String substring = name.substring(index + 1);
                Intrinsics.checkNotNullExpressionValue(substring, StringDecoder.decode(""));
                Locale locale = Locale.US;
                Intrinsics.checkNotNullExpressionValue(locale, StringDecoder.decode(""));
                str = substring.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(""));
            }
        }
        return str;
    }

    public final boolean isVideoFile(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        return isVideoMime(getMimeType(new File(str)));
    }

    public final boolean isOfficeFile(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        return isOfficeMime(getMimeType(new File(str)));
    }

    public final boolean isExactMime(String str) {
        return str != null && Intrinsics.areEqual(str, StringDecoder.decode(""));
    }

    public final boolean isVideoMime(String str) {
        if (str != null) {
            if (!StringsKt.endsWith(str, StringDecoder.decode(""), false)) {
                return isSpecialMime(str);
            }
            return true;
        }
        return false;
    }

    public final boolean isAudioFile(String str) {
        return TextUtils.isEmpty(str) ? false : StringsKt.equals(StringDecoder.decode(""), str, true);
    }

    public final boolean isTextMime(String str) {
        return str != null && StringsKt.endsWith(str, StringDecoder.decode(""), false);
    }

    public final boolean isPresentationFile(String str) {
        return !TextUtils.isEmpty(str) && (StringsKt.equals(StringDecoder.decode(""), str, true) || StringsKt.equals(StringDecoder.decode(""), str, true));
    }

    public final boolean isSpreadsheetFile(String str) {
        return !TextUtils.isEmpty(str) && (StringsKt.equals(StringDecoder.decode(""), str, true) || StringsKt.equals(StringDecoder.decode(""), str, true));
    }

    public final boolean isPdfFile(String str) {
        return TextUtils.isEmpty(str) ? false : StringsKt.equals(StringDecoder.decode(""), str, true);
    }

    // Text after the last '.', or the whole string when it has none.
    public final String extensionOf(String str) {
        if (str == null) {
            return null;
        }
        int index = StringsKt.lastIndexOf((CharSequence) str, '.', StringsKt.getLastIndex(str), false);
        if (index == -1) {
            return str;
        }
        String substring = str.substring(index + 1);
        Intrinsics.checkNotNullExpressionValue(substring, StringDecoder.decode(""));
        return substring;
    }

    public final boolean isSpecialMime(String str) {
        return str != null && Intrinsics.areEqual(str, StringDecoder.decode(""));
    }

    public final boolean isImageFile(String str) {
        return !TextUtils.isEmpty(str) && (StringsKt.equals(StringDecoder.decode(""), str, true) || StringsKt.equals(StringDecoder.decode(""), str, true));
    }

    public final boolean isTextFile(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        return isTextMime(getMimeType(new File(str)));
    }

    public final boolean isOfficeMime(String str) {
        if (str != null) {
            if (!StringsKt.endsWith(str, StringDecoder.decode(""), false)) {
                return Intrinsics.areEqual(str, StringDecoder.decode(""));
            }
            return true;
        }
        return false;
    }

    // Picks the type resource from the MIME type first, then from the extension.
    public final int getTypeCode(String str) {
        if (str != null && str.length() != 0) {
            File file = new File(str);
            String extensionOf = extensionOf(str);
            String mimeType = getMimeType(file);
            return (mimeType == null || mimeType.length() == 0) ? ResourceIdsMain.typeOther : isVideoMime(mimeType) ? ResourceIdsMain.typeVideo : isOfficeMime(mimeType) ? ResourceIdsMain.typeOffice : isTextMime(mimeType) ? ResourceIdsMain.typeText : isApk(extensionOf) ? ResourceIdsMain.typeApk : isAudioFile(extensionOf) ? ResourceIdsMain.typeAudio : isImageFile(extensionOf) ? ResourceIdsMain.typeImage : isPdfFile(extensionOf) ? ResourceIdsMain.typePdf : isPresentationFile(extensionOf) ? ResourceIdsMain.typePresentation : isSpreadsheetFile(extensionOf) ? ResourceIdsMain.typeSpreadsheet : isExactMime(mimeType) ? ResourceIdsMain.typeExactMime : ResourceIdsMain.typeOther;
        }
        return ResourceIdsMain.typeOther;
    }
}
