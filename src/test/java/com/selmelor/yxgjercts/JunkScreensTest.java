package com.selmelor.yxgjercts;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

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
}
