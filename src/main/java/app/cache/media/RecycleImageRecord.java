package app.cache.media;

import app.codec3.StringDecoder;
import app.clean.model.ScanItem;

public class RecycleImageRecord {
    public String path;
    public String thumb;
    public String folder;
    public String extra;
    public String tag;
    public long createTime;
    public long modifyTime;
    public String suffix;
    public int status;
    public String name;

    @Override
    public String toString() {
        return StringDecoder.decode("")
                + extra + '\'' + StringDecoder.decode("") + path + '\'' + StringDecoder.decode("") + folder + '\'' + StringDecoder.decode("") + suffix + '\'' + StringDecoder.decode("") + tag + '\'' + StringDecoder.decode("") + createTime + StringDecoder.decode("") + modifyTime + StringDecoder.decode("") + thumb + '\'' + StringDecoder.decode("") + status + StringDecoder.decode("") + name + '}';
    }

    public String getId() {
        return this.path;
    }

    public String getName() {
        String str = this.name;
        return str == null ? "" : str;
    }

    public ScanItem toScanItem() {
        ScanItem scanItem = new ScanItem();
        // The bin copy stands for the image: it is what is shown, deleted for good or restored from.
        scanItem.setPath(this.thumb);
        scanItem.setName(this.name);
        scanItem.setTitle(this.path);
        scanItem.setLastModified(this.createTime);
        scanItem.setSize(this.thumb == null ? 0L : new java.io.File(this.thumb).length());
        return scanItem;
    }
}
