/*
 * Turns scan callbacks from a CleanListener into three simpler hooks for a subclass: each found
 * file with its size, the loaded group list, and a finish signal. Each call to subscribe registers
 * a new listener on ImageCategory.INSTANCE, so calling it twice delivers every event twice.
 */
package app.media.browser;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.clean.task.ImageCategory;
import sdk.clean.api.CleanError;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanType;
import app.clean.model.JunkGroup;
import app.request.ScanRequest;

public abstract class MediaBrowserSubscriber {

    public abstract void onItemFound(@NonNull String filePath, long size);

    public abstract void onGroupsLoaded(@NonNull ArrayList<JunkGroup> data);

    public abstract void onFinished();

    public final void subscribe() {
        CleanListener listener = new CleanListener() {
            @Override
            public void onProgress(@NonNull ScanType scanType, int i) {
            }

            @Override
            public void onItemFound(@NonNull ScanType scanType, @NonNull String filePath, long size, @NonNull Bundle bundle) {
                MediaBrowserSubscriber.this.onItemFound(filePath, size);
            }

            @Override
            public void onError(@NonNull CleanError cleanError) {
                // The listener's default error handling runs first, then onFinished, so a subclass
                // also gets its finish signal when the scan fails.
                CleanListener.DefaultImpls.onError(this, cleanError);
                MediaBrowserSubscriber.this.onFinished();
            }

            @Override
            public void onStatus(@NonNull ScanType scanType, @NonNull ScanRequest cache, boolean b) {
                // The group list is read from the request's provider each time onStatus fires; the
                // boolean argument is ignored.
                MediaBrowserSubscriber.this.onGroupsLoaded(cache.provide().getData());
            }

            @Override
            public void onTypeProgress(@NonNull ScanType scanType, int i, @NonNull JunkGroup junkGroup) {
                CleanListener.DefaultImpls.onTypeProgress(this, scanType, i, junkGroup);
            }
        };

        ImageCategory.INSTANCE.addListener(listener);
    }
}
