package app.registry2;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

import app.storage2.ExternalStorageItem;
import app.storage2.StorageVolumes;
import runtime.platform.functions.Action;
import runtime.platform.internal.FunctionBase;
import app.clean.ScanEngine;

public final class AndroidDataPaths$1 extends FunctionBase implements Action {
    public static final AndroidDataPaths$1 INSTANCE = new AndroidDataPaths$1();

    public AndroidDataPaths$1() {
        super(0);
    }

    /**
     * Builds candidate media folders for each storage volume, skipping volumes with an empty path.
     * Suffixes are joined straight onto the path, so the volume path must end in a separator:
     * "/storage/x/" gives "/storage/x/DCIM/Camera".
     */
    @Override
    public Object invoke() {
        Context context = ScanEngine.INSTANCE.getContext();
        Iterator it = StorageVolumes.INSTANCE.listVolumes(context).iterator();
        ArrayList<String> list = new ArrayList<>();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ExternalStorageItem externalStorageItem = (ExternalStorageItem) it.next();
            if (!TextUtils.isEmpty(externalStorageItem.path)) {
                list.add(externalStorageItem.path + "Camera");
                list.add(externalStorageItem.path + "100MEDIA");
                list.add(externalStorageItem.path + "100ANDRO");
                list.add(externalStorageItem.path + "DCIM/Camera");
                list.add(externalStorageItem.path + "DCIM/100MEDIA");
                list.add(externalStorageItem.path + "DCIM/100ANDRO");
                list.add("DCIM/Camera/");
            }
        }
        return list;
    }
}
