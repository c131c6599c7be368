package app.cache.media;

import app.codec3.StringDecoder;
import app.clean.model.ScanItem;

public class RecycleImageRecord {
    public long time;
    public long size;
    public int count;
    public String hash;
    public String id;
    public String kind;
    public String filePath;
    public String thumbPath;
    public String title;
    public String name;

    @Override
    public String toString() {
        return StringDecoder.decode("")
                + title + '\'' + StringDecoder.decode("") + filePath + '\'' + StringDecoder.decode("") + id + '\'' + StringDecoder.decode("") + hash + '\'' + StringDecoder.decode("") + kind + '\'' + StringDecoder.decode("") + time + StringDecoder.decode("") + size + StringDecoder.decode("") + thumbPath + '\'' + StringDecoder.decode("") + count + StringDecoder.decode("") + name + '}';
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        String str = this.name;
        return str == null ? "" : str;
    }

    public ScanItem toScanItem() {
        ScanItem scanItem = new ScanItem();
        scanItem.name = this.id;
        scanItem.kind = this.kind;
        scanItem.lastModified = this.time;
        scanItem.size = this.size;
        return scanItem;
    }
}
