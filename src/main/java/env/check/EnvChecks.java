/*
 * Independent static checks of the running environment, each returning true on a match and false
 * when nothing matches or an exception occurs. They look at the app's files path, this process's
 * memory maps, the installed package list, the class of the phone service object and the user part
 * of the uid.
 */
package env.check;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import env.lists.KeywordList;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

public final class EnvChecks {
    /**
     * A null context or any other exception gives false.
     */
    public static boolean hasKeywordPath(Context context) {
        try {
            String dataPath = context.getFilesDir().getPath();
            for (String key : KeywordList.keywords) {
                if (dataPath.contains(key)) {
                    return true;
                }
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    public static boolean hasKeywordMaps() {
        BufferedReader reader = null;
        boolean found = false;
        try {
            // Reads this process's own memory map line by line and stops at the first line that
            // contains any keyword. A read error keeps whatever found held at that point.
            reader = new BufferedReader(new FileReader("/proc/self/maps"));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                boolean matched = false;
                for (String key : KeywordList.keywords) {
                    if (line.contains(key)) {
                        matched = true;
                        break;
                    }
                }
                if (matched) {
                    found = true;
                    break;
                }
            }
        } catch (Exception ignore) {
        } finally {
            // The reader is closed on every path, including after a break or an exception.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignore) {
                }
            }
        }
        return found;
    }

    public static boolean hasDuplicatePackage(Context context) {
        if (context == null) {
            return false;
        }
        try {
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            // Counts the installed entries that carry this app's package name; more than one gives
            // true.
            List<PackageInfo> packages = packageManager.getInstalledPackages(0);
            int occurrences = 0;
            for (PackageInfo pkg : packages) {
                if (packageName.equals(pkg.packageName)) {
                    occurrences++;
                }
            }
            return occurrences > 1;
        } catch (Exception ignore) {
            return false;
        }
    }

    public static boolean isServiceHooked() {
        try {
            Class<?> clazz = Class.forName("android.os.ServiceManager");
            Method getService = clazz.getMethod("getService", String.class);
            // The object returned for phone has its class name compared with BinderProxy, and any
            // other class gives true. A failure, including a null service, gives false.
            Object manager = clazz.newInstance();
            Object service = getService.invoke(manager, "phone");
            return !"android.os.BinderProxy".equals(service.getClass().getName());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isSecondaryUser() {
        try {
            int uid = android.os.Process.myUid();
            // Android user ids are the uid divided by 100000, so user 0 gives false. Example: uid
            // 1010123 is user 10 and gives true.
            return uid / 100000 != 0;
        } catch (Exception e) {
            return false;
        }
    }
}
