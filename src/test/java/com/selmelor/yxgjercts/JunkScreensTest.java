package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.clean.ScanEngine;
import app.clean2.UriPathConfig;
import app.storage2.ScanResultCache;
import app.storage2.StorageCaches;
import app.storage2.StorageVolumes;
import sdk.clean.config.DisplayText;
import sdk.clean.config.ScanConfig;
import sdk.clean.config.SdkSettings;

/** The junk-clean screens, driven as a user does. */
@RunWith(RobolectricTestRunner.class)
public class JunkScreensTest {

    /** The hand-written view bindings of the junk screens' rows and panels. */
    private static final String[] BINDINGS = {
            "app.binding.screen.row.detail.item.AvatarBinding",
            "app.binding.screen.row.detail.item.CheckItemBinding",
            "app.binding.screen.row.detail.item.ConstraintItemBinding",
            "app.binding.screen.row.detail.item.FileListBinding",
            "app.binding.screen.row.detail.item.IconBinding",
            "app.binding.screen.row.detail.item.ItemSelectionBinding",
            "app.binding.screen.row.detail.item.ListBinding",
            "app.binding.screen.row.detail.item.ListPanelBinding",
            "app.binding.screen.row.detail.item.ProfileCardBinding",
            "app.binding.screen.row.detail.item.SettingsBinding",
            "app.core.main.ui.binding.ActivityBinder",
            "app.core.main.ui.binding.CacheManageFragment",
            "app.list.item.res.ui.AccelSampler",
            "app.list.item.res.ui.AccountStore",
            "app.list.item.res.ui.ApkCleanTask",
            "app.list.item.res.ui.ItemBinding",
            "app.tree.ui.AnimatedItemBinding",
            "app.tree.ui.LinearItemBinding",
            "app.ui.binding2.ListItemBinding",
            "app.ui.binding2.RoundFrameBinding",
            "app.ui.binding2.SingleTextBinding",
            "app.ui.binding4.DetailScreenBinding",
            "app.ui.binding4.ImageRowBinding",
            "app.ui.binding4.ItemRowBinding",
            "app.ui.binding4.ListPanelBinding",
            "app.ui.binding4.MainScreenBinding",
            "app.ui.binding5.AccountStore",
            "app.ui.binding5.ButtonPairBinding",
            "app.ui.binding5.CacheItemBinding",
            "app.ui.binding5.ConstraintBinding",
            "app.ui.binding5.FrameImageBinding",
            "app.ui.binding5.ImageItemBinding",
            "app.ui.binding5.ItemImageBinding",
            "app.ui.binding5.LinearListBinding",
            "app.ui.binding5.LottieBinding",
            "app.ui.binding5.RecyclerBinding",
            "app.ui.binding5.RelativeListBinding",
            "app.ui.binding5.TextBinding",
            "app.ui.binding5.TextButtonsBinding",
            "app.ui.binding6.AvatarItemBinding",
            "app.ui.binding6.EmptyListBinding",
            "app.ui.binding6.HeaderItemBinding",
            "app.ui.binding6.ImageItemBinding",
            "app.ui.binding6.ItemCoverBinding",
            "app.ui.binding6.LottieScrollBinding",
            "app.ui.item.ExpandableItemBinding",
            "app.ui.item.ItemCheckBinding",
            "app.ui.list.item.binding.ListFooterBinding",
            "app.ui.list.item.binding.ListHeaderBinding",
            "app.ui.list.item.binding.ListItemBinding",
            "app.ui.screens.layout.binding.AccelSampler",
            "app.ui.screens.layout.binding.DialogBinding",
            "app.ui.screens.list.binding.ActivityBinder",
            "app.ui.screens.list.binding.ApkCleanTask",
            "app.ui.screens.list.binding.BatteryTask",
            "app.ui.screens.list.binding.HeaderTextBinding",
            "app.ui.screens.list.binding.ListItemBinding",
            "app.ui.screens.list.binding.ListItemCheckableBinding",
            "tool.cleaner.core.obtadex.binding.ListItemBinding",
            "tool.cleaner.core.obtadex.binding.VideoItemBinding"
    };

    @Test
    public void eachRowAndPanelBindingFindsItsViewsInItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> broken = new ArrayList<>();
        for (String name : BINDINGS) {
            Method inflate = Class.forName(name).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(activity), false);
                assertNotNull(binding.getRoot());
            } catch (java.lang.reflect.InvocationTargetException e) {
                broken.add(name + ": " + e.getCause());
            }
        }
        assertTrue(String.join("\n", broken), broken.isEmpty());
    }

    @Before
    public void initCleanSdk() {
        // The scan family's shared state back to its start, and the clean SDK's settings.
        new DeepScanTest().initCleanSdk();
    }

    /**
     * The quick scan page (ScoreActivity's button opens ScanActivity3) on laid-out junk: the scan runs to its end, the
     * page shows the found files' summed size, stores that text under its hidden key and holds its scanning look until
     * its minimum time is over, then shows its result.
     */
    @Test
    public void theQuickScanPageShowsAndStoresTheSummedJunkSize() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File temp = DeepScanTest.write(new File(root, "Download"), "a.tmp", new byte[1200]);
        File log = DeepScanTest.write(new File(root, "logs"), "run.log", new byte[300]);

        defPackage.ScoreActivity score = Robolectric.buildActivity(defPackage.ScoreActivity.class).setup().get();
        score.requireBinding().scanButton.performClick();
        defPackage.ScanActivity3 scan = FeatureScreensTest.showWithoutAnimationAsset(defPackage.ScanActivity3.class,
                shadowOf(score).getNextStartedActivity(), a -> a.requireBinding().animation);
        app.core.ui.common.binding.ScanViewHolder page = scan.requireBinding();
        // The scan takes longer here than the page's 3 s minimum; its start is moved ahead so that the page still
        // holds its scanning look when the result comes (as after a quick scan on a phone).
        scan.startedAt = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(10);

        for (int i = 0; i < 1200 && app.scan2.ScanRegistry.asyncRequest.running; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertFalse("the quick scan ended", app.scan2.ScanRegistry.asyncRequest.running);
        ShadowLooper.idleMainLooper(); // the page hears the scan on the main thread
        // 1200 + 300 bytes, summed over the files found, as the user sees it and as the page stores it.
        assertEquals("1.5KB", page.statusText.getText().toString());
        assertEquals("1.5KB", app.list.item.res.PrefsUtil.get(scan,
                app.codec3.StringDecoder.decode("ERkHAwcGGAAbABgHDA=="), ""));
        // The page keeps the found files for its clean step (the temp file's row names it by its display path).
        java.util.Map<String, Long> kept = new java.util.HashMap<>();
        for (app.clean.model.ScanItem item : scan.results) {
            kept.put(item.getType() == 6 ? item.getDisplayPath() : item.getPath(), item.getSize());
        }
        assertEquals(Long.valueOf(1200L), kept.get(temp.getAbsolutePath()));
        assertEquals(Long.valueOf(300L), kept.get(log.getAbsolutePath()));

        // Until its minimum time is over the page keeps the scanning look, then it shows the result. (The result may
        // have come during the page's start, before its start was moved ahead: then the hold is the 3 s minimum, which
        // the main looper's clock has not yet run through.)
        ShadowLooper.idleMainLooper();
        assertFalse(scan.scanComplete);
        assertEquals(View.VISIBLE, page.animation.getVisibility());
        ShadowLooper.idleMainLooper(11, TimeUnit.MINUTES);
        assertTrue(scan.scanComplete);
        assertEquals(View.GONE, page.animation.getVisibility());
        assertEquals(View.VISIBLE, page.doneIcon.getVisibility());
        assertEquals("1.5KB", page.statusText.getText().toString());
    }
}
