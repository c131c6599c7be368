package app.about;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import base.ui.core.clean.ScanCallbacks;

import app.core.core.about.databinding.AccountStore;
import app.codec3.StringDecoder;
import app.core.ui.base.ServiceRegistrantProvider;

public final class TabSelectionHandler implements TabLayout.OnTabSelectedListener {

    public final AccountStore store;
    public final PermissionChecker checker;

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, StringDecoder.decode(""));
        this.store.viewPager.setCurrentItem(tab.getPosition(), true);
        Object tabTag2 = tab.getTag();
        if (tabTag2 != null) {
            ((PermissionChecker.TabTag) tabTag2).apply(this.checker, tab, true);
            Object obj = PermissionChecker.tabMap(this.checker).get(tab.getPosition());
            ServiceRegistrantProvider serviceRegistrantProvider = obj instanceof ServiceRegistrantProvider ? (ServiceRegistrantProvider) obj : null;
            if (serviceRegistrantProvider != null) {
                PermissionChecker manager = this.checker;
                switch (serviceRegistrantProvider.kind()) {
                    case FIRST:
                        ScanCallbacks.handleFirst(manager);
                        return;
                    case SECOND:
                        ScanCallbacks.handleSecond(manager);
                        return;
                    default:
                        return;
                }
            }
        } else {
            throw new NullPointerException(StringDecoder.decode(""));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, StringDecoder.decode(""));
        Object tabTag2 = tab.getTag();
        PermissionChecker.TabTag tabTag3 = tabTag2 instanceof PermissionChecker.TabTag ? (PermissionChecker.TabTag) tabTag2 : null;
        if (tabTag3 != null) {
            tabTag3.apply(this.checker, tab, false);
        }
    }

    public TabSelectionHandler(AccountStore accountStore, PermissionChecker permissionChecker) {
        this.store = accountStore;
        this.checker = permissionChecker;
    }
}
