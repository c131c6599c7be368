package app.registry2;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Extension sets for media files. {@code folders}: lowercase extensions (no dot) of pictures, videos and audio, the
 * files the delete engine keeps outside Android/data when it is told to spare media.
 */
public final class MediaFolders {
    public static final Set<String> folders = new HashSet<>(Arrays.asList(
            "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif",
            "mp4", "3gp", "mkv", "avi", "mov", "wmv", "flv", "webm", "ts",
            "mp3", "aac", "m4a", "wav", "flac", "ogg", "amr", "wma"));

    private MediaFolders() {
    }
}
