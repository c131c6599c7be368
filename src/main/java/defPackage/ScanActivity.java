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

import kotlinx.coroutines.CoroutineScope;

import app.keepalive.battery.ChainedStrategy;
import app.permission.guide.PermissionGuide;
import app.clean.ScanEngine;
import sdk.clean.api.ScanType;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;

import app.core.ui.base.BaseBindingActivity;
import cleaner.app.common.qq.R;
import cleaner.app.common.qq.adapter.ScanGroupAdapter;
import cleaner.app.common.qq.databinding.ActivityScanBinding;
import app.adapter2.BaseListAdapter;
import app.media.FileSizeFormatter;
import app.codec3.StringDecoder;

public final class ScanActivity extends BaseBindingActivity<ActivityScanBinding> {

  public static final Companion Companion = new Companion(null);
  public static final ArrayList<ScanItem> cachedItems = new ArrayList<>();
  public ScanGroupAdapter adapter;
  public boolean permissionRequested;
  public boolean scanning;
  public ScanType scanState;

  public ScanActivity() {
    // The decoded value is not used.
    StringDecoder.decode("");
    scanState = ScanType.QQ;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker ctorMarker) {
      this();
    }

    public Companion() {
    }

    public final void startScan(Context context) {
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
      context.startActivity(new Intent(context, ScanActivity.class));
    }

    public final ArrayList<ScanItem> getCachedItems() {
      return ScanActivity.getCachedItemsOf();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    ScanEngine.INSTANCE.stop(scanState);
  }

  @Override
  public void onRestart() {
    super.onRestart();
    if (this.scanning) {
      startScan();
    }
  }

  public final void requestPermission() {
    PermissionGuide.request(this, new ChainedStrategy() {

      @Override
      public void applyAll(boolean permAllGranted, String... permissions) {
        Intrinsics.checkNotNullParameter(permissions, StringDecoder.decode(""));
        startScanStatic(ScanActivity.this);
      }

      @Override
      public void jumpWithTag(Activity activity, String deniedDesc) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(deniedDesc, StringDecoder.decode(""));
      }
    }, StringDecoder.decode(""));
  }


  public static final void startScanStatic(ScanActivity self) {
    self.startScan();
  }

  public static final void onBackClick(ScanActivity this$0, View view) {
    Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
    this$0.finish();
  }

  /** Starts the scan if the permission is held; otherwise asks once, then falls back to the given action. */
  public final void runOrRequestPermission(Function0<Unit> action) {
    if (!PermissionGuide.hasPermission(this, StringDecoder.decode(""))) {
      if (this.permissionRequested) {
        action.invoke();
        return;
      } else {
        this.permissionRequested = true;
        requestPermission();
        return;
      }
    }
    startScan();
  }

  public final void startScan() {
    ((ActivityScanBinding) requireBinding()).loadingView.setVisibility(View.VISIBLE);

    // Marks the activity as scanning and hands the scan to the scan manager.
    @DebugMetadata(c = "trade.cleanup.matrices.qqcleaning.ui.QQScanActivity$startScan$1", f = "QQScanActivity.kt", l = {}, m = "invokeSuspend")
    final class StartScanCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
      public int label;

      public StartScanCoroutine(Continuation<? super StartScanCoroutine> completion) {
        super(2, (Continuation) completion);
      }

      @Override
      public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new StartScanCoroutine((Continuation) completion);
      }

      @Override
      public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((StartScanCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
      }

      @Override
      public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label != 0) {
          throw new IllegalStateException(StringDecoder.decode(""));
        }
        ResultKt.throwOnFailure(result);
        ScanActivity.setScanning(ScanActivity.this, true);
        ScanEngine.INSTANCE.scan(ScanActivity.getScanState(ScanActivity.this),
            new ScanListener(ScanActivity.this));
        return Unit.INSTANCE;
      }
    }

    androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new StartScanCoroutine(null));
  }

  @Override
  public ActivityScanBinding inflateBinding(LayoutInflater inflater) {
    Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
    ActivityScanBinding inflate = ActivityScanBinding.inflate(inflater);
    Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
    return inflate;
  }

  @Override
  public void onBindingCreated(ActivityScanBinding view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
    getWindow().setStatusBarColor(getResources().getColor(R.color.scan_status));
    view.sizeGroup.sizeText.setText(FileSizeFormatter.INSTANCE.format(0L));
    view.backButton.setOnClickListener((e) -> onBackClick(this, e));
    view.loadingView.setVisibility(0);
    view.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
    this.adapter = new ScanGroupAdapter(this);
    if (adapter != null) {
      adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(RecyclerView.ViewHolder holder, int position) {
          Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
          Companion.getCachedItems().clear();
          ArrayList<ScanItem> cached = Companion.getCachedItems();
          ScanGroupAdapter listAdapter = ScanActivity.getAdapter(ScanActivity.this);
          Integer code = null;
          ArrayList<ScanItem> children;
          JunkGroup group;
          if (listAdapter != null
              && (group = (JunkGroup) listAdapter.getItem(position)) != null) {
            children = group.getItems();
          } else {
            children = null;
          }
          cached.addAll(children == null ? new ArrayList<ScanItem>() : children);
          SelectionActivity.Companion launcher = SelectionActivity.Companion;
          ScanActivity activity = ScanActivity.this;
          ScanGroupAdapter listAdapter2 = ScanActivity.getAdapter(activity);
          if (listAdapter2 != null) {
            JunkGroup clickedGroup = (JunkGroup) listAdapter2.getItem(position);
            if (clickedGroup != null) {
              code = clickedGroup.getGroupType();
            }
          }
          launcher.start(activity, code != null && code.intValue() == 1036);
        }
      });
    }

    view.recyclerView.setAdapter(this.adapter);
    if (Build.VERSION.SDK_INT > 31) {
      startScan();
    } else {
      runOrRequestPermission(() -> {
        startScanStatic(ScanActivity.this);
        return Unit.INSTANCE;
      });
    }
  }

  public static final ActivityScanBinding bindingOf(ScanActivity a) {
    return a.requireBinding();
  }

  public static final ScanType getScanState(ScanActivity a) {
    return a.scanState;
  }

  public static final void setScanning(ScanActivity a, boolean b) {
    a.scanning = b;
  }

  public static final ArrayList getCachedItemsOf() {
    return cachedItems;
  }

  public static final ScanGroupAdapter getAdapter(ScanActivity a) {
    return a.adapter;
  }
}
