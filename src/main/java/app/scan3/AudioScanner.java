/*
 * Runs audio scans on a background thread, using the scan engine's context and a media-store query
 * task that reports to the callback.
 */
package app.scan3;

import android.content.Context;

import app.registry2.ScanCallback;
import app.clean.ScanEngine;
import sdk.clean.api.ScanType;

public final class AudioScanner implements AudioScanService {
    public static final AudioScanner INSTANCE = new AudioScanner();

    @Override
    public void scan(ScanType scanType, ScanCallback callback) {
        Context context = ScanEngine.INSTANCE.getContext();
        // With no engine context the scan never starts and the callback is never called.
        if (context == null) {
            return;
        }
        // Starts a new non-daemon thread named "scan-audio" at default priority, which runs the
        // query task and then ends.
        kotlin.concurrent.ThreadsKt.thread(true, false, null, "scan-audio", -1, new RegistrantAction(context, callback, scanType));
    }

    @Override // app.scan3.AudioScanService
    public void cancel(ScanType scanType) {
        // No-op for audio scans.
    }
}
