package defPackage;

import android.os.Bundle;
import android.util.Log;

import kt.jvm.internal.Preconditions;

import arch.lifecycle.LifecycleScopes;

import sdk.clean.api.CleanError;
import common.scan.api.CleanListener;
import sdk.clean.api.ScanType;
import app.clean.model.JunkGroup;
import common.scan.model.result.ScanResult;

import cleaner.app.core.base.util.SizeFormatter;
import cleaner.app.core.codec.StringDecoder;

public final class ScanListener implements CleanListener {
    public final DocumentCleanActivity activity;

    public ScanListener(DocumentCleanActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onProgress(ScanType type, String desc, long progress, Bundle extra) {
        Preconditions.checkNotNullParameter(type, StringDecoder.decode(""));
        Preconditions.checkNotNullParameter(desc, StringDecoder.decode(""));
        String message = desc + StringDecoder.decode("") + SizeFormatter.formatSize(progress);
    }

    @Override
    public void onScanFinished(ScanType type, ScanResult result, boolean success) {
        Preconditions.checkNotNullParameter(type, StringDecoder.decode(""));
        Preconditions.checkNotNullParameter(result, StringDecoder.decode(""));
        if (type != ScanType.DOCUMENT) {
            return;
        }
        DocumentCleanActivity.setSelectedAll(this.activity, false);
        LifecycleScopes.scopeOf(this.activity).launchWhenStarted(new ScanFinishJob(result, this.activity, null));
    }

    @Override
    public void onError(ScanType type, int code) {
        Preconditions.checkNotNullParameter(type, StringDecoder.decode(""));
    }

    @Override
    public void onGroupFound(ScanType type, int groupId, JunkGroup group) {
        Preconditions.checkNotNullParameter(type, StringDecoder.decode(""));
        Log.i(DocumentCleanActivity.getLogTag(this.activity),
                StringDecoder.decode("") + type
                + StringDecoder.decode("") + groupId);
    }

    @Override
    public void onFailed(CleanError error) {
        CleanListener.Checks.handle(this, error);
    }
}
