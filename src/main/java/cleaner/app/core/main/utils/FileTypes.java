package cleaner.app.core.main.utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The kind of a file by its extension, as the file clean-up page picks its preview (image, video, audio
 * or any other file). The extension may come with its dot (".jpg") or without.
 */
public final class FileTypes {
    public static final Companion Companion = new Companion();

    private static final Set<String> IMAGES = new HashSet<>(Arrays.asList(
            "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif"));
    private static final Set<String> VIDEOS = new HashSet<>(Arrays.asList(
            "mp4", "3gp", "mkv", "avi", "mov", "wmv", "flv", "webm", "m4v"));
    private static final Set<String> AUDIOS = new HashSet<>(Arrays.asList(
            "mp3", "amr", "aac", "m4a", "wav", "ogg", "flac", "silk", "opus"));

    private FileTypes() {
    }

    public static final class Companion {
        private Companion() {
        }

        private static String normalise(String extension) {
            if (extension == null) {
                return "";
            }
            String e = extension.trim().toLowerCase(Locale.ROOT);
            return e.startsWith(".") ? e.substring(1) : e;
        }

        public boolean isImage(String extension) {
            return IMAGES.contains(normalise(extension));
        }

        public boolean isVideo(String extension) {
            return VIDEOS.contains(normalise(extension));
        }

        public boolean isAudio(String extension) {
            return AUDIOS.contains(normalise(extension));
        }
    }
}
