/*
 * Lists mounted external storage volumes by combining the primary external directory from
 * Environment, created with type 1, with volumes that hidden StorageManager methods report through
 * reflection, created with type 2. getAllVolumes merges the two sources with the primary first and
 * no repeated root path. getVolumePaths and getPrimaryVolume compute from that merge once and keep
 * the answer in static fields that nothing here clears. The reflected methods are looked up on
 * first use and reused afterwards.
 */
package app.storage2;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.clean2.PathHelpers;
import app.clean2.PermissionUtils;

public final class StorageVolumes {

    public static final VolumeProvider provider = new VolumeProvider();

    /**
     * Built on the first getVolumePaths call and returned as the same list afterwards; an empty
     * list still counts as built, so it is never recomputed.
     */
    public static ArrayList<String> cachedPaths;
    public static ExternalStorageItem primaryVolume;
    /**
     * Set true even when the lookup failed, so a failed lookup is not retried and
     * getStorageVolumes keeps returning null.
     */
    public static volatile boolean reflectionReady;
    public static Method getVolumePathsMethod;
    public static Method getVolumeStateMethod;

    public static final class VolumeProvider {

        public final List<ExternalStorageItem> getAllVolumes(Context context) {
            List<ExternalStorageItem> listVolume = getStorageVolumes(context);
            ExternalStorageItem externalStorage = getExternalStorage();

            List<ExternalStorageItem> list = new ArrayList<ExternalStorageItem>();
            // If either source is missing, the result is whatever exists; otherwise reflection
            // entries whose rootPath equals the primary's are skipped, e.g. primary
            // /storage/emulated/0 with volumes [/storage/emulated/0, /storage/sdcard1] gives the
            // primary plus sdcard1.
            if(externalStorage == null || listVolume == null || listVolume.isEmpty()) {
                if(externalStorage != null) {
                    list.add(externalStorage);
                }
                if(listVolume != null && !listVolume.isEmpty()) {
                    list.addAll(listVolume);
                }

            } else {
                list.add(externalStorage);
                for(ExternalStorageItem item : listVolume) {
                    if(Objects.equals(item.rootPath, externalStorage.rootPath)) {
                        continue;
                    }
                    list.add(item);
                }
            }
            return list;
        }

        public final List<String> getVolumePaths(Context context) {
            if (cachedPaths == null) {
                ArrayList<ExternalStorageItem> items = (ArrayList<ExternalStorageItem>) getAllVolumes(context.getApplicationContext());
                cachedPaths = new ArrayList<String>(items.size());
                for (ExternalStorageItem item: items) {
                    ArrayList<String> paths;
                    // Keeps type-1 items, or the only item when the list has one; with two
                    // reflection volumes and no primary the list stays empty.
                    if ((item.storageType == 1 || items.size() == 1) &&
                            (paths = cachedPaths) != null) {
                        paths.add(item.rootPath);
                    }
                }
            }

            ArrayList<String> out = cachedPaths;
            return out;
        }

        public final ExternalStorageItem getPrimaryVolume(Context context) {
            // A null context returns null even when primaryVolume is already cached.
            if (context == null) {
                return null;
            }
            if (primaryVolume == null) {
                ArrayList<ExternalStorageItem> list = (ArrayList<ExternalStorageItem>) provider.getAllVolumes(context.getApplicationContext());
                for (ExternalStorageItem item : list) {
                    // The loop does not break, so the last match wins; if nothing matches,
                    // primaryVolume stays null and the lookup is redone on the next call.
                    if (item.storageType == 1 ||
                            list.size() == 1) {
                        primaryVolume = item;
                    }
                }
            }
            return primaryVolume;
        }

        public final ExternalStorageItem getExternalStorage() {
            ExternalStorageItem externalStorageItem = null;
            try {
                File file = Environment.getExternalStorageDirectory();
                if(file == null) {
                    return null;
                }
                String state = Environment.getExternalStorageState();
                // Only a mounted directory yields an item, after canonicalizing and then
                // normalizing its path; a null or empty path at either step, or any throwable,
                // gives null.
                if(Objects.equals(Environment.MEDIA_MOUNTED, state)) {
                    String st = PermissionUtils.FileCleaner.INSTANCE.getCanonicalPathOrNull(file.getAbsolutePath());
                    if(st != null && st.length() > 0) {
                        st = PathHelpers.PathUtils.INSTANCE.normalize(st);
                        if(st != null && st.length() > 0) {
                            externalStorageItem = new ExternalStorageItem(st,
                                    1, DeviceStorageItem.FACTORY.create(st));
                        }
                    }
                }
            }catch (Throwable ex){
                ex.printStackTrace();
            }
            return externalStorageItem;
        }

        public final List<ExternalStorageItem> getStorageVolumes(Context context) {
            if (context == null) {
                return null;
            }
            Object systemService = context.getSystemService(Context.STORAGE_SERVICE);
            StorageManager sm = (systemService instanceof StorageManager) ? (StorageManager) systemService : null;
            if (sm == null) {
                return null;
            }
            // hidden StorageManager methods, looked up once via reflection
            if (!reflectionReady) {
                // The flag is checked outside the lock, so threads arriving together each repeat
                // the lookup and the later one overwrites the fields.
                synchronized (this) {
                    try {
                        // getMethod finds only public methods; if a lookup throws, the exception
                        // is dropped and that field stays null.
                        Method m1 = sm.getClass().getMethod("getVolumePaths");
                        m1.setAccessible(true);
                        getVolumePathsMethod = m1;
                        Method m2 = sm.getClass().getMethod("getVolumeState", String.class);
                        m2.setAccessible(true);
                        getVolumeStateMethod = m2;
                    }catch (Exception ex){}
                }
                reflectionReady = true;
            }
            Method m1 = getVolumePathsMethod;
            if(m1 == null) {
                return null;
            }
            String[] volumePaths = null;
            try {
                // A failed call or a result that is not a String[] leaves volumePaths null, and
                // the method returns null rather than an empty list.
                Object result = m1.invoke(sm);
                volumePaths = (result instanceof String[]) ? (String[])result : null;
            }catch (Exception ex){}

            Method m2 = getVolumeStateMethod;
            if(volumePaths == null || m2 == null) {
                return null;
            }
            ArrayList<ExternalStorageItem> list = new ArrayList<ExternalStorageItem>();
            for (String path : volumePaths) {
                if (!(path.length() > 0)) {
                    continue;
                }
                try {
                    // Each path is kept only when its reported state is mounted; a failure on one
                    // path skips just that path.
                    Object result = m2.invoke(sm, path);
                    String s = (result instanceof String) ? (String) result : null;
                    if(Objects.equals(Environment.MEDIA_MOUNTED, s)) {
                        path = PermissionUtils.FileCleaner.INSTANCE.getCanonicalPathOrNull(path);
                        if(path != null && path.length() > 0) {
                            path = PathHelpers.PathUtils.INSTANCE.normalize(path);
                            if(path != null && path.length() > 0) {
                                list.add(new ExternalStorageItem(path, 2,
                                        DeviceStorageItem.FACTORY.create(path)));
                            }
                        }
                    }
                }catch (Exception eee){}
            }
            return list;
        }
    }
}
