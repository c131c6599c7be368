package app.storage2;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import sdk.clean.api.FileType;

/**
 * 扫描结果项数据类
 * 
 * 每个实例创建时从全局计数器获得唯一ID，
 * 可通过子项列表构成层次结构。
 */
public final class ScanItem {
    /**
     * ID生成器
     */
    public static final IdGenerator ID_GENERATOR = new IdGenerator();

    /**
     * 静态计数器
     */
    public static AtomicLong idCounter = new AtomicLong(0L);

    public boolean selected;

    public long size;

    /**
     * 子项列表
     */
    public ArrayList<ScanItem> children;

    public String title;

    public String summary;

    public boolean checked;

    /**
     * 文件集合
     */
    public Set<FileEntry> files;

    public boolean expanded;

    public long lastModified;

    public String source;

    public int category;

    public String parentPath;

    public boolean hidden;

    public int priority;

    public boolean removable;

    /**
     * 标签集合
     */
    public Set<String> tags;

    public int fileCount;

    public String tag;

    public long duration;

    /**
     * 扫描项唯一标识符
     */
    public long id;

    public String uri;

    public String path;

    public String fileName;

    public FileType kind;

    public boolean visible;

    public boolean active;

    public String mimeType;

    public String label;

    public String description;

    public long storage;

    public int rank;

    public String extra;

    public String relativePath;

    public String displayName;

    /** Dedup key of the item, usually its full path (resolved from a document URI where it has one). */
    public String key = "";

    /** Package the item belongs to; empty when none is known. */
    public String packageName = "";

    /** sourceId of the cache rule the item was built from (CacheCleaner.buildItem). */
    public int sourceId;

    /**
     * Starts true; CacheCleaner.buildItem clears it for rules whose scanId is above 2, so only
     * items from the lower scan levels keep it.
     */
    public boolean flagged = true;

    /** Set by CacheCleaner.buildItem once a rule branch has filled the item with its results. */
    public boolean hasResult;

    // What the media item builders (app.media.scanner.BaseMediaScanner and its app.cache.leveled
    // subclasses) record for a MediaStore row or walked file, copied over to the large-file and
    // recent-media items they queue.

    /** Root of the storage volume the item lies on ("" when none is known). */
    public String rootPath = "";

    /** Whether the item stands for a folder rather than a single file. */
    public boolean isFolder;

    /** File name extension, without the dot. */
    public String extension = "";

    /** Path of an icon to show for the item (an app icon source, for instance). */
    public String iconPath = "";

    /** Path of a thumbnail image of the item. */
    public String thumbnailPath = "";

    /** Pixel width and height of an image or video. */
    public int width;

    public int height;

    /** Creation time, in milliseconds. */
    public long createdTime;

    /** Content hash of the file, when one was taken. */
    public String md5 = "";

    /** True on an item copied into another list (the large-file and recent-media queues). */
    public boolean copied;

    /** Number of children the item stands for. */
    public int childCount;

    /** MediaStore row id of the item. */
    public long mediaId;

    /** Package the item's folder belongs to, resolved from its path. */
    public String appName = "";

    /** Builder type code (0x11 audio, 0x12 unknown, 0x16 document …). */
    public int typeId;

    /** Date added, in milliseconds, and its display text. */
    public long dateAdded;

    public String dateText = "";

    /** Day the item belongs to, as the key items are grouped by date under. */
    public String dateKey = "";

    /** Queue group the item goes to (FolderRegistry.queues / StorageCaches.sizeIndex key). */
    public long groupId;

    // Flags the builders set for the result lists.
    public boolean enabled;

    public boolean editable;

    public boolean expandable;

    public boolean queued;

    public boolean temporary;

    public boolean fresh;

    public boolean pending;

    public boolean scannable;

    public boolean shallow;

    /** True on an APK whose package information could not be read. */
    public boolean missingInfo;

    /** False on the inner nodes of a grouped tree (album, similar-image group), true on its leaves. */
    public boolean leaf = true;

    /** Whether the user may select / delete the item, and whether it starts selected. */
    public boolean selectable;

    public boolean deletable;

    public boolean selectedByDefault;

    /** Whether the item is safe to clean and its advice text should show. */
    public boolean safeToClean;

    public boolean showAdvice;

    // Cache-rule prefetch and residual scan state.
    public int status;

    public int state;

    public boolean urgent;

    public boolean immediate;

    public boolean highPriority;

    public int order;

    public boolean partial;

    /**
     * 构造函数
     * 初始化字段默认值，并生成唯一ID
     */
    public ScanItem() {
        // The id is drawn first. Strings start empty rather than null, storage and rank start at
        // -1, and children, files and tags stay null until set.
        this.id = ID_GENERATOR.next();
        this.uri = "";
        this.path = "";
        this.fileName = "";
        this.kind = FileType.UN_KNOW;
        this.visible = true;
        this.active = true;
        this.mimeType = "";
        this.label = "";
        this.description = "";
        this.storage = (long)-1;
        this.rank = -1;
        this.extra = "";
        this.relativePath = "";
        this.displayName = "";
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final String getRelativePath() {
        return this.relativePath;
    }

    public final long getId() {
        return this.id;
    }

    /**
     * ID生成器内部类
     * 使用原子类确保线程安全的ID生成
     */
    public static final class IdGenerator {
        /**
         * 生成下一个唯一ID
         * 
         * @return 新的唯一ID
         */
        public final long next() {
            // incrementAndGet returns the new value, so the first id handed out is 1.
            return (long)ScanItem.idCounter.incrementAndGet();
        }
    }

    /**
     * 文件条目数据类
     * 表示文件的基本信息条目
     */
    public static final class FileEntry {
        /**
         * 文件URI
         */
        public String uri;
        
        /**
         * 文件路径
         */
        public String path;
        
        public long size;
        
        public long modified;
        
        /**
         * 文件标题
         */
        public String title;
        
        /**
         * 父路径
         */
        public String parent;

        /**
         * 条目ID
         */
        public long id = ScanItem.ID_GENERATOR.next();

        /**
         * 构造文件条目
         * 
         * @param uri 文件URI
         * @param path 文件路径
         * @param size 大小
         * @param modified 时间
         * @param title 文件标题
         * @param parent 父路径
         */
        public FileEntry(String uri, String path, long size, long modified, String title, String parent) {
            // The field initializer has already drawn the id before these assignments run. Items
            // and entries share one counter, so an item made and then an entry get consecutive ids
            // such as 1 and 2.
            this.uri = uri;
            this.path = path;
            this.size = size;
            this.modified = modified;
            this.title = title;
            this.parent = parent;
        }
    }
}
