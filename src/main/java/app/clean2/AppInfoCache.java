/*
 * Caches the app's version code and, computed once in the background, MD5 hashes of its signing
 * certificates and of its APK file in static fields. refresh stores the version code on every
 * call. While either hash is still missing and the time gate allows, it starts a
 * background-priority thread that fills whichever hash is absent. Exceptions are swallowed and
 * leave the affected field null.
 */
package app.clean2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Process;

import java.io.File;
import java.security.MessageDigest;

public class AppInfoCache {
    /**
     * Wall-clock millis of the last background start; it begins at 0, so the first call always
     * passes the gate.
     */
    public static long lastUpdate;

    public static String apkMd5;

    public static String signatureMd5;
    public static int versionCode;

    public static synchronized void refresh(Context context, PackageInfo pi) {
        try {
            if (pi == null) {
                // With no PackageInfo from the caller, the app's own package is looked up with
                // signatures requested. A caller-supplied PackageInfo without signatures leaves
                // signatureMd5 unset.
                pi = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            }
            versionCode = pi.versionCode;
            if (apkMd5 == null || signatureMd5 == null) {
                long elapsed = System.currentTimeMillis() - lastUpdate;
                // Recompute at most once every 20 minutes
                if (elapsed >= 1200000 || elapsed < 0) {
                    // Stamped before the thread starts, so later calls within the next 20 minutes
                    // do not start another thread while this one runs.
                    lastUpdate = System.currentTimeMillis();
                    final PackageInfo packageInfo = pi;
                    new Thread(new Runnable() {
                        public void run() {
                            Process.setThreadPriority(10);
                            if (packageInfo != null) {
                                String hash = null;
                                if (AppInfoCache.signatureMd5 == null) {
                                    // Signatures are filled only when the package info was
                                    // requested with GET_SIGNATURES, as the lookup above does.
                                    Signature[] signatures = packageInfo.signatures;
                                    if (signatures != null) {
                                        try {
                                            MessageDigest instance = MessageDigest.getInstance("MD5");
                                            for (Signature signature : signatures) {
                                                // All certificates feed one digest, so an app with
                                                // several signers gets a single combined hash.
                                                instance.update(signature.toByteArray());
                                            }
                                            hash = ByteUtils.encode(instance.digest());
                                        } catch (Exception e) {
                                        }
                                        AppInfoCache.signatureMd5 = hash;
                                    }
                                }
                                if (AppInfoCache.apkMd5 == null && packageInfo.applicationInfo != null) {
                                    // Hashes the installed APK file itself, read from
                                    // publicSourceDir.
                                    AppInfoCache.apkMd5 = ByteUtils.encode(FileHasher.digestFile("MD5", new File(packageInfo.applicationInfo.publicSourceDir)));
                                }
                            }
                        }
                    }).start();
                }
            }
        } catch (Exception e) {
        }
    }
}
