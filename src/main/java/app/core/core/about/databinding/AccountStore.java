package app.core.core.about.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selmelor.yxgjercts.R;

/** Binding of the home screen: a page pager above the tab strip. */
public final class AccountStore implements ViewBinding {
    public final LinearLayout root;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public AccountStore(LinearLayout root, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static AccountStore inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_home, null, false));
    }

    public static AccountStore bind(View root) {
        TabLayout tabLayout = root.findViewById(R.id.home_tabs);
        ViewPager2 viewPager = root.findViewById(R.id.home_pager);
        if (tabLayout == null || viewPager == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(tabLayout == null ? R.id.home_tabs : R.id.home_pager));
        }
        return new AccountStore((LinearLayout) root, tabLayout, viewPager);
    }
}
