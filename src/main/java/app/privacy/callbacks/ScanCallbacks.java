package app.privacy.callbacks;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.concurrent.locks.Lock;

import app.clean.model.ScanItem;
import app.codec3.StringDecoder;
import app.cache.cleaner.ui.manage.CacheManageFragment;
import kotlin.jvm.internal.Intrinsics;
import services.core.internal.registry.ServiceNotFoundException;
import services.core.internal.registry.ServiceRegistry;

public interface ScanCallbacks {
    void launchClean(CacheManageFragment fragment, ScanItem scanItem, boolean z, int REQ_CLEAN);

    void launchScan(CacheManageFragment fragment, ScanItem scanItem, boolean z, int REQ_SCAN);

    void launchScanItem(CacheManageFragment fragment, ScanItem scanItem, boolean z, int REQ_CLEAN_ITEM);

    void openPage(Context context, String page);

    String getScanTitle();

    void launchScanItemWithFragment(CacheManageFragment fragment, ScanItem page, boolean z, int REQ_CLEAN_ITEM, Fragment cacheScanCleanFragment);

    String getScanTag();

    Provider INSTANCE = Provider.INSTANCE;

    final class Provider {
        public static final Provider INSTANCE = new Provider();

        public final ScanCallbacks get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            ScanCallbacks scanCallbacks;
            try {

                Object obj = ServiceRegistry.INSTANCE.getServices().get(ScanCallbacks.class);
                if (!(obj instanceof ScanCallbacks)) {
                    obj = null;
                }
                scanCallbacks = (ScanCallbacks) obj;
            } finally {
                lock.unlock();
            }
            if (scanCallbacks != null) {
                return scanCallbacks;
            }
            String name = ScanCallbacks.class.getName();
            Intrinsics.stringPlus(name, StringDecoder.decode(""));
            throw new ServiceNotFoundException(name);
        }
    }

    public final class AbstractCache {
        public static void launchScanItemWithFragment(ScanCallbacks launchScanItemWithFragment, CacheManageFragment page, ScanItem item, boolean z, int REQ_CLEAN_ITEM, Fragment fragment, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(""));
            }
            // Bit 16 of the mask marks the fragment argument as omitted
            if ((i & 16) != 0) {
                fragment = null;
            }
            launchScanItemWithFragment.launchScanItemWithFragment(page, item, z, REQ_CLEAN_ITEM, fragment);
        }
    }
}
