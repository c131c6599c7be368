package app.filetypes.core.media.ui;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.StringsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.util.SparseArrayKt;
import androidx.viewbinding.ViewBinding;

import app.clean.model.ScanItem;
import app.codec3.StringDecoder;
import app.filetypes.core.media.StringResIds;
import app.ui.binding4.ItemRowBinding;
import app.filetypes.core.media.format.FileSizeFormatter;
import app.filetypes.core.media.format.FileTypeDetector;
import app.ui.list.base.adapter.BaseRecyclerAdapter;
import app.ui.list.base.adapter.BindingViewHolder;

public final class AccountStore extends BaseRecyclerAdapter<ScanItem, BindingViewHolder<ViewBinding>> {
    // Keys are the checked adapter positions.
    public final SparseArray<Integer> checkedItems;
    public Context context;
    public boolean hideCheckbox;
    public Function1<? super Boolean, Unit> selectionCallback;
    public Function1<? super Boolean, Unit> allSelectedCallback;

    public AccountStore(Context context, Function1<? super Boolean, Unit> selectionCallback, Function1<? super Boolean, Unit> allSelectedCallback) {
        super(context);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(selectionCallback, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(allSelectedCallback, StringDecoder.decode(""));
        this.context = context;
        this.selectionCallback = selectionCallback;
        this.allSelectedCallback = allSelectedCallback;
        this.checkedItems = new SparseArray();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ViewBinding> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        ItemRowBinding binding = (ItemRowBinding)holder.getBinding();
        binding.checkBox.setOnCheckedChangeListener(null);
        if (this.hideCheckbox) {
            binding.checkBox.setVisibility(8);
        } else {
            binding.checkBox.setVisibility(0);
            binding.checkBox.setChecked(this.checkedItems.get(position) != null);
        }

        binding.checkBox.setOnCheckedChangeListener((button, checked) -> handleCheckChanged(this, position, button, checked));
        binding.nameView.setText(getItem(position) == null ? null : getItem(position).getName());
        binding.sizeView.setText(getItem(position) == null ? null : FileSizeFormatter.INSTANCE.format(getItem(position).getSize()));
        binding.pathView.setText(getItem(position) == null ? null : getItem(position).getPath());
        CharSequence dateText;
        if ((getItem(position) == null ? 0L : getItem(position).getLastModified()) <= 0L) {
            dateText = this.getContext().getString(StringResIds.stringNoDate);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(getItem(position) == null ? 0L : getItem(position).getLastModified()));
            StringBuilder builder = new StringBuilder();
            // Calendar months are zero-based.
            builder.append(calendar.get(1)).append(this.getContext().getString(StringResIds.stringYearSuffix)).append(calendar.get(2) + 1).append(this.getContext().getString(StringResIds.stringMonthSuffix)).append(calendar.get(5)).append(this.getContext().getString(StringResIds.stringDaySuffix));
            dateText = builder;
        }

        binding.dateView.setText(dateText);
        String path = getItem(position) == null ? null : getItem(position).getPath();
        int matchIndex = path == null ? 0 : StringsKt.indexOf(path, StringDecoder.decode(""), 0, false);
        String tail;
        if (matchIndex > 0) {
            ScanItem current = getItem(position);
            if (current != null) {
                String itemPath = current.getPath();
                if (itemPath != null) {
                    tail = itemPath.substring(matchIndex);
                    Intrinsics.checkNotNullExpressionValue(tail, StringDecoder.decode(""));
                } else {
                    tail = null;
                }
            } else {
                tail = null;
            }
        } else {
            tail = "";
        }

        int typeRes = FileTypeDetector.INSTANCE.getTypeRes(tail != null ? tail : "");
        binding.warningView.setVisibility(8);
        if (typeRes > 0) {
            Glide.with(this.getContext()).load(typeRes).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dpToPx(this.context, 8.0F)))).into(binding.thumbView);
        } else {
            if (typeRes == -2) {
                binding.warningView.setVisibility(0);
            }

            Glide.with(this.getContext()).load(getItem(position) == null ? null : getItem(position).getPath()).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dpToPx(this.context, 8.0F)))).into(binding.thumbView);
        }

        binding.getRoot().setOnClickListener((view) -> handleItemClick(this, holder, position, view));
    }

    public static final void handleCheckChanged(AccountStore adapter, int position, CompoundButton button, boolean checked) {
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(""));
        if (checked) {
            adapter.checkedItems.put(position, position);
        } else {
            adapter.checkedItems.remove(position);
        }

        if (adapter.isNoneSelected()) {
            adapter.getSelectionCallback().invoke(false);
            adapter.getAllSelectedCallback().invoke(false);
        } else {
            if (adapter.isAllSelected()) {
                adapter.getAllSelectedCallback().invoke(true);
            } else {
                adapter.getAllSelectedCallback().invoke(false);
            }

            adapter.getSelectionCallback().invoke(true);
        }

    }

    public final boolean toggleChecked(int position) {
        boolean checked;
        if (this.isChecked(position)) {
            this.checkedItems.remove(position);
            checked = false;
        } else {
            this.checkedItems.put(position, position);
            checked = true;
        }

        return checked;
    }

    public final boolean isChecked(int position) {
        return this.checkedItems.get(position) != null;
    }

    public final void uncheck(int position) {
        this.checkedItems.remove(position);
    }

    @Override
    public BindingViewHolder<ViewBinding> createViewHolder(ViewGroup parent, int viewType) {
        ItemRowBinding binding = ItemRowBinding.inflate(this.getLayoutInflater(), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        BindingViewHolder holder = new BindingViewHolder((ViewBinding)binding);
        return holder;
    }

    public final int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int)(dp * density + 0.5F);
    }

    public final long getTotalSize() {
        long total = 0L;

        ScanItem item;
        for(Iterator keys = SparseArrayKt.keyIterator(this.checkedItems); keys.hasNext(); total += item == null ? 0L : item.getSize()) {
            int position = (Integer)keys.next();
            item = this.getItem(position);
        }

        return total;
    }

    public final ArrayList<ScanItem> getSelectedItems() {
        ArrayList selected = new ArrayList();
        Iterator keys = SparseArrayKt.keyIterator(this.checkedItems);

        while(keys.hasNext()) {
            int position = (Integer)keys.next();
            if (this.getItems().size() > position) {
                selected.add(this.getItems().get(position));
            }
        }

        return selected;
    }

    public final void setAllChecked(boolean checked) {
        this.checkedItems.clear();
        if (checked) {
            int position = 0;

            int last = this.getItems().size() - 1;
            if (last >= 0) {
                while(true) {
                    int next = position + 1;
                    this.checkedItems.put(position, position);
                    if (next > last) {
                        break;
                    }

                    position = next;
                }
            }
        } else {
            this.checkedItems.clear();
        }

        Function1 callback = this.selectionCallback;
        boolean anySelected;
        if (this.isNoneSelected()) {
            anySelected = false;
        } else {
            anySelected = true;
        }

        callback.invoke(anySelected);
        this.refresh();
    }

    public final boolean isAllSelected() {
        boolean allSelected;
        if (this.checkedItems.size() == this.getItems().size()) {
            allSelected = true;
        } else {
            allSelected = false;
        }

        return allSelected;
    }

    public final boolean isNoneSelected() {
        boolean noneSelected;
        if (this.checkedItems.size() == 0) {
            noneSelected = true;
        } else {
            noneSelected = false;
        }

        return noneSelected;
    }

    public static final void handleItemClick(AccountStore adapter, BindingViewHolder<ViewBinding> holder, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        OnItemClickListener listener = adapter.getListener();
        if (listener != null) {
            listener.onItemClick(holder, position);
        }

    }

    public final Function1<Boolean, Unit> getSelectionCallback() {
        return (Function1<Boolean, Unit>) this.selectionCallback;
    }

    public final Function1<Boolean, Unit> getAllSelectedCallback() {
        return (Function1<Boolean, Unit>) this.allSelectedCallback;
    }
}
