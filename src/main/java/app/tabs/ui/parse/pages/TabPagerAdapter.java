package app.tabs.ui.parse.pages;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import app.clean.model.ScanItem;

import app.core.ui.base.BaseBindingFragment;

import app.codec3.StringDecoder;
import app.ui.screens.list.binding.DownCleanLayout;
import app.core.ui.cleanup.list.CleanupListFragment;
import app.cleanup.core.junk.download.AppConfig;
import app.cleanup.list.DownCleanFragment;
import app.cleanup.list.DownCleanListFragment;
import app.tabs.ui.parse.list.Account2;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<ScanItem> firstItems;
    public final ArrayList<ScanItem> secondItems;
    public final ArrayList<ScanItem> thirdItems;
    public final ArrayList<ScanItem> fourthItems;
    public final ArrayList<ScanItem> fifthItems;
    
    public TabPagerAdapter(FragmentManager appConfig,
                           ArrayList<ScanItem> firstItems,
                           ArrayList<ScanItem> secondItems,
                           ArrayList<ScanItem> thirdItems,
                           ArrayList<ScanItem> fourthItems,
                           ArrayList<ScanItem> fifthItems) {
        super(appConfig, 1);
        
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.thirdItems = thirdItems;
        this.fourthItems = fourthItems;
        this.fifthItems = fifthItems;
    }
    
    @Override
    public int getItemPosition(Object object) {
        if (object instanceof CleanupListFragment) {
            return 0;
        }
        if (object instanceof AppConfig) {
            return 1;
        }
        if (object instanceof DownCleanListFragment) {
            return 2;
        }
        if (object instanceof DownCleanFragment) {
            return 3;
        }
        if (object instanceof Account2) {
            return 4;
        }
        
        return super.getItemPosition(object);
    }

    @Override
    public Fragment getItem(int position) {
        ArrayList<ScanItem> item;
        BaseBindingFragment<DownCleanLayout> fragment;
        
        switch (position) {
            case 0:
                item = firstItems;
                fragment = new CleanupListFragment(item);
                break;
                
            case 1:
                item = secondItems;
                fragment = new AppConfig(item);
                break;
                
            case 2:
                item = thirdItems;
                fragment = new DownCleanListFragment(item);
                break;
                
            case 3:
                item = fourthItems;
                fragment = new DownCleanFragment(item);
                break;
                
            case 4:
                item = fifthItems;
                fragment = new Account2(item);
                break;
                
            default:
                throw new IllegalArgumentException(
                        StringDecoder.decode("") + position
                );
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 5;
    }
}
