/*
 * Collects per-type scan results on a background HandlerThread and turns them into per-group
 * CleanSummary objects. sendScan posts each result as a message. The handler caches the result,
 * marks its type handled, and runs a Source chosen by the result's shape and type id, storing the
 * summary by group id. Once every type in a group is handled, notifyItem fires onItemScanFinish.
 * When every type the scan kind needs is handled, it also fires onObtainedAllNeededData.
 * handledTypes and summaryCache are shared state across messages; reset clears both and drops
 * pending messages between scans.
 */
package app.residual.scan.worker;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanType;
import app.clean.model.CleanSummary;
import app.clean.model.ScanItem;
import app.clean.model.JunkBundles;

import app.registry2.InternalScanType;
import app.storage2.ScanResultCache;
import app.clean.ScanResultPayload;
import app.storage2.TypedScanResult;
import app.provider2.Source;
import app.scan.util.ScanTaskUtils;
import app.provider2.ComponentFactory;

public class ScanWorker {
    /**
     * All 12 ids must be handled before a FAST_SCAN counts as complete in notifyItem.
     */
    public static final int[] FAST_SCAN_TYPES = {102,123,104,106,107,103,124,110,109,108, 125, 126};
    /**
     * The 21 ids checked for DEEP_CLEAN, and also for BIG_FILE, DUPLICATE_FILE and APK.
     */
    public static final int[] DEEP_CLEAN_TYPES = {101,124,102,103,125,104,105,106,107,109,110,108,111,112,113,115,118,119,123,126,127};
    public final Function2<Integer, CleanSummary, Unit> onItemScanFinish;
    public final Function1<ScanType, Unit> onObtainedAllNeededData;
    public Handler handler;
    public HandlerThread thread;
    /**
     * Type id mapped to 1 once handled. A missing key reads as the default passed to get.
     */
    public SparseIntArray handledTypes;
    /**
     * Summaries keyed by group id, not by type id.
     */
    public SparseArray<CleanSummary> summaryCache;

    public ScanWorker(Function2<? super Integer, ? super CleanSummary, Unit> onItemScanFinish, Function1<? super ScanType, Unit> onObtainedAllNeededData) {
        Intrinsics.checkNotNullParameter(onItemScanFinish, "onItemScanFinish");
        Intrinsics.checkNotNullParameter(onObtainedAllNeededData, "onObtainedAllNeededData");
        this.onItemScanFinish = (Function2<Integer, CleanSummary, Unit>) onItemScanFinish;
        this.onObtainedAllNeededData = (Function1<ScanType, Unit>) onObtainedAllNeededData;
        this.handledTypes = new SparseIntArray();
        this.summaryCache = new SparseArray<>();
        thread = new HandlerThread("nonUi");
        HandlerThread handlerThread = thread;
        // The thread must be started before getLooper, otherwise getLooper returns null.
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        this.handler = new Handler(looper) { // android.os.Handler
            @Override // android.os.Handler
            public void handleMessage(Message message) {
                Intrinsics.checkNotNullParameter(message, "msg");
                int what = message.what;
                int fromCache = 0;
                Source source = null;
                // 16: a typed scan result arrived, 17: a finished item summary arrived
                if (what != 16) {
                    if (what == 17) {
                        // arg1 carries the scan-kind code, which is reported unchanged.
                        int itemScanType = message.arg1;
                        Object obj = message.obj;
                        CleanSummary cleanSummary = obj instanceof CleanSummary ? (CleanSummary) obj : null;
                        if (cleanSummary != null) {
                            ScanWorker scanWorker = ScanWorker.this;
                            // maxItems is used as the group id. All of that group's types are
                            // marked handled so later completion checks count them as done.
                            int[] childTypes = ScanItem.Companion.getTypesForGroup(cleanSummary.getMaxItems());
                            if (childTypes != null) {
                                for (int childType : childTypes) {
                                    scanWorker.handledTypes.put(childType, 1);
                                }
                            }
                            scanWorker.notifyItem(itemScanType, cleanSummary);
                            return;
                        }
                        return;
                    }
                    return;
                }
                int scanTypeValue = message.arg1;
                // arg2 is 1 when sendScan was told the result came from cache.
                if (message.arg2 == 1) {
                    fromCache = 1;
                }
                Object obj2 = message.obj;
                ScanResultPayload payload = obj2 instanceof ScanResultPayload ? (ScanResultPayload) obj2 : null;
                if (payload != null) {
                    TypedScanResult typedScanResult = payload.result;
                    // The result is written to ScanResultCache only when neither the message flag
                    // nor the bundle says it came from cache.
                    boolean cachePath = JunkBundles.INSTANCE.isDataFromCache(payload.bundle);
                    ScanWorker scanWorker2 = ScanWorker.this;
                    if (typedScanResult != null) {
                        int typeId = typedScanResult.type;
                        if (fromCache == 0 && !cachePath) {
                            ScanResultCache.INSTANCE.put(typeId, typedScanResult);
                        }
                        // -500 marks a type that has not been handled yet
                        if (scanWorker2.handledTypes.get(typeId, -500) != -500) {
                            return;
                        }
                        scanWorker2.handledTypes.put(typeId, 1);
                        int itemIdFor = ScanItem.Companion.getGroupForType(typeId);
                        // An extra result uses getDecoder. Empty items give no source and so no
                        // summary. Types 116, 117, 120, 121, 136 and 128–132 use getSource,
                        // and every other type uses getCache.
                        if (typedScanResult.header != null) {
                            source = new ComponentFactory().getDecoder();
                        } else {
                            if (typedScanResult.items.size() != 0) {
                                if (typeId != 116 && typeId != 117 && typeId != 120 && typeId != 121 && typeId != 136) {
                                    switch (typeId) {
                                        case 128:
                                        case 129:
                                        case 130:
                                        case 131:
                                        case 132:
                                            source = new ComponentFactory().getSource();
                                            break;
                                        default:
                                            source = new ComponentFactory().getCache();
                                            break;
                                    }
                                } else {
                                    source = new ComponentFactory().getSource();
                                }

                            }
                        }
                        // A null summary leaves any earlier summary for the group in place.
                        if (source != null) {
                            CleanSummary summary = source.scan(typedScanResult);
                            if (summary != null) {
                                scanWorker2.summaryCache.put(itemIdFor, summary);
                            }
                        }
                        int[] childTypes = ScanItem.Companion.getTypesForGroup(itemIdFor);
                        // The group is reported only when all its types are handled. For example,
                        // with types 102 and 103, the first arrival finds 103 unhandled and
                        // reports nothing; the second reports the group.
                        if (childTypes != null && scanWorker2.filterUnhandled(childTypes).isEmpty()) {
                            CleanSummary summary2 = scanWorker2.summaryCache.get(itemIdFor);
                            // No source produced a summary, so an empty one carrying the group id
                            // is reported and the group still counts as finished.
                            if (summary2 == null) {
                                summary2 = new CleanSummary();
                                summary2.setMaxItems(itemIdFor);
                                summary2.setTotalSize(0L);
                                summary2.setCount(0L);
                            }
                            CleanSummary summary2Copy = summary2;
                            // The scan-kind code from arg1 is reported, not the group id.
                            scanWorker2.notifyItem(scanTypeValue, summary2Copy);
                        }
                    }
                }
            }
        };
    }

    /**
     * Removing messages stops only pending work; a message already being handled runs to its end.
     * The thread keeps running.
     */
    public final void reset() {
        this.handledTypes.clear();
        this.summaryCache.clear();
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Returns immediately. The result is processed later on the worker thread as a what 16
     * message.
     */
    public final void sendScan(ScanType scanType, InternalScanType internalScanType, TypedScanResult result, CleanListener listener, boolean fromCache, Bundle bundle) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
        // obtainMessage targets this handler, so sendToTarget delivers it there.
        Message obtainMessage = this.handler.obtainMessage();
        Intrinsics.checkNotNullExpressionValue(obtainMessage, "nonUiHandler.obtainMessage()");
        obtainMessage.what = 16;
        obtainMessage.arg1 = scanType.getCode();
        obtainMessage.arg2 = fromCache ? 1 : 0;
        obtainMessage.obj = new ScanResultPayload(result, bundle);
        obtainMessage.sendToTarget();
    }

    /**
     * Returns the ids not yet handled, in input order. For example, with only 102 handled, {102,
     * 103} gives [103], and an empty array gives an empty list.
     */
    public final ArrayList<Integer> filterUnhandled(int[] typeIds) {
        ArrayList<Integer> unhandled = new ArrayList<>();
        // Reads happen under the map's monitor.
        synchronized (this.handledTypes) {
            for (int typeId : typeIds) {
                if (this.handledTypes.get(typeId, -500) == -500) {
                    unhandled.add(Integer.valueOf(typeId));
                }
            }
        }
        return unhandled;
    }

    public final void notifyItem(int scanTypeValue, CleanSummary cleanSummary) {
        this.onItemScanFinish.invoke(Integer.valueOf(scanTypeValue), cleanSummary);
        // DEEP_CLEAN, BIG_FILE, DUPLICATE_FILE and APK need all DEEP_CLEAN_TYPES handled, and
        // FAST_SCAN needs all FAST_SCAN_TYPES. WECHAT, QQ, WHATSAPP, RESIDUAL, FACEBOOK, LINE,
        // KAKAO_TALK, TELEGRAM, VIBER, TIKTOK and YOUTUBE are complete at once, so each notify for
        // them fires the callback again. Any other code never fires it.
        if (scanTypeValue == ScanType.DEEP_CLEAN.getCode() ? filterUnhandled(DEEP_CLEAN_TYPES).isEmpty() : scanTypeValue == ScanType.FAST_SCAN.getCode() ? filterUnhandled(FAST_SCAN_TYPES).isEmpty() : scanTypeValue == ScanType.WECHAT.getCode() || scanTypeValue == ScanType.QQ.getCode() || scanTypeValue == ScanType.WHATSAPP.getCode() || scanTypeValue == ScanType.RESIDUAL.getCode() ? true : scanTypeValue == ScanType.BIG_FILE.getCode() ? filterUnhandled(DEEP_CLEAN_TYPES).isEmpty() : scanTypeValue == ScanType.DUPLICATE_FILE.getCode() ? filterUnhandled(DEEP_CLEAN_TYPES).isEmpty() : scanTypeValue == ScanType.FACEBOOK.getCode() ? true : scanTypeValue == ScanType.APK.getCode() ? filterUnhandled(DEEP_CLEAN_TYPES).isEmpty() : scanTypeValue == ScanType.LINE.getCode() ? true : scanTypeValue == ScanType.KAKAO_TALK.getCode() ? true : scanTypeValue == ScanType.TELEGRAM.getCode() ? true : scanTypeValue == ScanType.VIBER.getCode() ? true : scanTypeValue == ScanType.TIKTOK.getCode() ? true : scanTypeValue == ScanType.YOUTUBE.getCode()) {
            // Turns the integer code back into a ScanType for the callback.
            ScanType scanType = ScanTaskUtils.fromScanTypeId(scanTypeValue);
            this.onObtainedAllNeededData.invoke(scanType);
        }
    }
}
