/*
 * Holds the user's checked items as observable state and removes cleaned entries from it.
 * setSelectedItems wraps ScanItems as CheckedItems and posts them. cleanItems converts them back,
 * passes them to ScanManager.startScan, and on completion prunes the matching beans, republishes
 * the list, runs the optional callback and shows a toast.
 */
package app.obtadex.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import model.CheckedItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import core.lifecycle.BaseViewModel;
import core.lifecycle.StateLiveData;

import common.base.app.AppContext;

import cleaner.scan.ScanManager;
import cleaner.scan.callback.ScanCallback;
import app.clean.model.ScanItem;

import app.codec3.StringDecoder;
import app.feature.obtadex.util.toast.ToastUtil;

import app.obtadex.res.popup.ItemListHelper;

public final class ObtaDexViewModel extends BaseViewModel {
    /**
     * Written in this class only by setSelectedItems and by the cleanItems completion callback.
     */
    public final StateLiveData<ArrayList<CheckedItem>> items;

    static {
        StringDecoder.decode("IAAAAAAjGToaLBsWDA8=");
    }

    public ObtaDexViewModel() {
        super();
        items = new StateLiveData<>();
    }

    /**
     * Default-argument entry point: bit 2 of mask marks the callback as omitted, so mask 2 passes
     * null and mask 0 passes callback through; marker is ignored.
     */
    public static void cleanItems$default(ObtaDexViewModel viewModel, ArrayList list, Function0 callback, int mask, Object marker) {
        viewModel.cleanItems(list, (mask & 2) != 0 ? null : callback);
    }

    /**
     * Lets the anonymous ScanCallback inside cleanItems reach items.
     */
    public static final StateLiveData access$getItems$p(ObtaDexViewModel viewModel) {
        return viewModel.items;
    }

    public final void cleanItems(final ArrayList<CheckedItem> list, final Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode("EQkEBRcxFTMIFRE2BgAhEhcN"));
        final ArrayList<ScanItem> scanItems = ItemListHelper.INSTANCE.toScanItems(list);
        ScanManager.Companion.startScan(scanItems, new ScanCallback() {
            @Override
            public void onFinished(long size, boolean success) {
                // The list is pruned in place and then set again. When it is null, nothing is
                // pruned, yet setValue(null), the callback and the toast still run.
                ArrayList currentItems = (ArrayList) ObtaDexViewModel.access$getItems$p(ObtaDexViewModel.this).getValue();
                if(currentItems != null) {
                    Iterator iterator = currentItems.iterator();
                    Intrinsics.checkNotNullExpressionValue(iterator, StringDecoder.decode("DB4MBgcbPDYeFVobHQYXEhcDF0lH"));
                    while(iterator.hasNext()) {
                        Object next = iterator.next();
                        Intrinsics.checkNotNullExpressionValue(next, StringDecoder.decode("ChgAEw8BHy1DDxEKHUtM"));
                        CheckedItem bean = (CheckedItem)next;
                        // Drop every bean whose item was among the cleaned ones
                        for(ScanItem scanItem : scanItems) {
                            if(Intrinsics.areEqual(bean.getItem(), scanItem)) {
                                // Removing through the iterator avoids
                                // ConcurrentModificationException, and the break ends the inner
                                // loop once the bean is removed. Example: beans A, B and C with
                                // scanItems {B} leaves A and C.
                                iterator.remove();
                                break;
                            }
                        }
                    }
                }

                ObtaDexViewModel.access$getItems$p(ObtaDexViewModel.this).setValue(currentItems);
                if(callback != null) {
                    callback.invoke();
                }

                ToastUtil toastUtil = ToastUtil.Companion;
                Context context = AppContext.getContext();
                Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode("BAkRIgEbBDoVFVxb"));
                ToastUtil.show$default(context, StringDecoder.decode("htvXhObVmcbJ"), 0, 4, null);
            }

            @Override
            public void onError(List<String> paths, long size) {
                // On failure, only paths is checked for null; items is left unchanged and the
                // callback is not run.
                Intrinsics.checkNotNullParameter(paths, StringDecoder.decode("BQUJBD4UBDce"));
            }
        });
    }

    public final LiveData<ArrayList<CheckedItem>> getItems() {
        return this.items;
    }

    public final void setSelectedItems(ArrayList<ScanItem> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode("DwUWFQ=="));
        // postValue may be called from any thread but takes effect later on the main thread, so a
        // getValue right after this call may still return the previous list.
        this.items.postValue(ItemListHelper.INSTANCE.toCheckedItems(list));
    }
}
