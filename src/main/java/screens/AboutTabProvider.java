package screens;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import app.about.AboutFragment;
import app.core.base.about.BaseTabProvider;
import app.about.ResourceIds;
import app.about.TabFragmentProvider;
import app.about.ToolsFragment;
import app.about.ViewIds;
import app.about.ViewIds2;
import app.codec3.StringDecoder;

/**
 * 关于Tab 呈现
 */
public final class AboutTabProvider extends BaseTabProvider {

    @Override
    public Drawable createIndicator() {
        return new ColorDrawable(Color.WHITE);
    }

    @Override
    public void bindAboutTab(@NonNull Context context, @NonNull TabLayout.Tab tab, boolean isFirst) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(tab, StringDecoder.decode(""));
        TabFragmentProvider.TabViewBinder binder = TabFragmentProvider.Companion;
        Drawable onIcon = AppCompatResources.getDrawable(context, ResourceIds.aboutIconOn);
        Intrinsics.checkNotNull(onIcon);
        Drawable offIcon = AppCompatResources.getDrawable(context, ResourceIds.aboutIconOff);
        Intrinsics.checkNotNull(offIcon);
        binder.bind(tab, context, isFirst, onIcon, offIcon,  getResources().getString(ViewIds.aboutTitleId), ContextCompat.getColor(context, ViewIds2.colorOn), ContextCompat.getColor(context, ViewIds2.colorOff));
    }

    @Override
    public boolean isAboutFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        return fragment instanceof AboutFragment;
    }

    @NonNull
    @Override
    public Fragment createAboutFragment() {
        return AboutFragment.Companion.newInstance();
    }

    @NonNull
    @Override
    public Fragment createToolsFragment() {
        return ToolsFragment.companion.newInstance();
    }

    @Override
    public void bindToolsTab(@NonNull Context context, @NonNull TabLayout.Tab tab, boolean isFirst) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(tab, StringDecoder.decode(""));
        TabFragmentProvider.TabViewBinder binder = TabFragmentProvider.Companion;
        Drawable onIcon = AppCompatResources.getDrawable(context, ResourceIds.toolsIconOn);
        Intrinsics.checkNotNull(onIcon);
        Drawable offIcon = AppCompatResources.getDrawable(context, ResourceIds.toolsIconOff);
        Intrinsics.checkNotNull(offIcon);
        binder.bind(tab, context, isFirst, onIcon, offIcon, getResources().getString(ViewIds.toolsTitleId), ContextCompat.getColor(context, ViewIds2.colorOn), ContextCompat.getColor(context, ViewIds2.colorOff));
    }
}
