package app.binding.screen.row.detail;

import android.content.Context;
import defPackage.PhotoCleanActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.codec3.StringDecoder;
import app.privacy.callbacks.SyncService;
import app.cache.media.MediaCacheHelper;
import app.clean.model.ScanItem;

public final class ModuleServiceImpl implements SyncService {
    public static final ModuleServiceImpl INSTANCE;

    @Override
    public void sync(Context context,
                     Integer nothing,
                     List<ScanItem> autoStart,
                     kotlin.jvm.functions.Function0<Unit> result) {
        MediaCacheHelper.INSTANCE.sync(context, nothing, autoStart, result);
    }

    @Override
    public void cancel(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        PhotoCleanActivity.companion.start(context);
    }

    @Override
    public Integer getInterval() {
        return Integer.valueOf(2);
    }
    static {
        ModuleServiceImpl instance = new ModuleServiceImpl();
        INSTANCE = instance;
    }
}
