package app.media;

import java.util.Locale;

import u917u92c.u930u917.u92cu902u93fu932_2;

import app.startup2.FileCategory;
import app.core.common.codec.StringDecoder;

public final class BatteryTask {

    public static final BatteryTask INSTANCE = new BatteryTask();

    public final boolean isVideo(String extension) {
        String ext = extension.toLowerCase(Locale.ROOT);
        return u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) ||
               u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) ||
               u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) ||
               u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null);
    }

    public final boolean isAudio(String extension) {
        String ext = extension.toLowerCase(Locale.ROOT);
        return u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) ||
               u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) ||
               u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) ||
               u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null);
    }

    public final int categoryOf(String extension) {
        String ext = extension.toLowerCase(Locale.ROOT);

        if (u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) || u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null)) {
            return FileCategory.IMAGE;
        }
        if (u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) || u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null)) {
            return FileCategory.VIDEO;
        }
        if (u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) || u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null)) {
            return FileCategory.ARCHIVE;
        }
        if (u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null)) {
            return FileCategory.AUDIO;
        }
        if (u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null)) {
            return FileCategory.APK;
        }
        if (u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) || u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) || u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null)) {
            return FileCategory.EBOOK;
        }
        if (u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null)) {
            return FileCategory.DOCUMENT;
        }
        if (u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) || u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) || u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) || u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null)) {
            return FileCategory.EBOOK;
        }
        if (u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) || u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) || u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) || u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) || u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) || u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) || u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) || u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) || u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) || u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null)) {
            return -1; // same list as isDocument
        }
        if (u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) || u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) || u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) || u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null)) {
            return -2; // same list as isAudio
        }
        return FileCategory.UNKNOWN;
    }

    public final boolean isDocument(String extension) {
        String ext = extension.toLowerCase(Locale.ROOT);
        return u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) ||
               u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) ||
               u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) ||
               u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) ||
               u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) ||
               u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) ||
               u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) ||
               u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) ||
               u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null) ||
               u92cu902u93fu932_2.कियूंकयि(ext, StringDecoder.decode(""), false, 2, null);
    }
}
