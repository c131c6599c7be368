package defPackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

import app.clean.ScanEngine;
import sdk.clean.api.CleanError;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanType;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import app.request.ScanRequest;
import app.keepalive.battery.ChainedStrategy;
import app.permission.guide.PermissionGuide;

import app.core.ui.base.BaseBindingActivity;
import app.filetypes.core.media.StringResIds;
import app.filetypes.core.media.StyleIds;
import app.feed.ui.SectionAdapter;
import defPackage.databinding.WechatScanBinding;
import app.filetypes.core.media.format.FileSizeFormatter;
import app.filetypes.core.media.format.FileTypeDetector;
import app.ui.list.base.adapter.BaseRecyclerAdapter;
import app.codec3.StringDecoder;

public final class WechatScanActivity extends BaseBindingActivity<WechatScanBinding> {
    public static final Companion Companion = new Companion(null);
    public static final ArrayList<ScanItem> scanResults = new ArrayList<>();
    public SectionAdapter adapter;
    public boolean isScanning;
    public boolean permissionRequested;
    public ScanType scanType = ScanType.WECHAT;

    public WechatScanActivity() {
        StringDecoder.decode("");
    }

    public static final ScanType access$getScanType$p(WechatScanActivity wechatScanActivity) {
        return wechatScanActivity.scanType;
    }

    public static final SectionAdapter access$getAdapter$p(WechatScanActivity wechatScanActivity) {
        return wechatScanActivity.adapter;
    }

    public static final void access$setScanning$p(WechatScanActivity wechatScanActivity, boolean z) {
        wechatScanActivity.isScanning = z;
    }

    public static final void access$startScan(WechatScanActivity wechatScanActivity) {
        wechatScanActivity.startScan();
    }

    public static final ArrayList access$mergeGroups(WechatScanActivity wechatScanActivity, ArrayList arrayList) {
        return wechatScanActivity.mergeGroups(arrayList);
    }

    public static final ArrayList access$getScanResults$cp() {
        return scanResults;
    }

    public static final WechatScanBinding access$getBinding(WechatScanActivity wechatScanActivity) {
        return wechatScanActivity.requireBinding();
    }

    @Override
    public void onStop() {
        super.onStop();
        ScanEngine.INSTANCE.stop(this.scanType);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (this.isScanning) {
            startScan();
        }
    }

    @Override
    public WechatScanBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        WechatScanBinding inflate = WechatScanBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    @Override
    public void onBindingCreated(WechatScanBinding detailScreenBinding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(detailScreenBinding, StringDecoder.decode(""));
        getWindow().setStatusBarColor(getResources().getColor(StyleIds.get));
        detailScreenBinding.header.sizeText.setText(FileSizeFormatter.INSTANCE.format(0L));
        detailScreenBinding.backButton.setOnClickListener(view -> onBindingCreated$lambda$0(this, view));
        detailScreenBinding.loadingView.setVisibility(0);
        detailScreenBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new SectionAdapter(this);
        SectionAdapter sectionAdapter = this.adapter;
        if (sectionAdapter != null) {
            sectionAdapter.setListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder viewHolder, int i) {
                    Intrinsics.checkNotNullParameter(viewHolder, StringDecoder.decode(""));
                    WechatScanActivity.Companion.getScanResults().clear();
                    ArrayList<ScanItem> scanResults = WechatScanActivity.Companion.getScanResults();
                    BaseRecyclerAdapter adapter = WechatScanActivity.access$getAdapter$p(WechatScanActivity.this);
                    Integer num = null;
                    JunkGroup junkGroup = adapter != null ? (JunkGroup) adapter.getItem(i) : null;
                    ArrayList arrayList = junkGroup != null ? junkGroup.getItems() : null;
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    scanResults.addAll(arrayList);
                    FileCleanupActivity.Companion companion = FileCleanupActivity.Companion;
                    WechatScanActivity wechatScanActivity = WechatScanActivity.this;
                    BaseRecyclerAdapter adapter2 = WechatScanActivity.access$getAdapter$p(wechatScanActivity);
                    if (adapter2 != null) {
                        JunkGroup junkGroup2 = (JunkGroup) adapter2.getItem(i);
                        if (junkGroup2 != null) {
                            num = junkGroup2.getGroupType();
                        }
                    }
                    companion.start(wechatScanActivity, num != null && num.intValue() == 1036);
                }
            });
        }
        detailScreenBinding.recyclerView.setAdapter(this.adapter);
        if (Build.VERSION.SDK_INT > 31) {
            startScan();
        } else {
            requestPermissionThen(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    invoke2();
                    return Unit.INSTANCE;
                }

                public final void invoke2() {
                    WechatScanActivity.access$startScan(WechatScanActivity.this);
                }
            });
        }
    }

    public static final void onBindingCreated$lambda$0(WechatScanActivity wechatScanActivity, View view) {
        Intrinsics.checkNotNullParameter(wechatScanActivity, StringDecoder.decode(""));
        wechatScanActivity.finish();
    }

    public final void startScan() {
        requireBinding().loadingView.setVisibility(0);
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new StartScanCoroutine(null));
    }

    @DebugMetadata(c = "trade.cleanup.matrices.wechatcleaning.ui.WechatScanActivity$startScan$1", f = "WechatScanActivity.kt", l = {}, m = "invokeSuspend")
    public final class StartScanCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int label;

        public StartScanCoroutine(Continuation<? super StartScanCoroutine> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new StartScanCoroutine((Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((StartScanCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label != 0) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
            WechatScanActivity.access$setScanning$p(WechatScanActivity.this, true);
            ScanEngine.INSTANCE.scan(WechatScanActivity.access$getScanType$p(WechatScanActivity.this), new CleanListener() {

                @Override
                public void onItemFound(ScanType scanType, String str, long j, Bundle bundle) {
                    Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
                    Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
                }

                @Override
                public void onProgress(ScanType scanType, int n) {
                    Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
                }

                @Override
                public void onTypeProgress(ScanType scanType, int n, JunkGroup junkGroup) {
                    Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
                }

                @Override
                public void onStatus(ScanType scanType, ScanRequest scanItemList, boolean z) {
                    Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
                    Intrinsics.checkNotNullParameter(scanItemList, StringDecoder.decode(""));
                    WechatScanActivity.access$getBinding(WechatScanActivity.this).loadingView.setVisibility(8);
                    if (scanType != WechatScanActivity.access$getScanType$p(WechatScanActivity.this)) {
                        return;
                    }
                    WechatScanActivity.access$setScanning$p(WechatScanActivity.this, false);
                    LifecycleOwnerKt.getLifecycleScope(WechatScanActivity.this)
                            .launchWhenStarted(new FinishCoroutine(scanItemList, WechatScanActivity.this, null));
                }

                @Override
                public void onError(CleanError cleanError) {
                    CleanListener.DefaultImpls.onError(this, cleanError);
                }
            });
            return Unit.INSTANCE;
        }
    }

    // Shows the finished scan: the total size and the merged groups, or the empty view.
    @DebugMetadata(c = "trade.cleanup.matrices.wechatcleaning.ui.WechatScanActivity$startScan$1$1$onScanFinish$1", f = "WechatScanActivity.kt", l = {}, m = "invokeSuspend")
    public static final class FinishCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int label;
        public final ScanRequest $scanItemList;
        public final WechatScanActivity this$0;

        public FinishCoroutine(ScanRequest scanItemList, WechatScanActivity wechatScanActivity, Continuation<? super FinishCoroutine> continuation) {
            super(2, (Continuation) continuation);
            this.$scanItemList = scanItemList;
            this.this$0 = wechatScanActivity;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new FinishCoroutine(this.$scanItemList, this.this$0, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((FinishCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label != 0) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
            ArrayList<JunkGroup> data = this.$scanItemList.provide().getData();
            if (data != null && !data.isEmpty()) {
                WechatScanActivity.access$getBinding(this.this$0).loadingView.setVisibility(8);
                WechatScanActivity.access$getBinding(this.this$0).emptyView.setVisibility(8);
                long j = 0L;
                for (JunkGroup junkGroup : data) {
                    j += junkGroup.getTotalSize();
                }
                WechatScanActivity.access$getBinding(this.this$0).header.sizeText
                        .setText(FileSizeFormatter.INSTANCE.format(j));
                BaseRecyclerAdapter adapter = WechatScanActivity.access$getAdapter$p(this.this$0);
                if (adapter != null) {
                    adapter.setItems(WechatScanActivity.access$mergeGroups(this.this$0, data));
                }
            } else {
                BaseRecyclerAdapter adapter = WechatScanActivity.access$getAdapter$p(this.this$0);
                if (adapter != null) {
                    adapter.submitItems(new ArrayList<>());
                }
                WechatScanActivity.access$getBinding(this.this$0).emptyView.setVisibility(0);
            }
            return Unit.INSTANCE;
        }
    }

    public final void requestPermissions() {
        PermissionGuide.request(this, new ChainedStrategy() {
            @Override
            public void jumpWithTag(Activity activity, String str) {
                Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
            }

            @Override
            public void applyAll(boolean z, String... strArr) {
                Intrinsics.checkNotNullParameter(strArr, StringDecoder.decode(""));
                WechatScanActivity.access$startScan(WechatScanActivity.this);
            }
        }, StringDecoder.decode(""));
    }

    // Folds the groups into one image group, one video group and one group for the rest.
    public final ArrayList<JunkGroup> mergeGroups(ArrayList<JunkGroup> arrayList) {
        ArrayList<JunkGroup> arrayList2 = new ArrayList<>();
        JunkGroup junkGroup = null;
        JunkGroup junkGroup2 = null;
        JunkGroup junkGroup3 = null;
        for (JunkGroup junkGroup4 : arrayList) {
            if (FileTypeDetector.INSTANCE.isRasterCode(junkGroup4.getGroupType())) {
                if (junkGroup2 == null) {
                    String string = getString(StringResIds.stringIdImage);
                    Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
                    junkGroup4.setKey(string);
                    junkGroup2 = junkGroup4;
                } else {
                    ArrayList<ScanItem> items = junkGroup4.getItems();
                    if (items != null) {
                        ArrayList<ScanItem> items2 = junkGroup2.getItems();
                        if (items2 != null) {
                            items2.addAll(items);
                        }
                    }
                    junkGroup2.setTotalSize(junkGroup2.getTotalSize() + junkGroup4.getTotalSize());
                }
            } else if (FileTypeDetector.INSTANCE.isSpecialCode(junkGroup4.getGroupType())) {
                if (junkGroup3 == null) {
                    String string2 = getString(StringResIds.stringIdVideo);
                    Intrinsics.checkNotNullExpressionValue(string2, StringDecoder.decode(""));
                    junkGroup4.setKey(string2);
                    junkGroup3 = junkGroup4;
                } else {
                    ArrayList<ScanItem> items3 = junkGroup4.getItems();
                    if (items3 != null) {
                        ArrayList<ScanItem> items4 = junkGroup3.getItems();
                        if (items4 != null) {
                            items4.addAll(items3);
                        }
                    }
                    junkGroup3.setTotalSize(junkGroup3.getTotalSize() + junkGroup4.getTotalSize());
                }
            } else if (junkGroup == null) {
                String string3 = getString(StringResIds.stringIdOther);
                Intrinsics.checkNotNullExpressionValue(string3, StringDecoder.decode(""));
                junkGroup4.setKey(string3);
                junkGroup = junkGroup4;
            } else {
                ArrayList<ScanItem> items5 = junkGroup4.getItems();
                if (items5 != null) {
                    ArrayList<ScanItem> items6 = junkGroup.getItems();
                    if (items6 != null) {
                        items6.addAll(items5);
                    }
                }
                junkGroup.setTotalSize(junkGroup.getTotalSize() + junkGroup4.getTotalSize());
            }
        }
        if (junkGroup != null) {
            arrayList2.add(junkGroup);
        }
        if (junkGroup2 != null) {
            arrayList2.add(junkGroup2);
        }
        if (junkGroup3 != null) {
            arrayList2.add(junkGroup3);
        }
        return arrayList2;
    }

    public final void requestPermissionThen(Function0<Unit> function0) {
        if (PermissionGuide.hasPermission(this, StringDecoder.decode(""))) {
            startScan();
        } else if (this.permissionRequested) {
            function0.invoke();
        } else {
            this.permissionRequested = true;
            requestPermissions();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        public final ArrayList<ScanItem> getScanResults() {
            return WechatScanActivity.access$getScanResults$cp();
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            context.startActivity(new Intent(context, WechatScanActivity.class));
        }
    }
}
