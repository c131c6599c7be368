package app.privacy.callbacks;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.clean.model.ScanItem;
import app.core.ui.base.BaseBindingActivity;
import services.core.internal.registry.ServiceNotFoundException;
import services.core.internal.registry.ServiceRegistry;

/**
 * The file screens service (app/picker/files/FilePickerLauncher): opens the media picker and, for a
 * result, a scanned item's detail, clean-up, player and video-detail screens, and names the result extras. Its implementation is registered in {@link ServiceRegistry} under this interface.
 */
public interface ServiceKey {
    Accessor INSTANCE = new Accessor();

    /** Result extra: whether the item was deleted on the detail screen. */
    String getLabel();

    /** Result extra: whether the detail screen finished its action. */
    String getSummary();

    /** Opens the media picker for files of {@code fileType}. */
    void openMediaPicker(Context context, String fileType);

    /** Opens the item's detail screen; the answer comes back to {@code fromFragment} (else the activity) under {@code requestCode}. */
    void openFileDetail(BaseBindingActivity fromActivity, ScanItem scanItem, boolean clearTop, int requestCode, Fragment fromFragment);

    /** Opens the clean-up confirmation for the item, for a result. */
    void openCleanupConfirm(BaseBindingActivity fromActivity, ScanItem scanItem, boolean clearTop, int requestCode);

    /** Plays the video item, for a result. */
    void openVideoPlayer(BaseBindingActivity fromActivity, ScanItem scanItem, boolean clearTop, int requestCode);

    /** Opens the video item's detail screen, for a result. */
    void openVideoDetail(BaseBindingActivity fromActivity, ScanItem scanItem, boolean clearTop, int requestCode);

    /** The detail screen for a result: {@link #openFileDetail} from the activity hosting the caller. */
    default void launch(Activity activity, ScanItem item, boolean checked, int requestCode, Fragment fragment) {
        openFileDetail((BaseBindingActivity) activity, item, checked, requestCode, fragment);
    }

    /** Result extra of the detail screen: the item was deleted ({@link #getLabel}). */
    default String getDeletedKey() {
        return getLabel();
    }

    /** Result extra of the detail screen: it finished its action ({@link #getSummary}). */
    default String getSuccessKey() {
        return getSummary();
    }

    final class Accessor {
        Accessor() {
        }

        /** The registered implementation; throws {@link ServiceNotFoundException} when none is. */
        public ServiceKey getConfig() {
            ServiceRegistry registry = ServiceRegistry.INSTANCE;
            registry.getLock().lock();
            try {
                Object service = registry.getServices().get(ServiceKey.class);
                if (service == null) {
                    throw new ServiceNotFoundException(ServiceKey.class.getName());
                }
                return (ServiceKey) service;
            } finally {
                registry.getLock().unlock();
            }
        }
    }
}
