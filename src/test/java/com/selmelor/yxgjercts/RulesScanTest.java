package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;

import app.cache.CacheCleaner;
import app.cache.CacheGroups;
import app.category.CacheResult;
import app.clean2.FileHasher;
import app.clean2.WaitNotifyLock;
import app.lorrilin.CacheManageFragment;
import app.prefetch.PrefetchManager;
import app.clean.ScanEngine;
import app.clean2.UriPathConfig;
import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.storage2.ExternalStorageItem;
import app.storage2.ScanItem;
import app.storage2.StorageVolumes;
import app.storage2.TypedScanResult;
import sdk.clean.api.ScanType;
import sdk.clean.config.DisplayText;
import sdk.clean.config.ScanConfig;
import sdk.clean.config.SdkSettings;

/**
 * The per-app cache scan of app/prefetch (CacheScanEngine with its TaskScheduler queues) on files the test lays out
 * under Robolectric's external storage.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesScanTest {

    @Before
    public void initCleanSdk() {
        StorageVolumes.cachedPaths = null;
        StorageVolumes.primaryVolume = null;
        UriPathConfig.INSTANCE.setStoragePrefix("");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ScanEngine.init(RuntimeEnvironment.getApplication(), new SdkSettings() {
            @Override public String getAppId() { return "test"; }
            @Override public DisplayText getDisplayText() { return null; }
            @Override public ScanConfig getScanConfig() { return new ScanConfig.Builder().build(); }
        });
    }

    private static void write(File dir, String name, int bytes) throws IOException {
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(new byte[bytes]);
        }
    }

    private static final class Seen extends ScanCallback {
        final List<String> scanned = new ArrayList<>();
        @Override public void onScanFinished(ScanType type, InternalScanType values, TypedScanResult config, Bundle extras) { }
        @Override public void onScanning(ScanType type, InternalScanType values, int step, String path, long current, Bundle extras) {
            synchronized (scanned) { scanned.add(path); }
        }
    }

    @Test
    public void perAppCacheScanFindsEachPackagesCacheWithItsSize() throws IOException {
        ExternalStorageItem volume = StorageVolumes.provider.getPrimaryVolume(RuntimeEnvironment.getApplication());
        assertNotNull(volume);
        File root = new File(volume.rootPath);
        write(new File(root, "Android/data/com.example.chat/cache"), "a.bin", 300);
        write(new File(root, "Android/data/com.example.chat/cache/img"), "b.bin", 700);
        write(new File(root, "Android/data/com.example.chat/files"), "keep.bin", 5000);
        write(new File(root, "Android/data/com.example.news/cache"), "c.bin", 40);
        write(new File(root, "Android/data/com.example.idle/files"), "d.bin", 90);

        app.category.CacheScanEngine rules = new app.category.CacheScanEngine(RuntimeEnvironment.getApplication());
        Seen seen = new Seen();
        CacheGroups groups = new app.prefetch.CacheScanEngine(false).scan(volume, RuntimeEnvironment.getApplication(), rules,
                Arrays.asList("com.example.chat", "com.example.news", "com.example.idle"), seen, ScanType.DEEP_CLEAN);

        assertNotNull(groups);
        assertNotNull(groups.all);
        ScanItem chat = null, news = null;
        for (ScanItem app : groups.all) {
            if ("com.example.chat".equals(app.packageName)) chat = app;
            if ("com.example.news".equals(app.packageName)) news = app;
            // a package with no cache folder gets no entry
            assertTrue(!"com.example.idle".equals(app.packageName));
        }
        assertNotNull(chat);
        assertNotNull(news);
        // only the cache folder counts, its subfolders included; files/ is left alone
        assertEquals(1000L, chat.size);
        assertEquals(40L, news.size);
        assertEquals(1, chat.children.size());
        assertEquals(1000L, chat.children.get(0).size);
        assertTrue(seen.scanned.contains("Android"));
    }

    /**
     * A cloud rule names its folders by hash ("h(top)+h(second)"): the prefetch scan finds the folders whose names
     * hash alike, writes their real names into the rule, and measures them for the rule's package.
     */
    @Test
    public void aHashedRuleIsMatchedOnStorageAndItsFolderMeasured() throws IOException {
        ExternalStorageItem volume = StorageVolumes.provider.getPrimaryVolume(RuntimeEnvironment.getApplication());
        File root = new File(volume.rootPath);
        write(new File(root, "GameCache/tmp"), "x.bin", 500);
        write(new File(root, "GameCache/tmp/deep"), "y.bin", 20);
        write(new File(root, "GameCache/saves"), "z.bin", 900);

        String pkg = "com.example.game";
        CacheCleaner rule = new CacheCleaner();
        rule.category = 1;
        rule.type = 101;
        rule.packageName = pkg;
        rule.path = FileHasher.hasher.dirHash("gamecache") + "+" + FileHasher.hasher.dirHash("tmp");
        rule.target = CacheCleaner.CacheTarget.parse(rule.path);
        CacheCleaner other = new CacheCleaner();
        other.category = 1;
        other.type = 101;
        other.packageName = pkg;
        other.path = FileHasher.hasher.dirHash("gamecache") + "+" + FileHasher.hasher.dirHash("nothere");
        other.target = CacheCleaner.CacheTarget.parse(other.path);

        CacheResult known = new CacheResult();
        known.state = 1;
        known.cleaners = new ArrayList<>(Arrays.asList(rule, other));
        known.byPackage = new ConcurrentHashMap<>();
        known.byPackage.put(pkg, new ArrayList<>(Arrays.asList(rule, other)));
        known.timestamp = SystemClock.elapsedRealtime();
        app.category.CacheScanEngine rules = new app.category.CacheScanEngine(RuntimeEnvironment.getApplication());
        List<String> pkgs = Arrays.asList(pkg);
        rules.putResult(pkgs, known);

        PrefetchManager.SingletonHolder.INSTANCE.reset();
        CacheGroups groups = new app.prefetch.CacheScanEngine(true).scan(volume, RuntimeEnvironment.getApplication(), rules,
                pkgs, new Seen(), ScanType.DEEP_CLEAN);

        assertNotNull(groups);
        assertEquals(1, groups.all.size());
        ScanItem game = groups.all.get(0);
        assertEquals(pkg, game.packageName);
        assertEquals(520L, game.size);
        assertEquals("GameCache", rule.target.dir);
        assertEquals("tmp", rule.target.subDir);
        assertTrue(rule.target.enabled);
        // the rule whose second folder is not on storage stays unresolved
        assertTrue(!other.target.enabled);
    }

    /**
     * The residual scan (lorrilin): a folder the rule database files under an uninstalled package is reported with
     * its size; the same kind of folder of an installed package is not.
     */
    @Test
    public void residualScanFindsTheLeftoverFolderOfAnUninstalledApp() throws IOException {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ExternalStorageItem volume = StorageVolumes.provider.getPrimaryVolume(app);
        File root = new File(volume.rootPath);
        write(new File(root, "oldgame/data"), "save.bin", 4000);
        write(new File(root, "oldgame/data/more"), "x.bin", 96);
        write(new File(root, "chatapp/data"), "db.bin", 3000);

        File db = new File(app.getFilesDir(), "ccn/cfm.db");
        db.getParentFile().mkdirs();
        android.database.sqlite.SQLiteDatabase rules = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(db, null);
        rules.execSQL("create table pathquery (pathid integer, dir text unique, rescode integer, cleantype integer,"
                + " contenttype integer, cleanadv integer, dirs text, pkgs text, repkgs text, langnamealert text,"
                + " subdirs text, cleantime integer, suffixinfo text, unincleantime integer)");
        rules.execSQL("create table langname (_id integer, name text)");
        rules.execSQL("create table pkgresidual (pkgid integer, pkg text)");
        long gone = FileHasher.hasher.hashToLong("com.example.gone");
        long chat = FileHasher.hasher.hashToLong("com.example.chat");
        rules.execSQL("insert into pathquery (pathid, dir, rescode, cleantype, contenttype, pkgs) values (1, ?, 2, 1, 102, ?)",
                new Object[]{FileHasher.hasher.dirHash("oldgame"), String.valueOf(gone)});
        rules.execSQL("insert into pathquery (pathid, dir, rescode, cleantype, contenttype, pkgs) values (2, ?, 2, 1, 102, ?)",
                new Object[]{FileHasher.hasher.dirHash("chatapp"), String.valueOf(chat)});
        rules.execSQL("insert into pkgresidual (pkgid, pkg) values (?, 'com.example.gone')", new Object[]{gone});
        rules.execSQL("insert into pkgresidual (pkgid, pkg) values (?, 'com.example.chat')", new Object[]{chat});
        rules.close();

        CacheManageFragment residual = new CacheManageFragment();
        CacheManageFragment.ScanResult found = residual.scan(app, Arrays.asList(volume),
                Arrays.asList("com.example.chat", "com.example.other"), new WaitNotifyLock(), new Seen(), ScanType.DEEP_CLEAN);

        // the installed chat app's folder is no residue; the uninstalled game's folder is, with all it holds
        assertEquals(1, found.groups.size());
        ScanItem left = found.groups.get(0);
        assertEquals(new File(root, "oldgame").getAbsolutePath() + "/", left.path);
        assertEquals(4096L, left.size);
        assertTrue(found.items.isEmpty());
    }

    /** A regex segment of a registered path (regpathquery) that matches two folders measures each folder once. */
    @Test
    public void residualScanMeasuresEachFolderARegexPathMatches() throws IOException {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ExternalStorageItem volume = StorageVolumes.provider.getPrimaryVolume(app);
        File root = new File(volume.rootPath);
        write(new File(root, "rlogs1"), "a.bin", 300);
        write(new File(root, "rlogs2"), "b.bin", 500);

        File db = new File(app.getFilesDir(), "ccn/cfm.db");
        db.getParentFile().mkdirs();
        android.database.sqlite.SQLiteDatabase rules = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(db, null);
        rules.execSQL("create table pathquery (pathid integer, dir text unique, rescode integer, cleantype integer,"
                + " contenttype integer, cleanadv integer, dirs text, pkgs text, repkgs text, langnamealert text,"
                + " subdirs text, cleantime integer, suffixinfo text, unincleantime integer)");
        rules.execSQL("create table regpathquery (regpath text, repkgs text, pathid integer)");
        rules.execSQL("create table langname (_id integer, name text)");
        rules.execSQL("create table pkgresidual (pkgid integer, pkg text)");
        rules.execSQL("insert into pathquery (pathid, dir, rescode, cleantype, contenttype) values (3, ?, 2, 1, 102)",
                new Object[]{FileHasher.hasher.dirHash("rlogs")});
        rules.execSQL("insert into regpathquery (regpath, repkgs, pathid) values ('rlogs[0-9]', 'com.example.logs', 3)");
        rules.close();

        CacheManageFragment.ScanResult found = new CacheManageFragment().scan(app, Arrays.asList(volume),
                Arrays.asList("com.example.chat"), new WaitNotifyLock(), new Seen(), ScanType.DEEP_CLEAN);

        java.util.Map<String, Long> sizes = new java.util.HashMap<>();
        for (ScanItem group : found.groups) sizes.put(group.path, group.size);
        assertEquals(Long.valueOf(300L), sizes.get(new File(root, "rlogs1").getAbsolutePath() + "/"));
        assertEquals(Long.valueOf(500L), sizes.get(new File(root, "rlogs2").getAbsolutePath() + "/"));
        assertEquals(2, sizes.size());
    }

    /**
     * The description sync (DescriptionSyncer) through the stand-in rule server: the texts it answers land in the
     * rule provider, where a cache rule then finds its description; a status-3 key's old row goes away.
     */
    @Test
    public void descriptionsSyncedFromTheRuleServerNameTheCaches() throws Exception {
        android.app.Application application = RuntimeEnvironment.getApplication();
        String lang = app.clean2.LocaleUtils.getLanguageTag();
        android.net.Uri table = android.net.Uri.withAppendedPath(app.provider.IndexerUris.contentUri(), "query_desc");
        android.content.ContentValues old = new android.content.ContentValues();
        old.put("desc_id", "78");
        old.put("desc_lang", lang);
        old.put("desc_text", "Outdated text");
        application.getContentResolver().insert(table, old);

        app.clientparams.LocalRuleServer server = new app.clientparams.LocalRuleServer()
                .setDescriptionVersion("5")
                .putDescription("77", 1, lang, "Chat image cache")
                .putDescription("78", 3);
        server.start();
        try {
            assertTrue(new app.clean.query.DescriptionSyncer().sync());
        } finally {
            server.close();
        }
        org.json.JSONObject sent = new org.json.JSONObject(server.requests().get(0));
        assertEquals(lang, sent.getString("u"));
        assertEquals("0", sent.getString("v"));

        CacheCleaner cleaner = new CacheCleaner();
        cleaner.descId = "77";
        assertEquals("Chat image cache", cleaner.getDescription(application));
        CacheCleaner dropped = new CacheCleaner();
        dropped.descId = "78";
        assertEquals("its row is gone: the default alias", "str_res_alis_default_cache_alias", dropped.getDescription(application));
    }
}
