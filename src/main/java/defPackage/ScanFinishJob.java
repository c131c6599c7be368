package defPackage;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kt.KtUnit;
import kt.Results;
import kt.coroutines.SuspendContinuation;
import kt.coroutines.intrinsics.SuspendIntrinsics;
import kt.coroutines.jvm.internal.CoroutineMetadata;
import kt.coroutines.jvm.internal.SuspendBlock;
import kt.jvm.functions.KotlinUnit2;

import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import common.scan.model.result.ScanResult;

import cleaner.app.core.codec.StringDecoder;

@CoroutineMetadata(c = "trade.cleanup.matrices.documentcleaning.DocumentCleanActivity$startScan$1$1$onScanFinish$1", f = "DocumentCleanActivity.kt", l = {}, m = "invokeSuspend")
public final class ScanFinishJob extends SuspendBlock
        implements KotlinUnit2<CoroutineScope, SuspendContinuation<? super KtUnit>, Object> {
    public int label;
    public final ScanResult val$result;
    public final DocumentCleanActivity val$activity;

    public ScanFinishJob(ScanResult result, DocumentCleanActivity activity,
            SuspendContinuation<? super ScanFinishJob> completion) {
        super(2, (SuspendContinuation) completion);
        this.val$result = result;
        this.val$activity = activity;
    }

    @Override
    public final SuspendContinuation<KtUnit> create(Object value, SuspendContinuation<?> completion) {
        return (SuspendContinuation<KtUnit>) (SuspendContinuation) new ScanFinishJob(this.val$result,
                this.val$activity, (SuspendContinuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, SuspendContinuation<? super KtUnit> completion) {
        return ((ScanFinishJob) (Object) create(coroutineScope, completion)).invokeSuspend(KtUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendIntrinsics.getCoroutineSuspended();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        Results.throwOnFailure(obj);

        ArrayList itemList = new ArrayList<>();
        Iterable junkGroupList = this.val$result.getPayload().getData();
        if (junkGroupList != null) {
            for (JunkGroup group : (Iterable<JunkGroup>) junkGroupList) {
                ArrayList<ScanItem> itemlist = group.getFiles();
                if (itemlist == null) {
                    continue;
                }
                itemList.addAll(itemlist);
            }
        }
        DocumentCleanActivity.getViewModel2(this.val$activity).setItems(itemList);
        return KtUnit.INSTANCE;
    }
}
