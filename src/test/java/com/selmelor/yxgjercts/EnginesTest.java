package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Process;
import android.os.storage.StorageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.clean.ScanEngine;
import app.media.scan.SystemScanEngine;
import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.storage2.ScanItem;
import app.storage2.TypedScanResult;
import sdk.clean.api.ScanType;
import sdk.clean.config.DisplayText;
import sdk.clean.config.ScanConfig;
import sdk.clean.config.SdkSettings;

/** The scan engines behind ScanEngine, each through its public scan(ScanType, ScanCallback). */
@RunWith(RobolectricTestRunner.class)
public class EnginesTest {

    @Before
    public void initCleanSdk() {
        ScanEngine.init(RuntimeEnvironment.getApplication(), new SdkSettings() {
            @Override public String getAppId() { return "test"; }
            @Override public DisplayText getDisplayText() { return null; }
            @Override public ScanConfig getScanConfig() { return new ScanConfig.Builder().build(); }
        });
    }

    /** A package whose app cache holds 3 MB: the system-cache engine lists it under the summary item of result 109. */
    @Test
    public void systemCacheEngineReportsEachPackagesCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String pkg = "com.example.chat";
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        // Usage access, which the engine needs to read storage stats.
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, app.getApplicationInfo().uid,
                app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        StorageStatsManager stats = (StorageStatsManager) app.getSystemService(Context.STORAGE_STATS_SERVICE);
        shadowOf(stats).addStorageStats(StorageManager.UUID_DEFAULT, pkg, Process.myUserHandle(), cacheOf(3_000_000L));
        // The engine lists installed packages once per process; start from this test's packages.
        forgetInstalledPackages();

        List<String> scanned = new ArrayList<>();
        TypedScanResult[] finished = new TypedScanResult[1];
        InternalScanType[] finishedAs = new InternalScanType[1];
        CountDownLatch done = new CountDownLatch(1);
        SystemScanEngine.INSTANCE.scan(ScanType.DEEP_CLEAN, new ScanCallback() {
            @Override
            public void onScanning(ScanType type, InternalScanType values, int step, String path, long current, Bundle extras) {
                synchronized (scanned) {
                    scanned.add(path + "=" + current);
                }
            }

            @Override
            public void onScanFinished(ScanType type, InternalScanType values, TypedScanResult config, Bundle extras) {
                finished[0] = config;
                finishedAs[0] = values;
                done.countDown();
            }
        });
        assertTrue("scan finished", done.await(20, TimeUnit.SECONDS));

        assertEquals(InternalScanType.SYSTEM_CACHE, finishedAs[0]);
        TypedScanResult result = finished[0];
        assertNotNull(result);
        assertEquals(109, result.type);
        assertEquals(3_000_000L, result.totalSize);
        ScanItem found = null;
        for (ScanItem child : result.header.children) {
            if (pkg.equals(child.path)) found = child;
        }
        assertNotNull("package listed under the summary item", found);
        assertEquals(3_000_000L, found.size);
        synchronized (scanned) {
            assertTrue(scanned.toString(), scanned.contains(pkg + "=3000000"));
        }
    }

    /** PackageSizeHelper keeps the installed-package list for the process: left empty for the next test. */
    @After
    public void forgetInstalledPackages() throws Exception {
        Field cached = Class.forName("app.clean2.PackageSizeHelper").getDeclaredField("packageInfos");
        cached.setAccessible(true);
        ((java.util.Map<?, ?>) cached.get(null)).clear();
    }

    private static StorageStats cacheOf(long bytes) throws Exception {
        Constructor<StorageStats> c = StorageStats.class.getDeclaredConstructor();
        c.setAccessible(true);
        StorageStats s = c.newInstance();
        Field f = StorageStats.class.getDeclaredField("cacheBytes");
        f.setAccessible(true);
        f.setLong(s, bytes);
        return s;
    }
}
