package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.cache.cleaner.ui.manage.CacheManageFragment;

/**
 * The two pages of the APK clean screen (defPackage.ScanActivity2): the junk packages first, then the
 * system ones, each a {@link CacheManageFragment} over ScanActivity2's junk or system list.
 */
public final class MainPagerAdapter extends FragmentStateAdapter {

    public MainPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        return CacheManageFragment.companion.newInstance(position == 0);
    }
}
