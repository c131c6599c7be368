/*
 * Packages one deletion run as a zero-argument Kotlin function. When invoked, it deletes the given
 * items through the manager on the calling thread and reports the returned size to the manager's
 * listener, tagged CACHE, along with the manager's cancelled flag.
 */
package app.cache2;

import android.content.Context;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.clean.file.CleanListener;
import app.clean.model.ScanItem;

public final class CacheWriteTask extends Lambda implements Function0 {
    public final DeleteEngineImpl manager;
    public final Context context;
    public final ArrayList<ScanItem> items;

    public CacheWriteTask(DeleteEngineImpl manager, Context context, ArrayList<ScanItem> items) {
        // The arity 0 passed to Lambda matches the no-argument invoke.
        super(0);
        this.manager= manager;
        this.context=context;
        this.items=items;

    }

    @Override
    @NotNull
    public Object invoke() {
        long size = manager.deleteItems(context, items);
        SoftReference<CleanListener> ref = manager.getListenerRef();
        // A manager without a listener reference throws here after the deletion has already run. A
        // reference whose listener has been cleared just skips the callback.
        Intrinsics.checkNotNull(ref);
        CleanListener cleaner = ref.get();
        if (cleaner != null) {
            cleaner.onStorageCleaned(StorageType.CACHE, size, manager.getCancelled());
        }

        return Unit.INSTANCE;
    }

}
