/*
 * Reads package metadata from an archive file path, turning an empty path or any thrown error into
 * null so that callers only need a null check.
 */
package app.archive2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ArchiveUtils {
   public static PackageInfo loadArchiveInfo(PackageManager packageManager, String apkPath) {
      try {
         if (TextUtils.isEmpty(apkPath)) {
            return null;
         } else {
            PackageInfo packageInfo;
            try {
               packageInfo = packageManager.getPackageArchiveInfo(apkPath, 0);
            } catch (Exception e) {
               return null;
            }

            return packageInfo;
         }
      } catch (Throwable t) {
         return null;
      }
   }
}
