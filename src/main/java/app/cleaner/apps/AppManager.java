package app.cleaner.apps;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import common.base.core.util.AppIdentity;
import app.device.store.util.AppContextHolder;
import common.pkg.source.PackageRegistry;
import common.pkg.source.model.Packages;

import app.codec3.StringDecoder;
import app.cleaner.core.main.ViewIds;

 public final class AppManager {
     public static final AppManager INSTANCE = new AppManager();

     public static final String[] PROTECTED_PACKAGES =
         {StringDecoder.decode(""), StringDecoder.decode(""),
                 StringDecoder.decode(""), StringDecoder.decode(""),
                 StringDecoder.decode(""), StringDecoder.decode(""),
                 StringDecoder.decode("")};

     public static final String[] PROTECTED_KEYWORDS =
         {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                 StringDecoder.decode(""), StringDecoder.decode("")};

     public final List<AppItem> loadApps(Context context) {
         return Build.VERSION.SDK_INT > 23 ? this.loadLauncherApps(context) : this.loadAppsFromRegistry(context);
     }

     public final List<AppItem> loadAppsFromRegistry(Context context) {
         LinkedList<AppItem> apps = new LinkedList<>();
         Iterable registry = PackageRegistry.getRegistry();

         for (Packages.Entry entry : (Iterable<Packages.Entry>) registry) {
             try {
                 PackageInfo packageInfo = entry.getPackageInfo(context, 0);
                 if (!Intrinsics.areEqual(packageInfo.packageName, AppIdentity.getSelfPackageName())) {
                     if (INSTANCE.classify(packageInfo) == BatteryTask.USER) {
                         String label = packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();

                         Drawable icon;
                         try {
                             icon = context.getPackageManager().getApplicationIcon(packageInfo.packageName);
                         } catch (Exception e) {
                             icon = AppCompatResources.getDrawable(AppContextHolder.getContext(), ViewIds.DEFAULT_ICON);
                         }

                         if (icon != null) {
                             apps.add(new AppItem(packageInfo.packageName, label, icon));
                         }
                     }
                 }
             } catch (Throwable e) {
                 // packages that cannot be read are skipped
             }
         }

         return apps;
     }

     /**
      * Returns Unit on success, or a Result failure holding the thrown error.
      */
     public final Object killBackgroundApp(Context context, String packageName) {
         Object result;
         try {
             Object service = context.getApplicationContext().getSystemService(StringDecoder.decode(""));
             ((ActivityManager) service).killBackgroundProcesses(packageName);
             result = Unit.INSTANCE;
         } catch (Throwable e) {
             result = ResultKt.createFailure(e);
         }

         return result;
     }

     public final List<AppItem> loadLauncherApps(Context context) {
         LinkedList<AppItem> apps = new LinkedList<>();
         HashSet<String> seen = new HashSet<>();
         Intent intent = new Intent(StringDecoder.decode(""));
         intent.addCategory(StringDecoder.decode(""));

         try {
             List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 0);

             for (ResolveInfo resolveInfo : activities) {
                 try {
                     PackageManager packageManager = context.getPackageManager();
                     String processName = resolveInfo.activityInfo.packageName;
                     if (processName == null) {
                         processName = "";
                     }

                     PackageInfo packageInfo = packageManager.getPackageInfo(processName, 0);
                     ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                     // FLAG_SYSTEM
                     boolean isSystem;
                     if ((applicationInfo.flags & 1) > 0) {
                         isSystem = true;
                     } else {
                         isSystem = false;
                     }

                     // FLAG_PERSISTENT
                     boolean isPersistent;
                     if ((packageInfo.applicationInfo.flags & 8) > 0) {
                         isPersistent = true;
                     } else {
                         isPersistent = false;
                     }

                     // FLAG_STOPPED
                     boolean isStopped;
                     if ((packageInfo.applicationInfo.flags & 2097152) > 0) {
                         isStopped = true;
                     } else {
                         isStopped = false;
                     }

                     if (!isSystem && !isPersistent && !isStopped && !Intrinsics.areEqual(packageInfo.packageName, AppIdentity.getSelfPackageName())) {
                         if (this.classify(packageInfo) == BatteryTask.USER) {
                             String label = packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
                             Drawable icon;
                             try {
                                 icon = context.getPackageManager().getApplicationIcon(packageInfo.packageName);
                             } catch (Exception e) {
                                 icon = AppCompatResources.getDrawable(AppContextHolder.getContext(), ViewIds.DEFAULT_ICON);
                             }

                             if (icon != null && seen.add(packageInfo.packageName)) {
                                 apps.add(new AppItem(packageInfo.packageName, label, icon));
                             }
                         }
                     }
                 } catch (Throwable e) {
                     // packages that cannot be read are skipped
                 }
             }
         } catch (Throwable e) {
             // querying the launcher activities failed; return what was collected
         }

         return apps;
     }

     public final BatteryTask classify(PackageInfo packageInfo) {
         try {
             AppManager manager = INSTANCE;
             ApplicationInfo applicationInfo = packageInfo.applicationInfo;
             if (manager.isSystemApp(applicationInfo)) {
                 return BatteryTask.SYSTEM;
             }

             if (INSTANCE.isExcluded(packageInfo)) {
                 return BatteryTask.SPECIAL;
             }
         } catch (Throwable e) {
             // treated as a user app
         }

         return BatteryTask.USER;
     }

     public final boolean isSystemApp(ApplicationInfo applicationInfo) {
         boolean isSystem;
         if ((applicationInfo.flags & 1) == 1) {
             isSystem = true;
         } else {
             isSystem = false;
         }

         return isSystem;
     }

     public final boolean isExcluded(PackageInfo packageInfo) {
         for (String keyword : PROTECTED_KEYWORDS) {
             String packageName = packageInfo.packageName;
             if (StringsKt.contains(packageName, keyword, false)) {
                 return true;
             }
         }

         return ArraysKt.contains(PROTECTED_PACKAGES, packageInfo.packageName);
     }

     /** Fills in the item's icon from the package manager when it has none yet (the default app icon if unreadable). */
     public final void loadIcon(Context context, AppItem item) {
         if (item.icon != null) {
             return;
         }
         try {
             item.icon = context.getPackageManager().getApplicationIcon(item.getPackageName());
         } catch (Exception e) {
             item.icon = AppCompatResources.getDrawable(context, ViewIds.DEFAULT_ICON);
         }
     }
 }
