package app.config.store;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Process;

import app.codec3.StringDecoder;
import app.device.store.util.AppContextHolder;
import androidx.core.content.FileProvider;

import java.io.File;
import java.security.MessageDigest;

public class AppPackageInfo {
    public static String signatureHash = null;
    public static String apkHash = null;
    public static int versionCode = 0;
    public static long firstInstallTime = -1;
    public static long lastUpdateTime = -1;
    public static String installer = null;
    public static int targetSdk = -1;
    public static long lastRefreshTime = 0;

    public static boolean isPackageInstalled(Context ctx, String packageName) {
        PackageManager pm = ctx.getPackageManager();

        if (pm == null) {
            return false;
        }

        ApplicationInfo ai;

        try {
            ai = pm.getApplicationInfo(packageName, 0);

        } catch (Exception e) {

            ai = null;
        }
        boolean installed = ai != null;

        return installed;
    }

    public static boolean isSystemPackage(Context ctx, String packageName) {

        PackageManager pm = ctx.getPackageManager();

        try {

            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);

            return (ai.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;

        } catch (Exception e) {

            return false;
        }
    }

    public static String hashSignatures(Signature[] sigs) {

        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(""));

            for (Signature sig : sigs) {
                digest.update(sig.toByteArray());
            }

            String hash = BooleanCallback.encode(digest.digest());

            return hash;

        } catch (Exception e) {

            return null;
        }
    }

    public static String getSignatureHash() {
        return signatureHash;
    }

    public static String getApkHash() {
        return apkHash;
    }

    public static String setSignatureHash(String hash) {
        signatureHash = hash;
        return hash;
    }

    public static String setApkHash(String hash) {
        apkHash = hash;
        return hash;
    }

    public static String getPackageSignature(Context ctx, String packageName) {
        try {
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (pi.signatures != null) {
                return hashSignatures(pi.signatures);
            }
        } catch (Exception e) {
            // nothing to do
        }
        return null;
    }

    public static int getPackageVersionCode(Context ctx, String packageName) {

        try {

            PackageInfo pi = ctx.getPackageManager().getPackageInfo(packageName, 0);
            return pi.versionCode;

        } catch (Exception e) {
            // nothing to do
        }
        return -1;
    }

    public static long getPackageLastUpdateTime(Context ctx, String packageName) {
        try {
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(packageName, 0);
            return pi.lastUpdateTime;
        } catch (Exception e) {
            // nothing to do
        }
        return -1;
    }

    public static int getVersionCode(Context ctx) {

        if (versionCode > 0) {
            return versionCode;
        }

        refreshInfo(ctx, null);

        return versionCode;
    }

    public static synchronized void refreshInfo(Context ctx, PackageInfo pkgInfo) {

        try {

            if (pkgInfo == null) {

                PackageManager pm = ctx.getPackageManager();
                String packageName = ctx.getPackageName();

                pkgInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            }

            versionCode = pkgInfo.versionCode;
            firstInstallTime = pkgInfo.firstInstallTime;
            lastUpdateTime = pkgInfo.lastUpdateTime;

            if (apkHash == null || signatureHash == null) {

                long timeFromRefresh = System.currentTimeMillis() - lastRefreshTime;

                // hashes are computed in the background at most once every 20 minutes
                if (timeFromRefresh < 20 * 60 * 1000 && timeFromRefresh >= 0) {
                    return;
                }

                lastRefreshTime = System.currentTimeMillis();

                final PackageInfo ps = pkgInfo;

                Thread thread = new Thread(new Runnable() {

                    @Override
                    public void run() {
                        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

                        if (ps == null) {
                            return;
                        }

                        {
                            String apkSh = AppPackageInfo.getSignatureHash();
                            if (apkSh == null && ps.signatures != null) {
                                AppPackageInfo.setSignatureHash(AppPackageInfo.hashSignatures(ps.signatures));
                            }
                        }

                        {
                            String apkHash = AppPackageInfo.getApkHash();
                            if (apkHash == null && ps.applicationInfo != null) {
                                AppPackageInfo.setApkHash(BooleanCallback.encode(HashUtils.digest(StringDecoder.decode(""), new File(ps.applicationInfo.publicSourceDir))));
                            }
                        }
                    }
                });

                thread.start();
            }

        } catch (Exception e) {

        }
    }

    public static long getFirstInstallTime(Context ctx) {

        if (firstInstallTime >= 0) {
            return firstInstallTime;
        }

        refreshInfo(ctx, null);

        return firstInstallTime;
    }

    public static long getLastUpdateTime(Context ctx) {

        if (lastUpdateTime >= 0) {
            return lastUpdateTime;
        }

        refreshInfo(ctx, null);

        return lastUpdateTime;
    }

    public static boolean isSdkMatch() {

        int sdk = AppContextHolder.getRuntimeSdk();
        int buildSdk = AppContextHolder.getBuildSdk();

        return sdk == buildSdk;
    }

    public static String getInstaller(Context ctx) {

        if (installer == null) {
            installer = ctx.getPackageManager().getInstallerPackageName(ctx.getPackageName());
        }

        return installer;
    }

    public static String loadApkHash(Context ctx) {

        if (apkHash == null) {
            try {

                PackageInfo pkgInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_SIGNATURES);

                if (pkgInfo != null) {
                    apkHash = BooleanCallback.encode(HashUtils.digest(StringDecoder.decode(""), new File(pkgInfo.applicationInfo.publicSourceDir)));
                    AppPackageInfo.refreshInfo(ctx, pkgInfo);
                }

            } catch (Exception e) {

            }
        }

        return apkHash;
    }

    public static String loadSignatureHash(Context ctx) {
        if (signatureHash == null) {
            try {
                PackageInfo pkgInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_SIGNATURES);
                if (pkgInfo != null && pkgInfo.signatures != null) {
                    signatureHash = hashSignatures(pkgInfo.signatures);
                    AppPackageInfo.refreshInfo(ctx, pkgInfo);
                }
            } catch (Exception e) {
                //nothing to do.
            }
        }

        return signatureHash;
    }

    public static int getTargetSdk(Context ctx) {
        if (targetSdk != -1) {
            return targetSdk;
        }

        targetSdk = ctx.getApplicationInfo().targetSdkVersion;

        return targetSdk;
    }

    public static final boolean installApk(Context context, File apkFile) {
        Intent intent = new Intent(StringDecoder.decode(""));
        if (AppPackageInfo.getTargetSdk(context) == Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {

                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(""), apkFile);
                intent.setDataAndType(uri, StringTable.mimeType());
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                // try the second authority
            }
            try {
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(""), apkFile);
                intent.setDataAndType(uri, StringTable.mimeType());
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
            }

            return false;
        } else if (AppPackageInfo.getTargetSdk(context) >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(""), apkFile);
                intent.setDataAndType(uri, StringTable.mimeType());
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                // try the second authority
            }
            try {
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(""), apkFile);
                intent.setDataAndType(uri, StringTable.mimeType());
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
            }
            return false;
        } else {

            intent.setDataAndType(Uri.parse(StringTable.uriPrefix() + apkFile.getPath()), StringTable.mimeType());

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {

                context.getApplicationContext().startActivity(intent);

                return true;

            } catch (Exception e) {

                return false;
            }
        }
    }


}
