package defPackage;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.clean.model.JunkGroup;
import app.request.ScanRequest;

import cleaner.app.common.qq.databinding.ActivityScanBinding;
import cleaner.app.common.qq.adapter.ScanGroupAdapter;
import app.media.FileSizeFormatter;
import app.codec3.StringDecoder;

@DebugMetadata(c = "trade.cleanup.matrices.qqcleaning.ui.QQScanActivity$startScan$1$1$onScanFinish$1", f = "QQScanActivity.kt", l = {}, m = "invokeSuspend")
public final class ScanFinishCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

  public int label;
  public final ScanRequest local_cleanResult;
  public final ScanActivity local_activity;

  public ScanFinishCoroutine(ScanRequest cleanResult, ScanActivity activity, Continuation<? super ScanFinishCoroutine> completion) {
    super(2, (Continuation) completion);
    local_cleanResult = cleanResult;
    local_activity = activity;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation) new ScanFinishCoroutine(this.local_cleanResult, this.local_activity, (Continuation) completion);
  }

  @Override
  public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
    return ((ScanFinishCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object receiver) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    if (this.label != 0)
      {
        throw new IllegalStateException(StringDecoder.decode(""));
      }
    ResultKt.throwOnFailure(receiver);
    ArrayList<JunkGroup> children = local_cleanResult.provide().getData();
    boolean hasItems = children != null && !children.isEmpty();
    if (hasItems)
    {
      ((ActivityScanBinding) ScanActivity.bindingOf(local_activity)).emptyView.setVisibility(8);
      ((ActivityScanBinding) ScanActivity.bindingOf(local_activity)).loadingView.setVisibility(8);
      Iterator it = children.iterator();
      long totalSize = 0;
      for(; it.hasNext();)
      {
        totalSize += ((JunkGroup)it.next()).getTotalSize();
      }
      ((ActivityScanBinding) ScanActivity.bindingOf(local_activity)).sizeGroup.sizeText.setText(FileSizeFormatter.INSTANCE.format(totalSize));
      ScanGroupAdapter adapter = ScanActivity.getAdapter(local_activity);
      if (adapter != null)
        adapter.setItems(children);
    }
    else
    {
      ScanGroupAdapter adapter = ScanActivity.getAdapter(local_activity);
      if (adapter != null)
        adapter.setItems((ArrayList<JunkGroup>) new ArrayList());
      ((ActivityScanBinding) ScanActivity.bindingOf(local_activity)).emptyView.setVisibility(0);
      ((ActivityScanBinding) ScanActivity.bindingOf(local_activity)).loadingView.setVisibility(8);
    }
    return Unit.INSTANCE;
  }
}
