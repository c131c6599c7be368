package platform.storage.common.io;

import java.io.File;

/** File helpers of the storage layer. */
public final class BatteryTask {
    private BatteryTask() {
    }

    /** Makes the file's parent directories when they are missing; true when the parent exists after. */
    public static boolean prepareParent(File file) {
        File parent = file == null ? null : file.getParentFile();
        return parent == null || parent.isDirectory() || parent.mkdirs();
    }
}
