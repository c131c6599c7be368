/*
 * Callback wrapper for SdCardScanner's rule-based scan. Progress events pass straight through. The
 * finish event merges a non-null result through AbbrevMerger, clears SdCardScanner.scanning and
 * then forwards everything unchanged to the wrapped callback.
 */
package app.media.scan;

import android.os.Bundle;

import app.clean2.AbbrevMerger;
import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.storage2.TypedScanResult;
import kotlin.jvm.internal.Intrinsics;
import sdk.clean.api.ScanType;

public final class SdCardScanner$1 extends ScanCallback {
        public final ScanCallback callback;

        public SdCardScanner$1(ScanCallback callback) {
            super();
            this.callback = callback;
        }

        @Override
        public void onScanning(ScanType scanType, InternalScanType internalScanType, int category, String scanPath, long accepted, Bundle bundle) {
            Intrinsics.checkNotNullParameter(scanType, "scanType");
            Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
            Intrinsics.checkNotNullParameter(scanPath, "scanPath");
            callback.onScanning(scanType, internalScanType, category, scanPath, accepted, bundle);
        }

        @Override
        public void onScanFinished(ScanType scanType, InternalScanType internalScanType, TypedScanResult extUid, Bundle bundle) {
            Intrinsics.checkNotNullParameter(scanType, "scanType");
            Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
            // A null result skips the merge but still ends the scan.
            if (extUid != null) {
                AbbrevMerger.merge(extUid);
            }
            // Cleared before forwarding, so a new SdCardScanner.scan() started from inside the
            // downstream finish handler is not rejected as already running.
            SdCardScanner.scanning = false;
            callback.onScanFinished(scanType, internalScanType, extUid, bundle);
        }
    }
