package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.util.Pair;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.database.sqlite.SQLiteDatabase;

import app.cache.CacheCleaner;
import app.clean2.FileHasher;
import app.lorrilin.ActivityBinder;
import app.lorrilin.PathTreeBuilder;
import app.clean2.PathHelpers;
import app.clean.ScanEngine;
import sdk.clean.config.DisplayText;
import sdk.clean.config.ScanConfig;
import sdk.clean.config.SdkSettings;
import app.cache.CacheEntry;
import app.clean.query.CloudResultParser;
import app.clean2.LocaleUtils;
import app.clientparams.LocalRuleServer;
import app.provider.IndexerUris;
import app.storage2.ExternalStorageItem;
import app.storage2.ScanItem;
import cleaner.rules.CacheRule;

/** Per-app cache rules: caches of a package on storage, rule rows, cloud rules through the local server. */
@RunWith(RobolectricTestRunner.class)
public class AppCacheRulesTest {
    private LocalRuleServer server;

    @Before
    public void initCleanSdk() {
        // What app.clean.task.AppInitializer does once the user agrees (App.onPrivacyAgreementAgreed, once per
        // process; these tests don't agree): the clean SDK gets the app.
        ScanEngine.init(RuntimeEnvironment.getApplication(), new SdkSettings() {
            @Override public String getAppId() { return "test"; }
            @Override public DisplayText getDisplayText() { return null; }
            @Override public ScanConfig getScanConfig() { return new ScanConfig.Builder().build(); }
        });
    }

    @After
    public void stopServer() {
        if (server != null) server.close();
    }

    private static void write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void wechatCachesAreFoundWithTheirSizesAndEachPatternTakesItsOwnFiles() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        File sd = Environment.getExternalStorageDirectory();
        File weixin = new File(sd, "tencent/MicroMsg/weixin");
        write(new File(weixin, "mmexport1.jpg"), 1000);
        write(new File(weixin, "mmexport2.jpg"), 300);
        write(new File(weixin, "wx_camera_1.jpg"), 2500);
        write(new File(weixin, "clip.mp4"), 700);
        write(new File(sd, "tencent/tassistant/apk/x.apk"), 4000);

        List<CacheCleaner> targets = CacheCleaner.buildCacheTargets(app, "com.tencent.mm");
        ExternalStorageItem root = new ExternalStorageItem(sd.getAbsolutePath() + "/", 1, null);
        Map<Integer, ScanItem> byScanId = new HashMap<>();
        for (CacheCleaner target : targets) {
            if (target.target.source != null) continue; // Android/data on Android 11+: through SAF
            ScanItem item = CacheCleaner.buildItem(app, target, root, null, null, null, () -> false);
            if (item != null) byScanId.put(target.scanId, item);
        }
        assertEquals("other jpg files", 1300L, (long) byScanId.get(141).size);
        assertEquals("camera jpg files", 2500L, (long) byScanId.get(142).size);
        assertEquals("other mp4 files", 700L, (long) byScanId.get(139).size);
        assertEquals("no camera mp4", 0L, (long) byScanId.get(140).size);
        assertEquals("com.tencent.mm", byScanId.get(141).packageName);
    }

    @Test
    public void aRuleRowInTheProviderGivesTheCacheItsDescription() {
        Application app = RuntimeEnvironment.getApplication();
        String lang = LocaleUtils.getLanguageTag();
        ContentValues row = new ContentValues();
        row.put("desc_id", "77");
        row.put("desc_lang", lang);
        row.put("desc_text", "Chat image cache");
        Uri inserted = app.getContentResolver().insert(Uri.withAppendedPath(IndexerUris.contentUri(), "query_desc"), row);
        assertNotNull(inserted);

        CacheCleaner cleaner = new CacheCleaner();
        cleaner.descId = "77";
        assertEquals("Chat image cache", cleaner.getDescription(app));
        cleaner.descId = "78";
        assertEquals("no row: the default alias", "str_res_alis_default_cache_alias", cleaner.getDescription(app));
    }

    @Test
    public void cloudRulesComeFromTheLocalServerAndItsTimeTagIsSentBack() throws Exception {
        server = new LocalRuleServer()
                .setTimeTag("t-42")
                .putPackageRule("com.whatsapp", "3", new JSONObject()
                        .put("a", "Media cache").put("s", 1).put("b", 101).put("c", 1).put("d", 2).put("e", 0).put("f", 1)
                        .put("g", "Android/media+com.whatsapp+WhatsApp").put("j", "").put("k", "cache"));
        server.start();

        Map<String, String> asked = new HashMap<>();
        asked.put("com.whatsapp", "0");
        asked.put("org.unknown.app", "0");
        Map<Pair<String, String>, List<CacheEntry>> rules = new CloudResultParser().parse(asked, 1, "en", null);

        assertNotNull(rules);
        assertEquals(1, rules.size());
        List<CacheEntry> entries = rules.get(new Pair<>("com.whatsapp", "3"));
        assertNotNull(entries);
        CacheEntry entry = entries.get(0);
        assertEquals("Media cache", entry.name);
        assertEquals(101, entry.valueB);
        assertEquals("Android/media+com.whatsapp+WhatsApp", entry.textG);

        new CloudResultParser().parse(asked, 1, "en", null);
        List<String> sent = server.requests();
        assertEquals(2, sent.size());
        assertEquals("", new JSONObject(sent.get(0)).getString("t"));
        assertEquals("the stored time tag goes with the next query", "t-42", new JSONObject(sent.get(1)).getString("t"));
    }

    @Test
    public void cacheRuleSpecsParse() {
        CacheRule rule = new CacheRule();
        rule.setKeysSpec("b,a,b");
        rule.parseKeys();
        assertEquals(2, rule.getKeys().size());
        rule.setTargetsSpec("cache:5:2,tmp:1:0");
        rule.parseTargets();
        assertEquals("cache", rule.targets.get(0).getPath());
        assertEquals(2, rule.targets.get(0).getMode());
        rule.jsonSpec = "[{\"p\":\"en\",\"r\":\"Cache\"}]";
        rule.parseJsonSpec();
        assertEquals("Cache", rule.briefs.get("en").text);
    }

    private static String key(String... parts) {
        StringBuilder b = new StringBuilder();
        for (String part : parts) {
            if (b.length() > 0) b.append('+');
            b.append(FileHasher.hasher.dirHash(part));
        }
        return b.toString();
    }

    @Test
    public void residueRuleTreeFindsTheRuleFoldersOnStorageWithTheirPackages() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        File sd = Environment.getExternalStorageDirectory();
        write(new File(sd, "tencent/MobileQQ/log/a.log"), 10);
        write(new File(sd, "baidu/tempdata/b.tmp"), 10);

        // The rule database the app unpacks from its assets (rtc.nkp → files/ccn/cfm.db), here with three rules:
        // tencent/MobileQQ (package id 7, child rule 2 = its log folder), and a folder that is not on storage.
        SQLiteDatabase rules = ruleDatabase(app);
        rules.execSQL("insert into pathquery (pathid, dir, cleantype, contenttype, dirs, pkgs) values (1, ?, 1, 101, '2', '7')",
                new Object[]{key("tencent", "MobileQQ")});
        rules.execSQL("insert into pathquery (pathid, dir, cleantype, contenttype) values (2, ?, 2, 102)",
                new Object[]{key("tencent", "MobileQQ") + "+log"});
        rules.execSQL("insert into pathquery (pathid, dir, cleantype, contenttype) values (3, ?, 1, 101)",
                new Object[]{key("absent", "folder")});
        rules.execSQL("insert into pkgresidual (pkgid, pkg) values (7, 'com.tencent.mobileqq')");
        rules.close();

        ExternalStorageItem root = new ExternalStorageItem(sd.getAbsolutePath() + "/", 1, null);
        List<CacheRule> found = new PathTreeBuilder().build(app, root, null);

        assertEquals("only the rule whose folder exists", 1, found.size());
        CacheRule qq = found.get(0);
        assertEquals(1, qq.pathId);
        assertEquals("tencent/MobileQQ/", qq.relPath);
        assertTrue(qq.pkgSet.contains("com.tencent.mobileqq"));
        assertEquals(1, qq.children.size());
        CacheRule log = qq.children.get(0);
        assertEquals(2, log.pathId);
        assertEquals("tencent/MobileQQ/log", log.relPath);
        assertTrue(new File(log.absPath).isDirectory());
    }

    /** The rule database the app unpacks from its assets (files/ccn/cfm.db), empty. */
    private static SQLiteDatabase ruleDatabase(Application app) {
        File db = new File(app.getFilesDir(), "ccn/cfm.db");
        db.getParentFile().mkdirs();
        SQLiteDatabase rules = SQLiteDatabase.openOrCreateDatabase(db, null);
        rules.execSQL("create table pathquery (pathid integer, dir text unique, rescode integer, cleantype integer,"
                + " contenttype integer, cleanadv integer, dirs text, pkgs text, repkgs text, langnamealert text,"
                + " subdirs text, cleantime integer, suffixinfo text, unincleantime integer)");
        rules.execSQL("create table langname (_id integer, name text)");
        rules.execSQL("create table pkgresidual (pkgid integer, pkg text)");
        return rules;
    }

    @Test
    public void listedSdkFolderOnStorageGetsItsRuleFromTheRuleDatabase() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        File sd = Environment.getExternalStorageDirectory();
        // One of the app's own listed folders (kept Base64 in CacheRule), laid out on storage.
        String listed = new String(android.util.Base64.decode(CacheRule.Companion.excludedPaths().get(0), android.util.Base64.DEFAULT));
        write(new File(sd, listed + "/x.dat"), 10);

        SQLiteDatabase rules = ruleDatabase(app);
        rules.execSQL("insert into pathquery (pathid, dir, cleantype, contenttype) values (9, ?, 1, 101)",
                new Object[]{PathHelpers.PathUtils.INSTANCE.buildKey(listed)});
        rules.close();

        ExternalStorageItem root = new ExternalStorageItem(sd.getAbsolutePath() + "/", 1, null);
        List<CacheRule> found = new ActivityBinder().loadRules(app, root);

        assertNotNull(found);
        assertEquals(1, found.size());
        assertEquals(9, found.get(0).pathId);
        assertEquals(listed, found.get(0).relPath);
        assertTrue(new File(found.get(0).absPath).isDirectory());
    }
}
