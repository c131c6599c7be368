package app.binding.screen.row.detail;

import android.content.Context;
import defPackage.PhotoCleanActivity;

import java.util.List;

import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu93fu93f_2;
import u917u92c.u92cu915u92f_2;

import app.scan.ui.codec.StringDecoder;
import app.privacy.callbacks.SyncService;
import app.cache.media.MediaCacheHelper;
import app.clean.model.ScanItem;

public final class ModuleServiceImpl implements SyncService {
    public static final ModuleServiceImpl INSTANCE;

    @Override
    public void sync(Context context,
                     Integer nothing,
                     List<ScanItem> autoStart,
                     u917u92c.u917u917u917u92fu92fu932u915u92f.u938u942u902u92fu92fu902u902.u930u932u902<u92cu915u92f_2> result) {
        MediaCacheHelper.INSTANCE.sync(context, nothing, autoStart, result);
    }

    @Override
    public void prepare(Context context) {
        u92fu93fu93f_2.किककू(context, StringDecoder.decode(""));
        PhotoCleanActivity.INSTANCE.prepare(context);
    }

    @Override
    public Integer getSyncType() {
        return Integer.valueOf(2);
    }
    static {
        ModuleServiceImpl instance = new ModuleServiceImpl();
        INSTANCE = instance;
    }
}
