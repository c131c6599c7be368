package app.main.core.clean.ui;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import common.CleanerProvider;

import app.clean.model.ScanItem;
import app.clean.model.contract.GroupData;
import sdk.core.base.util.CacheCleanTask;

import app.about.ConfirmDialogFragment2;
import app.about.ViewIds;
import app.main.core.clean.data.CheckItem;
import app.ui.binding5.RelativeListBinding;
import app.main.core.cleaner.engine.JunkCleaner;
import app.codec3.StringDecoder;
import app.util.toast.FileSizeFormatter;
import sdk.clean.config.SizeUnit;

public final class DeleteCallback implements ConfirmDialogFragment2.ConfirmListener {
  public final AccountStore store;
  public final List<ScanItem> scanItems;

  public DeleteCallback(AccountStore store, List<ScanItem> scanItems) {
    this.store = store;
    this.scanItems = scanItems;
  }

  @Override
  @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
  public void onConfirm() {
    store.loading.show(this.store.getChildFragmentManager(), "");

    JunkCleaner cleaner = CleanerProvider.instance.getCleaner();
    if (cleaner != null) {
      FragmentActivity activity = this.store.getActivity();
      Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
      GroupData groupData = this.store.groupData;
      Long totalSize = groupData == null ? null : groupData.getSize();

      Intrinsics.checkNotNull(totalSize);
      cleaner.clean(activity, totalSize, (ArrayList<ScanItem>) this.scanItems, size -> onDeleted(store, size));
    } else {
      store.loading.stopSpinner();
    }
  }

  public static final void onDeleted(AccountStore store, long size) {
    Intrinsics.checkNotNullParameter(store, StringDecoder.decode(""));
    store.loading.stopSpinner();
    if (size == 0L) {
      CacheCleanTask.toast(store.getString(ViewIds.nothingDeleted));
    } else {
      List<CheckItem> checkItems = store.items;
      Integer lastIndex = checkItems == null ? null : checkItems.size() - 1;

      Intrinsics.checkNotNull(lastIndex);
      // Walk backwards so removals don't shift the indices still to visit
      for (int index = lastIndex; index >= 0; index--) {
        checkItems = store.items;
        Intrinsics.checkNotNull(checkItems);
        if (checkItems.get(index).isChecked()) {
          checkItems = store.items;
          Intrinsics.checkNotNull(checkItems);
          checkItems.remove(index);
        }
      }

      store.notifyAdapter();
      long remaining = store.computeTotalSize() - size;

      ((RelativeListBinding) store.getBinding()).summary.sizeText.setText(((BigDecimal) FileSizeFormatter.decimalSize(remaining).getFirst()).toString());
      ((RelativeListBinding) store.getBinding()).summary.unitText.setText(((SizeUnit) FileSizeFormatter.decimalSize(remaining).getSecond()).getLabel());

      if (remaining != 0L) {
        ((RelativeListBinding) store.getBinding()).summary.hintText.setText(StringDecoder.decode("") + FileSizeFormatter.formatSize(remaining) + StringDecoder.decode(""));
        ((RelativeListBinding) store.getBinding()).recyclerView.setVisibility(View.VISIBLE);

      } else {
        ((RelativeListBinding) store.getBinding()).summary.hintText.setText(store.getString(ViewIds.nothingFound));
        ((RelativeListBinding) store.getBinding()).recyclerView.setVisibility(8);
        ((RelativeListBinding) store.getBinding()).cleanButton.setVisibility(4);
      }

    }
  }
}
