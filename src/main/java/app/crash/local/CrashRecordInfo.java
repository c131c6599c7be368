/*
 * Holds one stored crash record: its id, time, file path, upload flags and retry count. Records
 * compare by time, so sorting a list of them puts the oldest first.
 */
package app.crash.local;

public final class CrashRecordInfo implements Comparable {
    public long id;
    public long time;
    public String filePath;
    public boolean uploaded;
    public boolean local;
    public int retryCount;

    public CrashRecordInfo() {
        id = -1;
        time = -1;
        filePath = null;
        uploaded = false;
        local = false;
        retryCount = 0;
    }

    @Override
    public final int compareTo(Object object) {
        CrashRecordInfo recordInfo = (CrashRecordInfo) object;
        // A null argument makes compareTo return 1, and equal times return 0.
        if (recordInfo != null && this.time - recordInfo.time <= 0L) {
            return this.time - recordInfo.time < 0L ? -1 : 0;
        } else {
            return 1;
        }
    }
}
