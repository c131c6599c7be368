package app.clean;

import android.os.Bundle;

import app.storage2.TypedScanResult;

/**
 * One engine result on its way to ScanWorker's handler thread: the typed result (null when the
 * engine found nothing) and the bundle the engine sent with it (null when none).
 */
public final class ScanResultPayload {
    public final TypedScanResult result;
    public final Bundle bundle;

    public ScanResultPayload(TypedScanResult result, Bundle bundle) {
        this.result = result;
        this.bundle = bundle;
    }
}
