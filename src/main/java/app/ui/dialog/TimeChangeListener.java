/*
 * Starting the ScanEngine deletion of the given items happens in the constructor itself. When the
 * engine calls onScanDone, its time value is forwarded to the subclass's onTimeChanged.
 * onFilesFound only checks its list for null.
 */
package app.ui.dialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.clean.ScanEngine;
import app.clean.model.ScanItem;
import app.codec3.StringDecoder;
import sdk.clean.api.ScanEventListener;

public abstract class TimeChangeListener {
    public TimeChangeListener(ArrayList<ScanItem> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode("DwUWFQ=="));
        ScanEngine.INSTANCE.deleteItems(list, new ScanEventListener() {
            @Override
            public void onScanDone(long time, boolean forceUpdate) {
                // forceUpdate is ignored; only the time value reaches the subclass.
                TimeChangeListener.this.onTimeChanged(time);
            }

            @Override
            public void onFilesFound(List<String> list, long timeout) {
                Intrinsics.checkNotNullParameter(list, StringDecoder.decode("BQUJBD4UBDce"));
            }
        });
    }

    public abstract void onTimeChanged(long timeout);
}
