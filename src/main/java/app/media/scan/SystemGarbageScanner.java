/*
 * Scans system cache garbage through the shared RuleScanner and reports it as
 * InternalScanType.SYSTEM_GARBAGE. A result cached under key 123 skips the scan. Otherwise the
 * given package name is rule-scanned with a wrapping callback that forwards progress unchanged and
 * reshapes the final result before passing it on. Reshaping merges the result, replaces the
 * top-level items with the children of the first item, and marks every leaf beneath them with
 * category 0x30. cancel forwards to the same static ruleScanner that scan uses.
 */
package app.media.scan;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.clean2.AbbrevMerger;
import app.prefetch.RuleScanner;
import app.scan3.AudioScanService;
import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.storage2.ScanItem;
import app.storage2.ScanResultCache;
import app.storage2.TypedScanResult;
import kotlin.jvm.internal.Intrinsics;
import app.clean.ScanEngine;
import sdk.clean.api.ScanType;
import app.clean.model.JunkBundles;

/**
 * 用于真正扫描 缓存垃圾
 */
public final class SystemGarbageScanner implements AudioScanService {
    public static final SystemGarbageScanner INSTANCE = new SystemGarbageScanner();

    public static final RuleScanner ruleScanner = new RuleScanner(false);

    @Override
    public void scan(final ScanType scanType, final ScanCallback callback) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        Intrinsics.checkNotNullParameter(callback, "callback");

        TypedScanResult result = ScanResultCache.INSTANCE.get(123);
        SystemClock.elapsedRealtime();
        // Unlike the memory scanner, any non-null cached result is reported, even one with no
        // items.
        if (result != null) {
            callback.onScanFinished(scanType, InternalScanType.SYSTEM_GARBAGE, result, JunkBundles.INSTANCE.fromCache(true));
            return;
        }
        Context context = ScanEngine.INSTANCE.getContext();
        if (context == null) {
            return;
        }
        ruleScanner.scanPackage(context, "internal.weak.app.system.garbage", scanType, new ScanCallback() {
            @Override
            public void onScanning(ScanType scanType, InternalScanType internalScanType, int kind, String path,
                                    long size, Bundle userData) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                Intrinsics.checkNotNullParameter(path, "scanPath");

                callback.onScanning(scanType, internalScanType, kind, path, size, userData);
            }

            @Override
            public void onScanFinished(ScanType scanType, InternalScanType internalScanType, TypedScanResult result,
                                       Bundle userData) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");

                // Only the first top-level item's children survive and the other top-level items
                // are dropped. If the first item has no children list, the merged result is passed
                // on unflattened.
                if (result != null) {
                    AbbrevMerger.merge(result);
                    ArrayList<ScanItem> items = result.items;
                    if (!items.isEmpty()) {
                        ArrayList<ScanItem> garbageSubItems = items.get(0).children;
                        if (garbageSubItems != null) {
                            result.items.clear();
                            result.items.addAll(garbageSubItems);
                            SystemGarbageScanner.INSTANCE.processItems(garbageSubItems.iterator());
                        }
                    }
                }

                // The type is fixed to SYSTEM_GARBAGE whatever internalScanType the rule scanner
                // reported, and a null result is forwarded as null.
                callback.onScanFinished(scanType, InternalScanType.SYSTEM_GARBAGE, result, userData);
            }
        }, 123);
    }

    /**
     * Walks the tree depth-first: items with non-empty children are only descended into, while
     * items whose children are null or empty get category 0x30. For example, A{B, C{}} leaves A
     * unchanged and sets B and C to 0x30.
     */
    public final void processItems(Iterator<ScanItem> items) {
        while (items.hasNext()) {
            ScanItem scanItem = items.next();
            Collection collection = scanItem.children;
            if (collection != null) {
                Intrinsics.checkNotNull(collection);
                if (!collection.isEmpty()) {
                    ArrayList<ScanItem> arrayList = scanItem.children;
                    Intrinsics.checkNotNull(arrayList);
                    Iterator<ScanItem> it = arrayList.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "cacheItem.subItems!!.iterator()");
                    processItems(it);
                    continue;
                }
            }
            // 没有子项的叶子节点标记为 0x30
            scanItem.category = 0x30;
        }
    }

    /**
     * 用于动态停止正在运行的任务
     */
    @Override
    public void cancel(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");

        ruleScanner.cancel();
    }
}
