package app.cache.media;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.photocleaning.recycle.db.image.ImageRecycleDatabase;

import app.codec3.StringDecoder;

public class RecycleImageManager {
    public final RecordDao dao;

    public RecycleImageManager(Context context) {
        ImageRecycleDatabase instance = ImageRecycleDatabase.getInstance(context.getApplicationContext());
        this.dao = instance == null ? null : instance.imageDao();
    }

    public static RecycleImageManager getInstance(Context context) {
        return new RecycleImageManager(context.getApplicationContext());
    }

    public void removeById(String str) {
        RecordDao recordDao = this.dao;
        if (recordDao != null) {
            recordDao.deleteByPath(str);
        }
    }

    // The query uses the current time; the passed long is not used.
    public List<RecycleImageRecord> loadRecords(int i, long j) {
        List<RecycleImageRecord> list;
        long currentTime = System.currentTimeMillis();
        RecordDao recordDao = this.dao;
        if (recordDao != null) {
            list = recordDao.findByStatusAndTime(i, currentTime);
        } else {
            list = null;
        }
        return list == null ? new ArrayList() : list;
    }

    public void add(RecycleImageRecord... recycleImageRecordArr) {
        RecordDao recordDao = this.dao;
        if (recordDao != null) {
            recordDao.insert(recycleImageRecordArr);
        }
    }

    public void remove(RecycleImageRecord... recycleImageRecordArr) {
        RecordDao recordDao = this.dao;
        if (recordDao != null) {
            recordDao.delete(recycleImageRecordArr);
        }
    }

    static {
        StringDecoder.decode("");
    }

    public List<RecycleImageRecord> listByKind(String str) {
        List<RecycleImageRecord> list;
        RecordDao recordDao = this.dao;
        if (recordDao != null) {
            list = recordDao.findByKey(str);
        } else {
            list = null;
        }
        return list == null ? new ArrayList() : list;
    }
}
