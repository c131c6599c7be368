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

    // What the walker knows of the entry itself, read by the item builders (app.cache.leveled) and
    // the file index scan to keep such entries off their lists.

    /** The name starts with a dot. */
    public boolean isHidden;

    /** The entry can be read / written by the app. */
    public boolean isReadable;

    public boolean isWritable;

    /** The entry is a symbolic link. */
    public boolean isLink;

    /** A folder with nothing inside. */
    public boolean isEmpty;

    /** The entry lies below a folder named cache. */
    public boolean isCache;

    /** The entry is the walk's starting folder. */
    public boolean isRoot;

    /** Set by the caller for entries of the system, excluded by the user's settings, on remote or
     *  removable storage, temporary, private to another app, or locked; false when unknown. */
    public boolean isSystem;

    public boolean isExcluded;

    public boolean isRemote;

    public boolean isTemp;

    public boolean isPrivate;

    public boolean locked;
}
