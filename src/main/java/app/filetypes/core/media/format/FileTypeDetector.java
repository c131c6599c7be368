package app.filetypes.core.media.format;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.codec3.StringDecoder;
import app.filetypes.core.media.DimenResIds;

public final class FileTypeDetector {
    public static final FileTypeDetector INSTANCE = new FileTypeDetector();

    public final boolean isVideoExtension(String extension) {
        Intrinsics.checkNotNullParameter(extension, StringDecoder.decode(""));
        String lowerCase = extension.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, StringDecoder.decode(""));
        return StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false);
    }

    public final boolean isAudioExtension(String extension) {
        Intrinsics.checkNotNullParameter(extension, StringDecoder.decode(""));
        String lowerCase = extension.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, StringDecoder.decode(""));
        return StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false);
    }

    public final boolean isArchiveExtension(String extension) {
        Intrinsics.checkNotNullParameter(extension, StringDecoder.decode(""));
        String lowerCase = extension.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, StringDecoder.decode(""));
        return StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false);
    }

    public final boolean isRasterCode(int code) {
        return code == 131 || code == 137 || code == 145;
    }

    public final boolean isSpecialCode(int code) {
        return code == 138 || code == 140;
    }

    // Returns a resource id, or -1 / -2 for extensions matched by isArchiveExtension / isAudioExtension.
    public final int getTypeRes(String afterLastDot) {
        Intrinsics.checkNotNullParameter(afterLastDot, StringDecoder.decode(""));
        String lowerCase = afterLastDot.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, StringDecoder.decode(""));
        return StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false) ? DimenResIds.dimenId04 : !StringsKt.contains(lowerCase, StringDecoder.decode(""), false) && !StringsKt.contains(lowerCase, StringDecoder.decode(""), false) ? !StringsKt.contains(lowerCase, StringDecoder.decode(""), false) && !StringsKt.contains(lowerCase, StringDecoder.decode(""), false) ? !StringsKt.contains(lowerCase, StringDecoder.decode(""), false) ? !StringsKt.contains(lowerCase, StringDecoder.decode(""), false) ? (StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false)) ? DimenResIds.dimenId06 : StringsKt.contains(lowerCase, StringDecoder.decode(""), false) ? DimenResIds.dimenId05 : (StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false)) ? DimenResIds.dimenId06 : (StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false)) ? -1 : (StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false) || StringsKt.contains(lowerCase, StringDecoder.decode(""), false)) ? -2 : DimenResIds.dimenId01 : DimenResIds.dimenId07 : DimenResIds.dimenId03 : DimenResIds.dimenId02 : DimenResIds.dimenId08;
    }
}
