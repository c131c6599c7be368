package app.cache.media;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Callable;

public final class RecycleListTask implements Callable {
    public final Context context;
    public final List items;

    public RecycleListTask(List list, Context context) {
        this.items = list;
        this.context = context;
    }

    @Override
    public final Object call() {
        List list = this.items;
        AsyncRequest.restoreFiles(list, this.context);
        return list;
    }
}
