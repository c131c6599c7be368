package app.session;

import android.os.Bundle;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import sdk.clean.api.CleanError;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanType;

import app.request.ScanRequest;
import app.clean.model.JunkGroup;

import app.clean.task.VideoCategory;
import app.codec3.StringDecoder;

public abstract class BrowseSessionCallback {
    public abstract void onItem(String path, long size);
    public abstract void onGroups(ArrayList<JunkGroup> groups);
    public abstract void onFinish();

    public final void start() {
        VideoCategory.INSTANCE.addListener(new CleanListener() {
            @Override
            public void onItemFound(ScanType scanType, String path, long size, Bundle bundle) {
                Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(path, StringDecoder.decode(""));
                onItem(path, size);
            }

            @Override
            public void onProgress(ScanType scanType, int progress) {
                Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
            }

            @Override
            public void onTypeProgress(ScanType scanType, int index, JunkGroup group) {
                CleanListener.DefaultImpls.onTypeProgress(this, scanType, index, group);
            }

            @Override
            public void onError(CleanError error) {
                Intrinsics.checkNotNullParameter(error, StringDecoder.decode(""));
                CleanListener.DefaultImpls.onError(this, error);
                onFinish();
            }

            @Override
            public void onStatus(ScanType scanType, ScanRequest result, boolean success) {
                Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(result, StringDecoder.decode(""));
                onGroups(result.provide().getData());
            }
        });
    }
}
