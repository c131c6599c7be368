/*
 * Routes one FileItem per call to ScanQuery builders during a full scan. scan reads size, time and
 * a lowercased name, taking them from the attached DocumentFileWrapper for URI entries or from the
 * file system for path entries. It then either derives an extension and calls scanFile, or sends
 * the entry to a folder source and sets its ready flag. scanFile picks at most one primary builder
 * by checks tried in a fixed order, and returns that builder's result. It may also pass the same
 * item to side builders whose results are discarded.
 */
package app.fileindex;

import android.net.Uri;

import java.io.File;
import java.util.Locale;

import app.clean2.MimeTypes;
import app.clean2.UriPathConfig;
import app.registry2.InternalScanType;
import app.registry2.MediaFolders;
import app.registry2.AccelSampler;
import app.scan.FileItem;
import app.clean.callback.ScanQuery;
import app.clean.ScanEngine;
import app.storage2.ScanItem;
import kotlin.text.StringsKt;

/*
  Handy wrapper that manages all scanners.
 */
public final class FileScanner {
    /**
     * fileName is the lowercased name from scan, which for URI entries is the whole URI string;
     * extension keeps its leading dot or is null. The first matching check wins, so moving a
     * branch changes which builder an item reaches.
     */
    public final ScanItem scanFile(FileItem fileInfo, long size, String fileName, long time, String extension) {
        // Pick the scanner by extension, file name or location.
        ScanQuery extract;
        if (MediaFolders.MEDIA.contains(extension) || "temp".equals(fileName)) {
            extract = (ScanQuery) AccelSampler.tempFileSource$delegate.getValue();
        } else if (MediaFolders.SCREENSHOT.contains(extension) || "log".equals(fileName)) {
            extract = AccelSampler.logQuery();
        } else if (MediaFolders.PODCAST.contains(extension)) {
            extract = AccelSampler.videoQuery();
        } else if (MediaFolders.MUSIC.contains(extension)) {
            extract = AccelSampler.audioQuery();
        } else {
            boolean isHiddenDir = MediaFolders.HIDDEN_DIRS.contains(extension);
            if (!isHiddenDir) {
                for (String hiddenDir : MediaFolders.HIDDEN_DIRS) {
                    // Case-sensitive suffix test, relying on scan having lowercased the name
                    // already.
                    if (StringsKt.endsWith(fileName, hiddenDir, false)) {
                        isHiddenDir = true;
                        break;
                    }
                }
            }
            if (isHiddenDir) {
                extract = AccelSampler.apkQuery();
            } else if (MediaFolders.THUMBNAIL.contains(extension)) {
                extract = (ScanQuery) AccelSampler.accelSource$delegate.getValue();
            } else {
                // Files under a cache folder go to the cache scanner.
                Uri uri = fileInfo.uri;
                String path = fileInfo.path;
                // Only the URI text is lowercased before matching an encoded "/cache/"; the plain
                // path is matched as it stands.
                boolean isCache = (uri != null && String.valueOf(uri).toLowerCase(Locale.US).contains("%2fcache%2f"))
                        || (path != null && path.contains("/cache/"));
                if (isCache) {
                    extract = (ScanQuery) AccelSampler.leveledCacheSource$delegate.getValue();
                } else {
                    // Only target media files that are not hidden, system, cache, temp or private.
                    boolean isHidden = fileInfo.isHidden || fileInfo.isSystem || fileInfo.isCache || fileInfo.isTemp || fileInfo.isPrivate;
                    // Length above 2 means a dot plus at least two characters, so ".js" passes and
                    // ".c" does not; substring(1) turns ".jpg" into "jpg".
                    if (!isHidden && extension != null && extension.length() > 2) {
                        String mime = MimeTypes.helper.getMimeType(extension.substring(1));
                        boolean isMedia = MimeTypes.helper.isMediaMimeType(mime);
                        if (isMedia) {
                            extract = AccelSampler.imageQuery();
                        } else {
                            extract = null;
                        }
                    } else {
                        extract = null;
                    }
                }
            }
        }

        ScanItem ret = extract != null ? extract.build(fileInfo, size, time, InternalScanType.FULL_SCAN) : null;
        // Whatever primary builder was chosen, known directories and roots also go to one side
        // builder. Unmatched items go to the fallback, and large items to another. In the size
        // test below, 204800 is 200 × 1024, so a file of exactly 204,800 bytes is not counted as
        // large, while one of 204,801 bytes is.
        if (fileInfo.isKnownDir || fileInfo.isRoot) {
            ((ScanQuery) AccelSampler.fileEntryFactory$delegate.getValue()).build(fileInfo, size, time, InternalScanType.FULL_SCAN);
        }

        // Files that no scanner picked go to the fallback scanner.
        if (extract == null) {
            ((ScanQuery) AccelSampler.entryStorage$delegate.getValue()).build(fileInfo, size, time, InternalScanType.FULL_SCAN);
        }

        // Any files >200KB are considered large files.
        if (size > 204800 && !fileInfo.isHidden && !fileInfo.isSystem && !fileInfo.isCache && !fileInfo.isTemp && !fileInfo.isPrivate) {
            ((ScanQuery) AccelSampler.queuedEntryFactory$delegate.getValue()).build(fileInfo, size, time, InternalScanType.FULL_SCAN);
        }

        return ret;
    }

    public final ScanItem scan(FileItem info) {
        FileItem fileInfo = info;

        long size;
        long time;
        String name;

        Uri uri = fileInfo.uri;
        if (uri != null) {
            String uriString = String.valueOf(uri);
            UriPathConfig.UriPaths.INSTANCE.fullPath(ScanEngine.INSTANCE.getContext(), uriString);
            // The extension search below therefore has to skip past percent-encoded slashes in the
            // URI.
            name = uriString.toLowerCase(Locale.US);
            DocumentFileWrapper document = fileInfo.documentFile;
            // A missing documentFile gives size 0, which routes the entry to the folder-source
            // branch at the end.
            size = document == null ? 0L : document.size;
            time = document == null ? 0L : document.time;
        } else {
            String path = fileInfo.path;
            File file = (path == null || path.isEmpty()) ? null : new File(path);
            // An empty path is treated like a missing one, and File.length and lastModified return
            // 0 for a nonexistent file, so such entries also take the zero-size branch.
            size = file == null ? 0L : file.length();
            time = file == null ? 0L : file.lastModified();
            if (file != null) {
                String fileName = file.getName();
                name = fileName != null ? fileName.toLowerCase(Locale.ROOT) : "";
            } else {
                name = "";
            }
        }

        // Three outcomes: a sized, unfinished entry is scanned; a sized entry that is finished but
        // not ready returns null untouched; anything else is marked ready and built by the folder
        // source.
        if (size > 0L && (!fileInfo.finished || !fileInfo.ready)) {
            if (!fileInfo.finished) {
                // Get the file extension.
                // Only the last segment counts, after a plain or percent-encoded slash.
                int segmentStart = name.lastIndexOf('/') + 1;
                int encodedSlash = name.lastIndexOf("%2f");
                // With >=, an encoded slash after the last plain slash moves the segment start
                // past its three characters.
                if (encodedSlash >= segmentStart) {
                    segmentStart = encodedSlash + 3;
                }
                // For "dcim%2f.nomedia", segmentStart is 7 and dotIndex is 7, giving no extension;
                // for "a%2fb.jpg", segmentStart is 4 and dotIndex is 5, giving ".jpg".
                int dotIndex = name.lastIndexOf('.');
                String extension;
                // A last dot at the segment start or before it gives no extension. Otherwise the
                // extension runs from that index to the end, dot included, so "a.jpg" gives ".jpg".
                if (dotIndex > segmentStart) {
                    extension = name.substring(dotIndex);
                } else {
                    extension = null;
                }

                // Scan the file.
                return scanFile(fileInfo, size, name, time, extension);
            } else {
                return null;
            }
        } else {
            // Empty or already handled entries are marked as scanned and passed to the full scanner.
            fileInfo.ready = true;
            // The ready flag is set on the caller's FileItem before building, so the caller sees
            // the change.
            return ((ScanQuery) AccelSampler.imageFolderSource$delegate.getValue()).build(fileInfo, size, time, InternalScanType.FULL_SCAN);
        }
    }
}
