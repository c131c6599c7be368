/*
 * Lambda behind AndroidDataPaths.mediaPaths: it asks StorageVolumes for every volume visible to
 * the scan engine's context and collects likely camera folder paths under each volume's root.
 */
package app.registry2;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

import app.storage2.ExternalStorageItem;
import app.storage2.StorageVolumes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.clean.ScanEngine;

public final class AndroidDataPaths$1 extends Lambda implements Function0 {
    public static final AndroidDataPaths$1 INSTANCE = new AndroidDataPaths$1();

    public AndroidDataPaths$1() {
        super(0);
    }

    @Override
    public Object invoke() {
        Context context = ScanEngine.INSTANCE.getContext();
        Iterator it = StorageVolumes.provider.getAllVolumes(context).iterator();
        ArrayList<String> list = new ArrayList<>();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ExternalStorageItem externalStorageItem = (ExternalStorageItem) it.next();
            // Volumes with a null or empty rootPath add nothing, so the list is empty when no
            // volume has a root.
            if (!TextUtils.isEmpty(externalStorageItem.rootPath)) {
                // Paths are joined by plain concatenation, so rootPath needs a trailing separator;
                // root "/storage/emulated/0/" gives "/storage/emulated/0/Camera".
                list.add(externalStorageItem.rootPath + "Camera");
                list.add(externalStorageItem.rootPath + "100MEDIA");
                list.add(externalStorageItem.rootPath + "100ANDRO");
                list.add(externalStorageItem.rootPath + "DCIM/Camera");
                list.add(externalStorageItem.rootPath + "DCIM/100MEDIA");
                list.add(externalStorageItem.rootPath + "DCIM/100ANDRO");
                // Repeats DCIM/Camera with a trailing slash, so both spellings can be matched;
                // each volume with a root adds seven entries.
                list.add(externalStorageItem.rootPath + "DCIM/Camera/");
            }
        }
        return list;
    }
}
