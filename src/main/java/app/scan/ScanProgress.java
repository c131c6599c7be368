package app.scan;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.clean.ScanEngine;
import sdk.clean.api.ScanType;

public final class ScanProgress {
    public int percent;
    public long startTime;
    public Function1<? super Integer, Unit> listener;
    public final ScanType scanType;
    public final Handler handler;

    public ScanProgress(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        this.scanType = scanType;
        this.handler = new Handler(Looper.getMainLooper()) { // from class: app.scan.ScanProgress.1
            @Override // android.os.Handler
            public void handleMessage(Message msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                ScanType scanType2 = ScanProgress.this.scanType;
                // Ticks tagged for another scan type are ignored, so several ScanProgress
                // instances can share the main looper.
                if (msg.what != scanType2.getCode()) {
                    return;
                }
                // Advance the simulated progress, slowing down as it gets closer to 100
                int progress = ScanProgress.this.percent;
                // From 0 it takes eight ticks of 10 to reach 80, five ticks of 2 to reach 90, and
                // five ticks of 1 to reach 95. Between 95 and 99 a tick leaves the value
                // unchanged.
                if (progress < 80) {
                    progress += 10;
                } else if (progress < 90) {
                    progress += 2;
                } else if (progress < 95) {
                    progress++;
                } else if (progress >= 100) {
                    progress = 100;
                }
                ScanProgress.this.percent = progress;
                Function1<? super Integer, Unit> listener = ScanProgress.this.listener;
                if (listener != null) {
                    listener.invoke(Integer.valueOf(ScanProgress.this.percent));
                }
                // Clearing pending ticks with this id keeps a single chain of ticks queued, even
                // if another tick was posted from elsewhere.
                removeMessages(msg.what);
                // Once timeoutMs has passed since startTime, no further tick is scheduled and
                // percent stays where it last was.
                if (SystemClock.elapsedRealtime() - ScanProgress.this.startTime > ScanEngine.INSTANCE.getConfig().getFullScanTimeout()) {
                    return;
                }
                if (ScanProgress.this.percent < 100) {
                    sendEmptyMessageDelayed(msg.what, 1000L);
                }
            }
        };
    }
}
