package app.about;

import androidx.viewpager2.widget.ViewPager2;

import app.core.core.about.databinding.AccountStore;

public final class PageChangeSyncCallback extends ViewPager2.OnPageChangeCallback {
    public final AccountStore store;

    public PageChangeSyncCallback(AccountStore store2) {
        this.store = store2;
    }

    @Override
    public void onPageSelected(int i) {
        this.store.tabLayout.selectTab(this.store.tabLayout.getTabAt(i));
    }
}
