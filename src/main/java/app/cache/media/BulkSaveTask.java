package app.cache.media;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Callable;

public final class BulkSaveTask implements Callable {
    public final List records;
    public final Context context;

    public BulkSaveTask(List records, Context context) {
        this.records = records;
        this.context = context;
    }

    @Override
    public final Object call() {
        AsyncRequest.deleteFiles(this.records, this.context);
        return this.records;
    }
}
