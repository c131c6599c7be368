package app.registry2;

import java.util.ArrayList;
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

    /**
     * Extension sets, with their dot and lower case, by which app.fileindex.FileScanner hands a walked file to
     * one item builder of ServiceLocator (this package's AccelSampler): MEDIA → the temp-file source,
     * SCREENSHOT → the log source, PODCAST → the video source, MUSIC → the audio source, HIDDEN_DIRS → the APK
     * source (also matched at the end of a name, so "com.app.v2.apk" whose extension starts at its first dot
     * still counts), THUMBNAIL → the document source. Images reach the image source by their MIME type.
     */
    public static final Set<String> MEDIA = new HashSet<>(Arrays.asList(".tmp", ".temp", ".bak", ".old"));
    public static final Set<String> SCREENSHOT = new HashSet<>(Arrays.asList(".log", ".xlog", ".trace"));
    public static final Set<String> PODCAST = new HashSet<>(Arrays.asList(VIDEO_EXTENSIONS));
    public static final Set<String> MUSIC = new HashSet<>(Arrays.asList(AUDIO_EXTENSIONS));
    public static final Set<String> HIDDEN_DIRS = new HashSet<>(Arrays.asList(APK_EXTENSIONS));
    public static final Set<String> THUMBNAIL = new HashSet<>(Arrays.asList(DOCUMENT_EXTENSIONS));

    /**
     * The file index's typed rows (app.fileindex.MediaScanner): an extension (with its dot) in extensions102 is
     * written as type 102 (audio), in extensions103 as 103 (video), in extensions101 as 101 (document).
     */
    public static final ArrayList<String> extensions101 = new ArrayList<>(Arrays.asList(DOCUMENT_EXTENSIONS));
    public static final ArrayList<String> extensions102 = new ArrayList<>(Arrays.asList(AUDIO_EXTENSIONS));
    public static final ArrayList<String> extensions103 = new ArrayList<>(Arrays.asList(VIDEO_EXTENSIONS));

    private MediaFolders() {
    }
}
