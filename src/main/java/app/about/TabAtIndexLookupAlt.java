package app.about;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabAtIndexLookupAlt extends Lambda implements Function1 {

    public final TabLayout tabLayout;

    @Override
    public Object invoke(Object obj) {
        return tabAt(((Number) obj).intValue());
    }

    public final TabLayout.Tab tabAt(int i) {
        TabLayout.Tab tabAt = this.tabLayout.getTabAt(i);
        Intrinsics.checkNotNull(tabAt);
        return tabAt;
    }

    public TabAtIndexLookupAlt(TabLayout tabLayout2) {
        super(1);
        this.tabLayout = tabLayout2;
    }
}
