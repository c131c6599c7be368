package app.core.base.about;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import app.about.TabFragmentProvider;

/**
 * The home screen's two tabs: Tools first, About second. A subclass makes their fragments and binds their
 * tab views; the host attaches its context before asking for either.
 */
public abstract class BaseTabProvider implements TabFragmentProvider {

    private Context context;

    /** Gives the provider the host's context, whose resources the tab titles come from. */
    public final void attach(Context context) {
        this.context = context;
    }

    public final Resources getResources() {
        return context.getResources();
    }

    /** Drawable for the tab strip's selection indicator. */
    public abstract Drawable createIndicator();

    public abstract void bindToolsTab(Context context, TabLayout.Tab tab, boolean isFirst);

    public abstract void bindAboutTab(Context context, TabLayout.Tab tab, boolean isFirst);

    public abstract Fragment createToolsFragment();

    public abstract Fragment createAboutFragment();

    public abstract boolean isAboutFragment(Fragment fragment);

    @Override
    public final Fragment createFirstFragment() {
        return createToolsFragment();
    }

    @Override
    public final Fragment createSecondFragment() {
        return createAboutFragment();
    }

    @Override
    public boolean isTabFragment(Fragment fragment) {
        return isAboutFragment(fragment);
    }

    /** Binds the tab at {@code position} (0 Tools, 1 About) in its selected or unselected look. */
    public final void bindTab(Context context, TabLayout.Tab tab, boolean selected) {
        if (tab.getPosition() == 0) {
            bindToolsTab(context, tab, selected);
        } else {
            bindAboutTab(context, tab, selected);
        }
    }
}
