package app.clean.task;

import android.content.Context;
import app.clean.ScanEngine;
import app.clean.model.ScanItem;
import app.codec3.StringDecoder;
import app.privacy.callbacks.AppInfoService;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import sdk.clean.api.ScanEventListener;
import sdk.clean.api.ScanType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 缓存清理任务抽象基类
 *
 * <p>提供缓存清理操作的通用框架和回调管理，
 * 定义了清理任务的标准流程和结果通知机制
 */
public abstract class AbstractCache {

    /** 清理回调监听器列表 */
    public final Lazy pages$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
        AbstractCache$1.INSTANCE);

    static {
        StringDecoder.decode("");
    }

    /** 获取清理回调监听器列表 */
    public static final List pagesOf(AbstractCache cache) {
        return cache.getPages();
    }

    /** 获取扫描类型（子类必须实现） */
    public abstract ScanType getScanType();

    /**
     * 执行缓存清理操作
     *
     * @param context   应用上下文
     * @param totalSize 清理前的总大小
     * @param items     待清理项列表
     * @param listener  清理结果监听器
     */
    public final void clean(final Context context, final long totalSize, ArrayList<ScanItem> items,
        final BatteryTask listener) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(""));
        List $i$a$SynchronizedList$synchronized = getPages();
        synchronized ($i$a$SynchronizedList$synchronized) {
            getPages().add((BatteryTask) listener);
        }
        ScanEngine.INSTANCE.deleteItems(items, new ScanEventListener() {
            @Override
            public void onScanDone(long titleResId, boolean icon) {
                AppInfoService.Provider.INSTANCE.get()
                    .trackScan(context, AbstractCache.this.getScanType(), totalSize - titleResId);
                List $i$a$SynchronizedList$synchronized = AbstractCache.pagesOf(AbstractCache.this);
                synchronized ($i$a$SynchronizedList$synchronized) {
                    // 通知并移除所有已登记的监听器
                    Iterator iterator = AbstractCache.pagesOf(AbstractCache.this).iterator();
                    while (iterator.hasNext()) {
                        Object item$iv$iv = iterator.next();
                        BatteryTask it = (BatteryTask) item$iv$iv;
                        it.onTick(titleResId);
                        iterator.remove();
                    }
                    Unit kotlinUnit = Unit.INSTANCE;
                }
            }

            @Override
            public void onFilesFound(List<String> errors, long totalCleaned) {
                Intrinsics.checkNotNullParameter(errors, StringDecoder.decode(""));
            }
        });
    }

    public final List<BatteryTask> getPages() {
        return (List) pages$delegate.getValue();
    }
}
