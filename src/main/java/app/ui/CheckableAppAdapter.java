/*
 * Shows scanned items as checkable rows with a name, size, path, date and archive icon, and tracks
 * which positions are checked. Checked state lives in checkedPositions, keyed by adapter position.
 * handleCheckChanged and setAllChecked update it and report to the host through two callbacks:
 * onSelectionChanged says whether anything is checked, and onCheckItem says whether everything is.
 * getSelectedItems and getSelectedSize read the same map back, and bindItem redraws each checkbox
 * from it.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.util.SparseArrayKt;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.clean.model.ScanItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.module.main.feature.ImageDefaults;
import app.module.main.feature.StringIds;
import app.adapter2.BaseListAdapter;
import app.adapter2.BindingViewHolder;
import app.archive2.ArchiveUtils;
import app.module.main.feature.databinding.ItemScanBinding;
import app.format.FileSizeFormatter;

public final class CheckableAppAdapter extends BaseListAdapter<ScanItem, BindingViewHolder<ViewBinding>> {
   /**
    * When true, rows hide the checkbox, yet its change listener is still attached.
    */
   public boolean hideCheckBoxes;
   public Context hostContext;
   /**
    * Receives true when at least one row is checked and false when none are.
    */
   public Function1<? super Boolean, Unit> onSelectionChanged;
   /**
    * Receives whether every row is checked, from checkbox changes only, and false when none are.
    */
   public Function1<? super Boolean, Unit> onCheckItem;
   /**
    * Maps each checked position to itself, so value iteration yields positions in ascending order,
    * while unchecked positions are absent.
    */
   public final SparseArray<Integer> checkedPositions;

   public CheckableAppAdapter(
      Context context,
      Function1<? super Boolean, Unit> onSelectionChanged,
      Function1<? super Boolean, Unit> onCheckItem
   ) {
      super(context);
      this.hostContext = context;
      this.onSelectionChanged = onSelectionChanged;
      this.onCheckItem = onCheckItem;
      this.checkedPositions = new SparseArray<>();
   }

   public final Function1<Boolean, Unit> getOnCheckItem() {
      return (Function1<Boolean, Unit>) this.onCheckItem;
   }

   public final Function1<Boolean, Unit> getOnSelectionChanged() {
      return (Function1<Boolean, Unit>) this.onSelectionChanged;
   }

   public final boolean isChecked(int position) {
      return this.checkedPositions.get(position) != null;
   }

   public final boolean isAllSelected() {
      // Compares counts only, so with an empty list and nothing checked both counts are 0 and this
      // returns true.
      return this.checkedPositions.size() == this.getItems().size();
   }

   public final boolean isNoneSelected() {
      return this.checkedPositions.size() == 0;
   }

   public final ArrayList<ScanItem> getSelectedItems() {
      ArrayList<ScanItem> selectedItems = new ArrayList<>();
      Iterator iterator = SparseArrayKt.valueIterator(this.checkedPositions);

      while (iterator.hasNext()) {
         int position = ((Number) iterator.next()).intValue();
         // Positions at or beyond the current list size are skipped, so the result can be shorter
         // than the checked count.
         if (this.getItems().size() > position) {
            selectedItems.add(this.getItems().get(position));
         }
      }

      return selectedItems;
   }

   public final long getSelectedSize() {
      Iterator iterator = SparseArrayKt.valueIterator(this.checkedPositions);
      long total = 0L;

      while (iterator.hasNext()) {
         // getItem yields null outside the list, which counts as zero bytes, so checked rows of
         // 100 and 250 bytes plus a stale position total 350.
         ScanItem item = this.getItem(((Number) iterator.next()).intValue());
         long length;
         if (item == null) {
            length = 0L;
         } else {
            length = item.getSize();
         }

         total += length;
      }

      return total;
   }

   public final void setAllChecked(boolean checked) {
      // Starting from empty makes "check all" leave exactly the keys 0 to size-1, which matches
      // the count test in isAllSelected.
      this.checkedPositions.clear();
      if (checked) {
         int i = 0;

         for (int last = this.getItems().size() - 1; i <= last; i++) {
            this.checkedPositions.put(i, i);
         }
      } else {
         this.checkedPositions.clear();
      }

      // Passes the negation of isNoneSelected.
      this.onSelectionChanged.invoke(this.isNoneSelected() ^ true);
      this.notifyDataSetChanged();
   }

   @Override
   public void bindItem(BindingViewHolder<ViewBinding> holder, int position) {
      ItemScanBinding binding = (ItemScanBinding) holder.getBinding();
      if (this.hideCheckBoxes) {
         // 8 is View.GONE and 0 is View.VISIBLE.
         binding.checkBox.setVisibility(8);
      } else {
         binding.checkBox.setVisibility(0);
         // Detaches the recycled row's old listener first, because setChecked would otherwise fire
         // it and change checkedPositions for the position that listener captured.
         binding.checkBox.setOnCheckedChangeListener(null);
         binding.checkBox.setChecked(this.isChecked(position));
      }

      binding.checkBox.setOnCheckedChangeListener(
         (buttonView, isChecked) -> handleCheckChanged(this, position, buttonView, isChecked)
      );
      binding.nameText.setText((CharSequence)(this.getItem(position) == null ? null : this.getItem(position).getName()));
      TextView sizeView = binding.sizeText;
      ScanItem sizeItem = this.getItem(position);
      CharSequence sizeLabel;
      if (sizeItem == null) {
         sizeLabel = null;
      } else {
         long size = sizeItem.getSize();
         sizeLabel = FileSizeFormatter.INSTANCE.format(size);
      }

      sizeView.setText(sizeLabel);
      binding.pathText.setText((CharSequence)(this.getItem(position) == null ? null : this.getItem(position).getPath()));
      TextView dateView = binding.dateText;
      ScanItem dateItem = this.getItem(position);
      CharSequence dateLabel;
      // A missing item or a non-positive timestamp shows the no_date string instead of a date.
      if ((dateItem == null ? 0L : dateItem.getLastModified()) <= 0L) {
         dateLabel = this.getContext().getString(StringIds.no_date);
      } else {
         Calendar calendar = Calendar.getInstance();
         ScanItem timeItem = this.getItem(position);
         calendar.setTime(new Date(timeItem != null ? timeItem.getLastModified() : 0L));
         StringBuilder sb = new StringBuilder();
         // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, and each is followed by
         // its unit string with no other separator.
         sb.append(calendar.get(1));
         sb.append(this.getContext().getString(StringIds.year));
         // Calendar months are zero-based
         sb.append(calendar.get(2) + 1);
         sb.append(this.getContext().getString(StringIds.month));
         sb.append(calendar.get(5));
         sb.append(this.getContext().getString(StringIds.day));
         dateLabel = sb;
      }

      dateView.setText(dateLabel);
      PackageManager packageManager = this.hostContext.getPackageManager();
      ScanItem iconItem = this.getItem(position);
      // The item's path is parsed as a package archive, and a null or empty path, or a file that
      // can't be parsed, gives null.
      PackageInfo packageInfo = ArchiveUtils.loadArchiveInfo(packageManager, iconItem == null ? null : iconItem.getPath());
      // Without package info the icon stays an empty-string model, and ImageDefaults.DEFAULT is
      // the error image shown when a load fails.
      Object icon = "";
      if (packageInfo != null) {
         icon = packageInfo.applicationInfo.loadIcon(this.hostContext.getPackageManager());
      }

      ((RequestBuilder) ((RequestBuilder) Glide.with(this.getContext())
            .load(icon)
            .error(ImageDefaults.DEFAULT))
            .transform(new MultiTransformation<>(
               new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
               new RoundedCorners(this.dpToPx(this.hostContext, 8.0F)))))
            .into(binding.icon);
      // Taps on the whole row go to handleItemClick with the holder and the position captured at
      // bind time.
      binding.getRoot().setOnClickListener(view -> handleItemClick(this, holder, position, view));
   }

   // Converts dp to pixels, rounded to the nearest pixel
   public final int dpToPx(Context context, float dp) {
      // For example, density 1.33 turns 8 dp into 10.64, adding 0.5 gives 11.14, and the cast
      // yields 11 px.
      return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
   }

   @Override
   public BindingViewHolder<ViewBinding> createHolder(ViewGroup parent, int viewType) {
      // The binding is inflated without the parent ViewGroup, and viewType is ignored since there
      // is only one row layout.
      ItemScanBinding binding = ItemScanBinding.inflate(this.getLayoutInflater());
      return new BindingViewHolder<>(binding);
   }

   // Reports whether any item is checked and whether all items are checked
   public static final void handleCheckChanged(CheckableAppAdapter adapter, int position, CompoundButton button, boolean isChecked) {
      SparseArray<Integer> positions = adapter.checkedPositions;
      if (isChecked) {
         // Storing the position as its own value lets getSelectedItems and getSelectedSize read
         // positions straight from value iteration.
         positions.put(position, position);
      } else {
         // Removing a position that isn't present does nothing.
         positions.remove(position);
      }

      Function1<Boolean, Unit> callback;
      Boolean value;
      // With nothing checked, the selection callback gets false and then the check-item callback
      // gets false. Otherwise, check-item gets whether all rows are checked and then selection
      // gets true.
      if (adapter.isNoneSelected()) {
         adapter.getOnSelectionChanged().invoke(Boolean.FALSE);
         callback = adapter.getOnCheckItem();
         value = Boolean.FALSE;
      } else {
         Function1<Boolean, Unit> allCheckedCallback = adapter.getOnCheckItem();
         Boolean allChecked;
         // Checking the third of three rows sends onCheckItem(true), while checking one of three
         // sends false, and onSelectionChanged(true) follows in both cases.
         if (adapter.isAllSelected()) {
            allChecked = Boolean.TRUE;
         } else {
            allChecked = Boolean.FALSE;
         }

         allCheckedCallback.invoke(allChecked);
         callback = adapter.getOnSelectionChanged();
         value = Boolean.TRUE;
      }

      callback.invoke(value);
   }

   public static final void handleItemClick(CheckableAppAdapter adapter, BindingViewHolder holder, int position, View view) {
      BaseListAdapter.OnItemClickListener listener = adapter.getOnItemClickListener();
      // With no listener set, the tap is ignored.
      if (listener != null) {
         listener.onItemClick(holder, position);
      }
   }
}
