package app.list.item.res;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Log;

import java.util.ArrayList;

import app.codec3.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import app.clean.ScanEngine;
import sdk.clean.api.CleanError;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanType;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import app.request.ScanRequest;

public abstract class AsyncRequest {
    public ArrayList<ScanItem> items;

    public abstract void onFileDone(String item, long size);

    public abstract void onGroupsLoaded(ArrayList<JunkGroup> data);

    public abstract void onItemsLoaded(ArrayList<ScanItem> items);

    public abstract void onScanError(ScanType type, int errorCode);

    public AsyncRequest(final Activity activity, ScanType scanType) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
        this.items = new ArrayList<>();
        ScanEngine.INSTANCE.scan(scanType, new CleanListener() {
            @Override
            public void onError(CleanError cleanError) {
                CleanListener.DefaultImpls.onError(this, cleanError);
            }

            @Override
            public void onItemFound(ScanType type, String item, long size, Bundle extras) {
                Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
                String cleanItem = item + StringDecoder.decode("") + Formatter.formatShortFileSize(activity, size);
                onFileDone(item, size);
            }

            @Override
            public void onTypeProgress(ScanType type, int stage, JunkGroup junkGroup) {
                Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
            }

            @Override
            public void onStatus(ScanType type, ScanRequest result, boolean success) {
                Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(result, StringDecoder.decode(""));
                Iterable<JunkGroup> data = result.provide().getData();
                if (data != null) {
                    for (JunkGroup junkGroup : data) {
                        Iterable<ScanItem> itemIterator = junkGroup.getItems();
                        if (itemIterator != null) {
                            for (ScanItem t : itemIterator) {
                                getItems(AsyncRequest.this).add(t);
                            }
                        }
                    }
                }
                onItemsLoaded(getItems(AsyncRequest.this));
                onGroupsLoaded(result.provide().getData());
            }

            @Override
            public void onProgress(ScanType type, int errorCode) {
                Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
                Log.e(StringDecoder.decode(""), String.valueOf(errorCode));
                onScanError(type, errorCode);
            }
        });
    }

    public static final ArrayList getItems(AsyncRequest asyncRequest) {
        return asyncRequest.items;
    }
}
