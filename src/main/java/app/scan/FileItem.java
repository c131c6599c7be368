package app.scan;

import android.net.Uri;

import app.fileindex.DocumentFileWrapper;

/**
 * Work unit that moves between the directory and file queues. When a directory is expanded, uri is
 * tried before path.
 */
public final class FileItem {
    public String path;

    public Uri uri;

    public DocumentFileWrapper documentFile;

    public int depth;

    public boolean isAppDir;

    public boolean isKnownDir;

    public boolean isCamera;

    public boolean isScreenshots;

    public boolean isMedia;

    public boolean isUcDownloads;

    public boolean isData;

    public boolean isObb;

    public boolean isAndroid;

    /**
     * The inside* flags pass from a flagged directory down to all its descendants. A set skip
     * overrides every one of them.
     */
    public boolean insideCamera;

    public boolean insideScreenshots;

    public boolean insideKnownDir;

    public boolean insideObb;

    public boolean skip;

    public boolean finished;

    public boolean ready;
}
