package defPackage;

import android.os.Bundle;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

import sdk.clean.api.CleanError;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanType;
import app.clean.model.JunkGroup;
import app.request.ScanRequest;

import app.util.toast.FileSizeFormatter;
import app.codec3.StringDecoder;

public final class DocumentScanListener implements CleanListener {
    public final DocumentCleanActivity activity;

    public DocumentScanListener(DocumentCleanActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onItemFound(ScanType type, String desc, long progress, Bundle extra) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(desc, StringDecoder.decode(""));
        String message = desc + StringDecoder.decode("") + FileSizeFormatter.formatSize(progress);
    }

    @Override
    public void onStatus(ScanType type, ScanRequest result, boolean success) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(result, StringDecoder.decode(""));
        if (type != ScanType.DOCUMENT) {
            return;
        }
        DocumentCleanActivity.setSelectedAll(this.activity, false);
        LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenStarted(new ScanFinishJob(result, this.activity, null));
    }

    @Override
    public void onProgress(ScanType type, int code) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
    }

    @Override
    public void onTypeProgress(ScanType type, int groupId, JunkGroup group) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
        Log.i(DocumentCleanActivity.getLogTag(this.activity),
                StringDecoder.decode("") + type
                + StringDecoder.decode("") + groupId);
    }

    @Override
    public void onError(CleanError error) {
        CleanListener.DefaultImpls.onError(this, error);
    }
}
