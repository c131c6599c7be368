package defPackage;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import app.request.ScanRequest;

import app.codec3.StringDecoder;

@DebugMetadata(c = "trade.cleanup.matrices.documentcleaning.DocumentCleanActivity$startScan$1$1$onScanFinish$1", f = "DocumentCleanActivity.kt", l = {}, m = "invokeSuspend")
public final class ScanFinishJob extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final ScanRequest val$result;
    public final DocumentCleanActivity val$activity;

    public ScanFinishJob(ScanRequest result, DocumentCleanActivity activity,
            Continuation<? super ScanFinishJob> completion) {
        super(2, (Continuation) completion);
        this.val$result = result;
        this.val$activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ScanFinishJob(this.val$result,
                this.val$activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        return ((ScanFinishJob) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        ResultKt.throwOnFailure(obj);

        ArrayList itemList = new ArrayList<>();
        Iterable junkGroupList = this.val$result.provide().getData();
        if (junkGroupList != null) {
            for (JunkGroup group : (Iterable<JunkGroup>) junkGroupList) {
                ArrayList<ScanItem> itemlist = group.getItems();
                if (itemlist == null) {
                    continue;
                }
                itemList.addAll(itemlist);
            }
        }
        DocumentCleanActivity.getViewModel2(this.val$activity).submitItems(itemList);
        return Unit.INSTANCE;
    }
}
