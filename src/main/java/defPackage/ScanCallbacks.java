package defPackage;

import android.os.Bundle;
import android.text.format.Formatter;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import sdk.clean.api.CleanError;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanType;
import app.clean.model.JunkGroup;
import app.request.ScanRequest;

import app.codec3.StringDecoder;

public final class ScanCallbacks implements CleanListener {
    public final ScanActivity2 activity;

    public ScanCallbacks(ScanActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemFound(ScanType v, String path, long size, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(v, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(path, StringDecoder.decode(""));
        String text = path + StringDecoder.decode("") + Formatter.formatShortFileSize(activity.getApplicationContext(), size);
    }

    @Override
    public void onStatus(ScanType v, ScanRequest target, boolean resultNeedDelete) {
        Intrinsics.checkNotNullParameter(v, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(target, StringDecoder.decode(""));
        if (v != ScanType.APK) {
            return;
        }
        LifecycleOwnerKt.getLifecycleScope(this.activity)
                .launchWhenStarted(new ScanFinishTask(target, activity, null));
    }

    @Override
    public void onProgress(ScanType v, int progress) {
        Intrinsics.checkNotNullParameter(v, StringDecoder.decode(""));
    }

    @Override
    public void onTypeProgress(ScanType v, int itemCount, JunkGroup group) {
        Intrinsics.checkNotNullParameter(v, StringDecoder.decode(""));
    }

    @Override
    public void onError(CleanError error) {
        CleanListener.DefaultImpls.onError(this, error);
    }

}
