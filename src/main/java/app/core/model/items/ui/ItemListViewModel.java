package app.core.model.items.ui;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.clean.model.ScanItem;

import app.binding.screen.row.detail.TextIds;
import app.codec3.StringDecoder;
import app.util.toast.ToastHelper;

public final class ItemListViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<ScanItem>> items;

    static {
        StringDecoder.decode("");
    }

    public ItemListViewModel() {
        MutableLiveData<ArrayList<ScanItem>> observableValue = new MutableLiveData<>();
        this.items = observableValue;
    }

    public final void setItems(ArrayList<ScanItem> newItems) {
        Intrinsics.checkNotNullParameter(newItems, StringDecoder.decode(""));
        this.items.setValue(newItems);
    }

    public final void removeItems(List<ScanItem> nullableItems) {
        if (nullableItems != null) {
            for(Object item1: nullableItems) {
                ScanItem otlDeparture = (ScanItem)item1;
                ArrayList currentItems = this.items.getValue();
                if (currentItems == null) {
                    continue;
                }

                Iterator listIterator = currentItems.iterator();
                Intrinsics.checkNotNullExpressionValue(listIterator, StringDecoder.decode(""));
                Iterator iterator = listIterator;

                while(iterator.hasNext()){
                    Object next = iterator.next();
                    ScanItem candidate = (ScanItem)next;
                    Intrinsics.checkNotNullExpressionValue(next, StringDecoder.decode(""));
                    if (Intrinsics.areEqual(otlDeparture.getId(), candidate.getId())) {
                        iterator.remove();
                    }
                }
            }
        }

    }

    public final LiveData<ArrayList<ScanItem>> getItems() {
        return this.items;
    }

    public final void showModeMessage(Integer mode, Context context) {
        if (context == null) {
            return;
        }

        String modeText = context.getString(TextIds.textDefault);
        Intrinsics.checkNotNullExpressionValue(modeText, StringDecoder.decode(""));
        if (mode != null && mode == 2) {
            modeText = context.getString(TextIds.textMode2);
            Intrinsics.checkNotNullExpressionValue(modeText, StringDecoder.decode(""));
        } else if (mode != null && mode == 3) {
            modeText = context.getString(TextIds.textMode3);
            Intrinsics.checkNotNullExpressionValue(modeText, StringDecoder.decode(""));
        }

        ToastHelper toastHelper = ToastHelper.INSTANCE;
        String message = context.getString(TextIds.textFormat, modeText);
        Intrinsics.checkNotNullExpressionValue(message, StringDecoder.decode(""));
        ToastHelper.show(context, message, 0);
    }

    public final void selectAll() {
        ArrayList items = this.items.getValue();
        if (items == null) {
            return;
        }

        for(Object item1 : items){
            ScanItem item = (ScanItem)item1;
            item.setSelected(true);
            item.setTimestamp(0L);
        }

    }

    public final void deselectAll() {
        ArrayList items = this.items.getValue();
        if (items == null) {
            return;
        }

        for(Object item1: items){
            ScanItem item = (ScanItem)item1;
            item.setSelected(false);
            item.setTimestamp(0L);
        }

    }
}
