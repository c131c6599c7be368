package app.media;

import java.util.Locale;

import kotlin.text.StringsKt;

import app.startup2.FileCategory;
import app.codec3.StringDecoder;

public final class BatteryTask {

    public static final BatteryTask INSTANCE = new BatteryTask();

    public final boolean isVideo(String extension) {
        String ext = extension.toLowerCase(Locale.ROOT);
        return StringsKt.contains(ext, StringDecoder.decode(""), false) ||
               StringsKt.contains(ext, StringDecoder.decode(""), false) ||
               StringsKt.contains(ext, StringDecoder.decode(""), false) ||
               StringsKt.contains(ext, StringDecoder.decode(""), false);
    }

    public final boolean isAudio(String extension) {
        String ext = extension.toLowerCase(Locale.ROOT);
        return StringsKt.contains(ext, StringDecoder.decode(""), false) ||
               StringsKt.contains(ext, StringDecoder.decode(""), false) ||
               StringsKt.contains(ext, StringDecoder.decode(""), false) ||
               StringsKt.contains(ext, StringDecoder.decode(""), false);
    }

    public final int categoryOf(String extension) {
        String ext = extension.toLowerCase(Locale.ROOT);

        if (StringsKt.contains(ext, StringDecoder.decode(""), false) || StringsKt.contains(ext, StringDecoder.decode(""), false)) {
            return FileCategory.IMAGE;
        }
        if (StringsKt.contains(ext, StringDecoder.decode(""), false) || StringsKt.contains(ext, StringDecoder.decode(""), false)) {
            return FileCategory.VIDEO;
        }
        if (StringsKt.contains(ext, StringDecoder.decode(""), false) || StringsKt.contains(ext, StringDecoder.decode(""), false)) {
            return FileCategory.ARCHIVE;
        }
        if (StringsKt.contains(ext, StringDecoder.decode(""), false)) {
            return FileCategory.AUDIO;
        }
        if (StringsKt.contains(ext, StringDecoder.decode(""), false)) {
            return FileCategory.APK;
        }
        if (StringsKt.contains(ext, StringDecoder.decode(""), false) || StringsKt.contains(ext, StringDecoder.decode(""), false) || StringsKt.contains(ext, StringDecoder.decode(""), false)) {
            return FileCategory.EBOOK;
        }
        if (StringsKt.contains(ext, StringDecoder.decode(""), false)) {
            return FileCategory.DOCUMENT;
        }
        if (StringsKt.contains(ext, StringDecoder.decode(""), false) || StringsKt.contains(ext, StringDecoder.decode(""), false) || StringsKt.contains(ext, StringDecoder.decode(""), false) || StringsKt.contains(ext, StringDecoder.decode(""), false)) {
            return FileCategory.EBOOK;
        }
        if (StringsKt.contains(ext, StringDecoder.decode(""), false) || StringsKt.contains(ext, StringDecoder.decode(""), false) || StringsKt.contains(ext, StringDecoder.decode(""), false) || StringsKt.contains(ext, StringDecoder.decode(""), false) || StringsKt.contains(ext, StringDecoder.decode(""), false) || StringsKt.contains(ext, StringDecoder.decode(""), false) || StringsKt.contains(ext, StringDecoder.decode(""), false) || StringsKt.contains(ext, StringDecoder.decode(""), false) || StringsKt.contains(ext, StringDecoder.decode(""), false) || StringsKt.contains(ext, StringDecoder.decode(""), false)) {
            return -1; // same list as isDocument
        }
        if (StringsKt.contains(ext, StringDecoder.decode(""), false) || StringsKt.contains(ext, StringDecoder.decode(""), false) || StringsKt.contains(ext, StringDecoder.decode(""), false) || StringsKt.contains(ext, StringDecoder.decode(""), false)) {
            return -2; // same list as isAudio
        }
        return FileCategory.UNKNOWN;
    }

    public final boolean isDocument(String extension) {
        String ext = extension.toLowerCase(Locale.ROOT);
        return StringsKt.contains(ext, StringDecoder.decode(""), false) ||
               StringsKt.contains(ext, StringDecoder.decode(""), false) ||
               StringsKt.contains(ext, StringDecoder.decode(""), false) ||
               StringsKt.contains(ext, StringDecoder.decode(""), false) ||
               StringsKt.contains(ext, StringDecoder.decode(""), false) ||
               StringsKt.contains(ext, StringDecoder.decode(""), false) ||
               StringsKt.contains(ext, StringDecoder.decode(""), false) ||
               StringsKt.contains(ext, StringDecoder.decode(""), false) ||
               StringsKt.contains(ext, StringDecoder.decode(""), false) ||
               StringsKt.contains(ext, StringDecoder.decode(""), false);
    }
}
