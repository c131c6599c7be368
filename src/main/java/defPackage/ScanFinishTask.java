package defPackage;

import android.widget.RelativeLayout;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import app.request.ScanRequest;
import com.google.android.material.tabs.TabLayoutMediator;

import app.codec3.StringDecoder;
import app.cleaner.core.ui.Strings;
import app.ui.MainPagerAdapter;
import app.format.FileSizeFormatter;

@DebugMetadata(c = "trade.cleanup.matrices.packagecleaning.ui.ScanActivity$startScan$1$1$onScanFinish$1", f = "ScanActivity.kt", l = {}, m = "invokeSuspend")
public final class ScanFinishTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final ScanRequest target;
    public final ScanActivity2 activity;

    public ScanFinishTask(ScanRequest cache, ScanActivity2 scanActivity, Continuation<? super ScanFinishTask> continuation) {
        super(2, (Continuation) continuation);
        this.target = cache;
        this.activity = scanActivity;
    }

    public static final void configureTab(ScanActivity2 scanActivity, ArrayList arrayList, TabLayout.Tab tab, int i) {
        ScanActivity2.tabsOf(scanActivity).add(tab);
        tab.setText((CharSequence) arrayList.get(i));
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ScanFinishTask(this.target, this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ScanFinishTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        JunkGroup group;
        Object found;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        ResultKt.throwOnFailure(obj);
        ScanActivity2.companion.getSystemItems().clear();
        ScanActivity2.companion.getJunkItems().clear();
        RelativeLayout layout = ScanActivity2.bindingOf(this.activity).loadingLayout;
        ScanRequest abstractCache = this.target;
        ScanActivity2 scanActivity = this.activity;
        Iterable data = abstractCache.provide().getData();
        if (data != null) {
            Iterator it = data.iterator();
            while (true) {
                if (it.hasNext()) {
                    found = it.next();
                    if (Boxing.boxBoolean(((JunkGroup) found).getGroupType() == 1003)) {
                        break;
                    }
                } else {
                    found = null;
                    break;
                }
            }
            group = (JunkGroup) found;
        } else {
            group = null;
        }
        if (group != null) {
            layout.setVisibility(8);
            ScanActivity2.bindingOf(scanActivity).viewPager.setOffscreenPageLimit(2);
            ArrayList junk = new ArrayList<>();
            ArrayList system = new ArrayList<>();
            ArrayList<ScanItem> groupItems = group.getItems();
            // Children of type 10031 count as junk, all others as system items.
            for (ScanItem groupItem : groupItems == null ? new ArrayList<ScanItem>() : groupItems) {
                int type = groupItem.getType();
                ArrayList<ScanItem> children = groupItem.getChildren();
                boolean added;
                if (type == 10031) {
                    if (children == null) {
                        continue;
                    }
                    added = junk.addAll(children);
                } else {
                    if (children == null) {
                        continue;
                    }
                    added = system.addAll(children);
                }
                Boxing.boxBoolean(added);
            }
            long junkSize = 0;
            Iterator it2 = junk.iterator();
            while (it2.hasNext()) {
                junkSize = junkSize + ((ScanItem) it2.next()).getSize();
            }
            String titleJunk = scanActivity.getString(Strings.junkSizeTitle, FileSizeFormatter.INSTANCE.format(junkSize));
            Intrinsics.checkNotNullExpressionValue(titleJunk, StringDecoder.decode(""));
            long systemSize = 0;
            Iterator it3 = system.iterator();
            while (it3.hasNext()) {
                systemSize = systemSize + ((ScanItem) it3.next()).getSize();
            }
            String titleSystem = scanActivity.getString(Strings.systemSizeTitle, FileSizeFormatter.INSTANCE.format(systemSize));
            Intrinsics.checkNotNullExpressionValue(titleSystem, StringDecoder.decode(""));
            ArrayList titles = CollectionsKt.arrayListOf(titleJunk, titleSystem);
            ScanActivity2.companion.getJunkItems().addAll(junk);
            ScanActivity2.companion.getSystemItems().addAll(system);
            ScanActivity2.setAdapter(scanActivity, new MainPagerAdapter(scanActivity));
            ScanActivity2.bindingOf(scanActivity).viewPager.setAdapter(ScanActivity2.adapterOf(scanActivity));
            ScanActivity2.tabsOf(scanActivity).clear();
            new TabLayoutMediator(ScanActivity2.bindingOf(scanActivity).tabLayout, ScanActivity2.bindingOf(scanActivity).viewPager,
                    (tab, i) -> configureTab(this.activity, titles, tab, i)).attach();
        } else {
            layout.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
