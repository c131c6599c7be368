package app.cache.media;

import java.util.List;

public interface RecordDao {
    void insert(RecycleImageRecord... people);
    void delete(RecycleImageRecord... people);
    List<RecycleImageRecord> findByKey(String keycol);
    List<RecycleImageRecord> findByStatusAndTime(int status,long Afte);
    void deleteByPath(String Path);
}
