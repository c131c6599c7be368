package app.mediascan;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;

import app.fileindex.AccelSampler;
import app.registry2.ScanCallback;
import app.scan3.AudioScanService;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import app.clean.ScanEngine;
import sdk.clean.api.ScanType;

/**
 * Singleton scan service that keeps one ScanPool per ScanType in scanManagers and reuses it across
 * calls.
 */
public final class ScanManager implements AudioScanService {
    public static final ScanManager INSTANCE = new ScanManager();

    // thread-safe
    public static final ConcurrentHashMap<
            ScanType,
            app.scan.ScanManager> scanManagers =
            new ConcurrentHashMap<>();

    public static final AccelSampler indexManager =
            new AccelSampler();

    @Override
    public void scan(
            ScanType scanType,
            ScanCallback callback) {
        Intrinsics.checkNotNullParameter(
                scanType, "scanType");
        Intrinsics.checkNotNullParameter(
                callback, "callback");

        Context ctx =
                ScanEngine.INSTANCE.getContext();
        // Without an application context nothing is submitted, and the callback is never invoked.
        if (ctx == null) return;

        CallbackForwarder internalCallback =
                new CallbackForwarder(callback);

        // The pool travels to the background action through this ObjectRef, so the action uses the
        // pool chosen here.
        ObjectRef<app.scan.ScanManager> ref =
                new ObjectRef<>();

        ref.element =
                scanManagers.get(scanType);

        // A pool is created the first time its type is scanned and is reused afterwards.
        if (ref.element == null) {
            ref.element =
                    new app.scan.ScanManager();

            scanManagers.put(scanType, ref.element);
        }

        // a pool still marked as scanning gets its flags cleared
        if (ref.element.active
        ) {
            ref.element.active = false;
            ref.element.running = false;
        }

        // The index is marked dirty only once it has been initialized.
        if (indexManager.scanning) {
            indexManager.cancelled = true;
        }

        SystemClock.elapsedRealtime();

        // Returns at once; the scan runs on ThreadsKt and reports through the callback.
        ThreadsKt.thread(
                true,
                false,
                null,
                "scan-sdcard",
                -1,
                new FolderScanAction(
                        ctx,
                        scanType,
                        ref,
                        internalCallback
                ));
    }

    /**
     * Only clears the flags and does not touch the executor; does nothing when this type has never
     * been scanned.
     */
    @Override
    public void cancel(
            ScanType scanType) {
        Intrinsics.checkNotNullParameter(
                scanType, "scanType");

        app.scan.ScanManager m =
                scanManagers.get(scanType);

        if (m != null) {
            m.active = false;
            m.running = false;
        }
    }
}
