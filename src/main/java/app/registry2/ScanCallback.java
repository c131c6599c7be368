/*
 * Abstract receiver for scan events: onScanning reports each step with a path and a running count,
 * while onScanFinished delivers the typed result.
 */
package app.registry2;

import android.os.Bundle;

import app.storage2.TypedScanResult;
import sdk.clean.api.ScanType;

public abstract class ScanCallback {
    // Default-argument bridge: bit 0x20 of the mask means extras was left out and falls back to null.
    public static void onScanning$default(ScanCallback callback, ScanType type, InternalScanType values, int step, String path, long current, Bundle extras, int mask, Object marker) {
        // A non-null marker signals a super call, which this bridge refuses.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onScanning");
        }
        // Only bit 0x20 is checked, so every other argument passes through unchanged.
        callback.onScanning(type, values, step, path, current, (mask & 0x20) != 0 ? null : extras);
    }

    public abstract void onScanFinished(ScanType type, InternalScanType values, TypedScanResult config, Bundle extras);

    public abstract void onScanning(ScanType type, InternalScanType values, int step, String path, long current, Bundle extras);
}
