package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import app.cache3.CacheEntry;
import app.cache3.CacheRepository;
import app.cache3.ExperimentCenter;
import app.cache3.FileUtil;
import app.cache3.PropertyCache;
import app.clean.model.ScanItem;
import app.ui.loading2.LoadingDialog;
import app.config.store.ServerEndpoints;
import app.device.store.util.AppContextHolder;
import backend.local.LocalBackend;
import app.search.suggest.SuggestionSearcher;

/** The lists, adapters, dialogs and caches under app/cache, app/list, app/ui, app/search … driven the way the app calls them. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    private final Locale saved = Locale.getDefault();

    @Before
    public void freshApp() {
        // The holders keep the first application (and its database) they saw; each test has a new one.
        ReflectionHelpers.setStaticField(AppContextHolder.class, "context", null);
        ReflectionHelpers.setStaticField(CacheRepository.class, "helper", null);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    /** An app entry as the search bar gets it: the app's name on its first child. */
    private static ScanItem app(String name) {
        ScanItem label = new ScanItem();
        label.setName(name);
        ScanItem entry = new ScanItem();
        entry.setChildren(new ArrayList<>(List.of(label)));
        return entry;
    }

    private static List<String> search(SuggestionSearcher searcher, String query) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        List<String> names = new ArrayList<>();
        searcher.search(query, (q, results) -> {
            for (ScanItem item : results) {
                names.add(item.getChildren().get(0).getName());
            }
            done.countDown();
        });
        // The result is handed over on the main thread.
        for (int i = 0; i < 500 && done.getCount() > 0; i++) {
            done.await(20, TimeUnit.MILLISECONDS);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("suggestions arrive", 0, done.getCount());
        return names;
    }

    @Test
    public void searchSuggestsAppsForTypedTextAndPinyin() throws Exception {
        Locale.setDefault(Locale.US);
        SuggestionSearcher searcher = new SuggestionSearcher(List.of(app("Camera"), app("Calendar"), app("Notes")));
        assertEquals(List.of("Camera", "Calendar"), search(searcher, "ca"));
        // Typing on narrows the earlier candidates.
        assertEquals(List.of("Camera"), search(searcher, "cam"));
        assertEquals(List.of(), search(searcher, "xyz"));

        // In the Chinese locale a name is met by its pinyin initials and by its full pinyin.
        Locale.setDefault(Locale.CHINA);
        SuggestionSearcher chinese = new SuggestionSearcher(List.of(app("微信"), app("相机"), app("支付宝")));
        assertEquals(List.of("微信"), search(chinese, "wx"));
        SuggestionSearcher again = new SuggestionSearcher(List.of(app("微信"), app("相机"), app("支付宝")));
        assertEquals(List.of("支付宝"), search(again, "zhifu"));
    }

    @Test
    public void aResultNotYetHandedOverIsDroppedWhenTheSearchIsCancelled() throws Exception {
        Locale.setDefault(Locale.US);
        SuggestionSearcher searcher = new SuggestionSearcher(List.of(app("Camera")));
        List<String> heard = new java.util.concurrent.CopyOnWriteArrayList<>();
        searcher.search("ca", (q, results) -> heard.add(q));
        for (int i = 0; i < 500 && heard.isEmpty() && ShadowLooper.shadowMainLooper().isIdle(); i++) {
            Thread.sleep(10);
        }
        // The search field closes (SearchBarView.setSearchMode(false)) before the main thread took the result.
        searcher.cancel(true);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), heard);
    }

    private static CacheEntry experiment(String fid, String tag, long expiresAt, int kind) {
        return new CacheEntry(fid, "l-" + fid, "v-" + fid, new HashSet<>(Set.of(tag)), expiresAt, false, false, (byte) kind);
    }

    private static CacheEntry stored(String fid) {
        for (CacheEntry e : CacheRepository.getAllKeys()) {
            if (e.key.equals(fid)) {
                return e;
            }
        }
        return null;
    }

    @Test
    public void cloudExperimentsAreStoredAndAValueReadStartsItsExperiment() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalBackend server = LocalBackend.start();
        ServerEndpoints.setBaseUrl(app, server.url());
        try {
            ExperimentCenter.INSTANCE.initialize();
            long hour = 3_600_000L;
            long now = System.currentTimeMillis();
            // The experiments the cloud lists: one starts at once (kind 1), one when its value is first read,
            // one has run out.
            ArrayList<CacheEntry> fromCloud = new ArrayList<>(List.of(
                    experiment("f1", "banner_color", now + hour, 1),
                    experiment("f2", "scan_depth", now + hour, 0),
                    experiment("f3", "old_key", now - hour, 0)));
            ExperimentCenter.INSTANCE.syncEntries(fromCloud);
            ShadowLooper.idleMainLooper();

            assertEquals(3, CacheRepository.getAllKeys().size());
            assertTrue("kind 1 runs at once", stored("f1").dirty);
            assertTrue("the others wait", !stored("f2").dirty);
            assertEquals("[{\"fid\":\"f1\",\"lid\":\"l-f1\",\"vid\":\"v-f1\"}]", ExperimentCenter.INSTANCE.getExperimentJson());

            // The values come with the remote config.
            server.putConfig("scan_depth", "7");
            server.putConfig("old_key", "3");
            assertTrue(AppContextHolder.refreshConfig());
            assertEquals(7, PropertyCache.getInt("scan_depth", 5));
            // A key of an experiment that has run out is not served.
            assertEquals(1, PropertyCache.getInt("old_key", 1));

            // Reading scan_depth began f2: the begin broadcast reaches the receiver, which stores it active.
            for (int i = 0; i < 100 && !stored("f2").dirty; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertTrue("reading the value started its experiment", stored("f2").dirty);
        } finally {
            ServerEndpoints.setBaseUrl(app, null);
            server.close();
        }

        // A ".prop" file the cloud delivered (with its byte-order mark) is read by key.
        File prop = new File(FileUtil.getDir(app), "ui.prop");
        try (FileOutputStream out = new FileOutputStream(prop)) {
            out.write(new byte[]{(byte) 0xEF, (byte) 0xBB, (byte) 0xBF});
            out.write("title=Clean\nlimit=20\n".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(List.of("ui.prop"), CacheRepository.preloadFiles());
        assertEquals("Clean", PropertyCache.getProperty("ui.prop", "title", "none"));
        assertEquals("none", PropertyCache.getProperty("missing.prop", "title", "none"));
    }

    @Test
    public void loadingDialogShowsTheProgressAndClosesItselfAfterThreeSeconds() {
        // As the video clean screen runs it while deleting: the file being deleted and the bytes freed so far.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] closed = {0};
        LoadingDialog dialog = new LoadingDialog(activity, () -> {
            closed[0]++;
            return kotlin.Unit.INSTANCE;
        }, true);
        dialog.show();
        assertTrue(dialog.isShowing());
        dialog.updateProgress("VID_0001.mp4", 3L << 20);
        assertTrue(dialog.messageView.getText().toString().endsWith("VID_0001.mp4"));
        assertEquals("3MB", dialog.timeView.getText().toString());
        // A negative size keeps the size shown.
        dialog.updateProgress("VID_0002.mp4", -1);
        assertEquals("3MB", dialog.timeView.getText().toString());

        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertTrue("still open before three seconds", dialog.isShowing());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue("closed after three seconds", !dialog.isShowing());
        assertEquals(1, closed[0]);
    }

    @Test
    public void typingInTheSearchBarListsTheMatchingApps() throws Exception {
        Locale.setDefault(Locale.US);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The icon's animation is a hidden asset name (""), which Lottie can't load. A failed load that ends (or
        // was cached) before the constructor sets its failure listener is reported at once and throws, so the
        // load is held back while the bar is built.
        com.airbnb.lottie.LottieCompositionFactory.clearCache(activity);
        java.util.concurrent.Executor lottieLoads = com.airbnb.lottie.LottieTask.EXECUTOR;
        com.airbnb.lottie.LottieTask.EXECUTOR = load -> { };
        defPackage.SearchBarView bar;
        try {
            bar = new defPackage.SearchBarView(activity, null);
        } finally {
            com.airbnb.lottie.LottieTask.EXECUTOR = lottieLoads;
        }
        bar.animationView.setFailureListener(e -> { });
        activity.setContentView(bar);
        bar.setApps(List.of(app("Camera"), app("Calendar"), app("Notes")));
        List<String> shown = new ArrayList<>();
        boolean[] cleared = {false};
        bar.setSearchCallback(new defPackage.SearchBarView.SearchCallback() {
            @Override public void onBack() { }
            @Override public void onClear() { cleared[0] = true; }
            @Override public void onResults(List<ScanItem> results) {
                shown.clear();
                for (ScanItem r : results) {
                    shown.add(r.getChildren().get(0).getName());
                }
            }
        });
        bar.editText.setText("ca");
        for (int i = 0; i < 100 && shown.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(List.of("Camera", "Calendar"), shown);
        // Clearing the field clears the results instead of searching.
        bar.editText.setText("");
        assertTrue(cleared[0]);
    }
}
