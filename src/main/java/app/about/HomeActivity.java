package app.about;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.Iterator;
import java.util.ServiceLoader;

import app.core.base.about.BaseTabProvider;
import app.core.core.about.databinding.AccountStore;

/**
 * The home screen that the splash screen's Navigator opens: the Tools and About pages of the tab provider
 * in a pager, with a tab strip below. The provider is the one registered for {@link BaseTabProvider}
 * (META-INF/services); without one the screen stays empty.
 */
public final class HomeActivity extends AppCompatActivity {

    private AccountStore binding;
    private BaseTabProvider provider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AccountStore.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Iterator<BaseTabProvider> found = ServiceLoader.load(BaseTabProvider.class).iterator();
        if (!found.hasNext()) {
            return;
        }
        provider = found.next();
        provider.attach(this);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? provider.createFirstFragment() : provider.createSecondFragment();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        binding.tabLayout.setSelectedTabIndicator(provider.createIndicator());
        for (int i = 0; i < 2; i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            binding.tabLayout.addTab(tab, i == 0);
            provider.bindTab(this, tab, i == 0);
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition(), true);
                provider.bindTab(HomeActivity.this, tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                provider.bindTab(HomeActivity.this, tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.viewPager.registerOnPageChangeCallback(new PageChangeSyncCallback(binding));
    }
}
