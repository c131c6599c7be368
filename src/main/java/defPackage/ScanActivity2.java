package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.core.ui.base.BaseBindingActivity;
import app.codec3.StringDecoder;
import app.cleaner.core.ui.Colors;
import app.cleaner.core.ui.Strings;
import app.ui.MainPagerAdapter;
import app.ui.binding3.ActivityMainBinding;
import app.format.FileSizeFormatter;

import app.clean.ScanEngine;
import sdk.clean.api.ScanType;
import app.clean.model.ScanItem;

public final class ScanActivity2 extends BaseBindingActivity<ActivityMainBinding> {
    public static final ArrayList<ScanItem> junkItems;
    public static Observer<Boolean> scanAction;
    public static final ArrayList<ScanItem> systemItems;
    public static final Companion companion = new Companion(null);
    public MainPagerAdapter adapter;
    public ArrayList<TabLayout.Tab> tabs = new ArrayList<>();

    static {
        companion.getClass().getSimpleName().toString();
        junkItems = new ArrayList<>();
        systemItems = new ArrayList<>();
    }

    public static final MainPagerAdapter adapterOf(ScanActivity2 activity) {
        return activity.adapter;
    }

    public static final void setAdapter(ScanActivity2 activity, MainPagerAdapter adapter) {
        activity.adapter = adapter;
    }

    public static final ActivityMainBinding bindingOf(ScanActivity2 activity) {
        return activity.requireBinding();
    }

    public static final ArrayList tabsOf(ScanActivity2 activity) {
        return activity.tabs;
    }

    public static final ArrayList getJunkItems() {
        return junkItems;
    }

    public static final ArrayList getSystemItems() {
        return systemItems;
    }

    public static final Observer getScanAction() {
        return scanAction;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        ScanEngine.INSTANCE.stop(ScanType.APK);
        scanAction = null;
        super.onDestroy();
    }

    public final void startScan() {
        requireBinding().loadingLayout.setVisibility(0);
        // Coroutine that starts the APK scan and reports to a ScanCallbacks listener.
        @DebugMetadata(c = "trade.cleanup.matrices.packagecleaning.ui.ScanActivity$startScan$1", f = "ScanActivity.kt", l = {}, m = "invokeSuspend")
        final class StartScanTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            public StartScanTask(Continuation<? super StartScanTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new StartScanTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                return ((StartScanTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultKt.throwOnFailure(obj);
                ScanEngine.INSTANCE.scan(ScanType.APK, new ScanCallbacks(ScanActivity2.this));
                return Unit.INSTANCE;
            }
        }
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new StartScanTask(null));
    }

    @Override
    public ActivityMainBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        ActivityMainBinding binding = ActivityMainBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }

    @Override
    public void onBindingCreated(ActivityMainBinding binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        startScan();
        getWindow().setStatusBarColor(getResources().getColor(Colors.statusBar));
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ScanActivity2.onCloseClick(ScanActivity2.this, view);
            }
        });
        // Refreshes the tab titles with the current item sizes.
        scanAction = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                ScanActivity2.updateTabTitles(ScanActivity2.this, value);
            }
        };
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ArrayList<ScanItem> getJunkItems() {
            return ScanActivity2.getJunkItems();
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            context.startActivity(new Intent(context, ScanActivity2.class));
        }

        public final Observer<Boolean> getScanAction() {
            return ScanActivity2.getScanAction();
        }

        public final ArrayList<ScanItem> getSystemItems() {
            return ScanActivity2.getSystemItems();
        }

    }

    public static final void updateTabTitles(ScanActivity2 activity, Boolean value) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        long junkSize = 0;
        Iterator<ScanItem> it = junkItems.iterator();
        while (it.hasNext()) {
            junkSize += it.next().getSize();
        }
        String titleJunk = activity.getString(Strings.junkSizeTitle, new Object[]{FileSizeFormatter.INSTANCE.format(junkSize)});
        Intrinsics.checkNotNullExpressionValue(titleJunk, StringDecoder.decode(""));
        long systemSize = 0;
        Iterator<ScanItem> it2 = systemItems.iterator();
        while (it2.hasNext()) {
            systemSize += it2.next().getSize();
        }
        String titleSystem = activity.getString(Strings.systemSizeTitle, new Object[]{FileSizeFormatter.INSTANCE.format(systemSize)});
        Intrinsics.checkNotNullExpressionValue(titleSystem, StringDecoder.decode(""));
        ArrayList titles = CollectionsKt.arrayListOf(titleJunk, titleSystem);
        ArrayList<TabLayout.Tab> tabs = activity.tabs;
        int size = tabs.size();
        if (size > 0) {
            int i = 0;
            while (true) {
                int i2 = i + 1;
                tabs.get(i).setText((CharSequence) titles.get(i));
                if (i2 >= size) {
                    return;
                }
                i = i2;
            }
        }
    }

    public static final void onCloseClick(ScanActivity2 activity, View v) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.finish();
    }

}
