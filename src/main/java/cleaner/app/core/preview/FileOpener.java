package cleaner.app.core.preview;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.clean.model.ScanItem;
import app.core.ui.base.BaseBindingActivity;
import app.privacy.callbacks.ServiceKey;

/**
 * Opens the preview of a listed file for a result (the file clean-up page, request 1222): videos in the
 * player, every other file in its detail screen, both through the file screens service
 * ({@link ServiceKey}, registered by its module at start). The preview answers with two boolean extras:
 * the file was deleted there ({@link #getDeletedExtraKey}), or the user asked to clean
 * ({@link #getCleanExtraKey}).
 */
public final class FileOpener {
    public static final Companion Companion = new Companion();
    private static final FileOpener INSTANCE = new FileOpener();

    private FileOpener() {
    }

    public static final class Companion {
        private Companion() {
        }

        public FileOpener getInstance() {
            return INSTANCE;
        }
    }

    private static ServiceKey screens() {
        return ServiceKey.INSTANCE.getConfig();
    }

    public String getDeletedExtraKey() {
        return screens().getDeletedKey();
    }

    public String getCleanExtraKey() {
        return screens().getSuccessKey();
    }

    public void openImage(Activity activity, ScanItem item, boolean selected, int requestCode) {
        screens().openFileDetail((BaseBindingActivity) activity, item, selected, requestCode, null);
    }

    public void openVideo(Activity activity, ScanItem item, boolean selected, int requestCode) {
        screens().openVideoPlayer((BaseBindingActivity) activity, item, selected, requestCode);
    }

    public void openAudio(Activity activity, ScanItem item, boolean selected, int requestCode) {
        screens().openFileDetail((BaseBindingActivity) activity, item, selected, requestCode, null);
    }

    /** Any other file: its detail screen; the answer goes to fragment when one is given. */
    public void openFile(Activity activity, ScanItem item, boolean selected, int requestCode, Fragment fragment) {
        screens().launch(activity, item, selected, requestCode, fragment);
    }

    /** openFile with its defaults, the way Kotlin callers compiled to Java reach it (bit 16: no fragment). */
    public static final class Defaults {
        private Defaults() {
        }

        public static void openFile(FileOpener opener, Activity activity, ScanItem item, boolean selected,
                                    int requestCode, Fragment fragment, int mask, Object marker) {
            opener.openFile(activity, item, selected, requestCode, (mask & 16) != 0 ? null : fragment);
        }
    }
}
