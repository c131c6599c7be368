package app.mediascan;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.storage2.ScanItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sdk.clean.api.ScanType;

/**
 * Runs the full index scan and then releases the latch that FolderScanAction waits on.
 */
public final class IndexScanAction
        extends Lambda
        implements Function0 {
    public final Context context;
    public final CountDownLatch latch;
    public final CallbackForwarder internalCallback;
    public final ScanType scanType;

    public IndexScanAction(
            Context context,
            CountDownLatch latch,
            CallbackForwarder internalCallback,
            ScanType scanType) {
        super(0);
        this.context = context;
        this.latch = latch;
        this.internalCallback = internalCallback;
        this.scanType = scanType;
    }

    @Override
    public Object invoke() {
        scanIndex();

        return Unit.INSTANCE;
    }

    /**
     * Null items are skipped. Each other item is forwarded as FULL_SCAN progress.
     */
    public static final void onScanItem(
            CallbackForwarder internalCallback,
            ScanType scanType,
            ScanItem item) {
        Intrinsics.checkNotNullParameter(
                internalCallback, "$internalCallback");
        Intrinsics.checkNotNullParameter(
                scanType, "$scanType");

        if (item != null) {
            internalCallback.onScanning(scanType,
                    InternalScanType.FULL_SCAN,
                    item.category,
                    item.path,
                    item.size, null);
        }
    }

    public final void scanIndex() {
        ScanManager.indexManager.scan(
                context,
                item -> onScanItem(
                        internalCallback,
                        scanType,
                        item
                )
        );

        // If scanAll throws, the latch is never counted down, and FolderScanAction falls back to
        // its 10-second wait.
        latch.countDown();
    }
}
