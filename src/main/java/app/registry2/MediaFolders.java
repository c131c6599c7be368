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

    /** Extensions, with their dot, that the duplicate-file summary sorts into its video, APK, audio and document groups. */
    public static final String[] VIDEO_EXTENSIONS = {".mp4", ".3gp", ".mkv", ".avi", ".mov", ".wmv", ".flv", ".webm", ".ts", ".m4v", ".rmvb"};
    public static final String[] APK_EXTENSIONS = {".apk", ".apks", ".xapk"};
    public static final String[] AUDIO_EXTENSIONS = {".mp3", ".aac", ".m4a", ".wav", ".flac", ".ogg", ".amr", ".wma", ".opus"};
    public static final String[] DOCUMENT_EXTENSIONS = {".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".txt", ".rtf", ".csv"};

    private MediaFolders() {
    }
}
