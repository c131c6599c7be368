package app.cleanup.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import trade.cleanup.matrices.videocleaning.bean.DownCleanItemBean;

import app.analytics.core.event.Stats;
import app.clean.model.ScanItem;
import app.core.ui.base.BaseBindingFragment;
import app.picker.files.ListCallbackBase;
import app.files.select.SelectableFileAdapter;
import app.ui.screens.list.binding.DownCleanLayout;
import app.picker.core.files.dialog.BaseDialog;
import app.tabs.ui.parse.text.Formatters;
import app.codec3.StringDecoder;
import defPackage.FileDetailActivity;
import recycler.list.adapter.CleanItemAdapter;

public final class DownCleanFragment extends BaseBindingFragment<DownCleanLayout> {
    public static final Companion Companion = new Companion(null);

    public final ArrayList<ScanItem> items;

    public ArrayList<ScanItem> selected = new ArrayList();
    public long totalSize;

    @Override
    public DownCleanLayout inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        DownCleanLayout fmStandardListBinding = DownCleanLayout.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(fmStandardListBinding, StringDecoder.decode(""));
        return fmStandardListBinding;
    }

    public CleanItemAdapter adapter;

    @Override
    public void onBindingCreated(final DownCleanLayout binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));


        adapter = new CleanItemAdapter(items);
        adapter.register(ScanItem.class, new SelectableFileAdapter(selected, 3) {
            @Override
            public void onItemChecked(ScanItem item, boolean isSelected) {
                Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
                onItemClicked(item);
                Stats stats = Stats.getInstance();


                stats.onEvent(StringDecoder.decode(""), StringDecoder.decode(""));

                Context context = DownCleanFragment.this.getContext();
                if (context != null) {
                    DownCleanFragment.this.startActivity(FileDetailActivity.instance.newIntent(context, item, isSelected));
                }
            }

            @Override
            public void showTotalSize(String totalSize) {
                Intrinsics.checkNotNullParameter(totalSize, StringDecoder.decode(""));
                binding.deleteButton.setText(Intrinsics.stringPlus(StringDecoder.decode(""), totalSize));
                if (getSelected().size() == 0) {
                    binding.deleteButton.setSelected(false);
                }

                if (DownCleanFragment.this.getItems().size() > 0 && getSelected().size() == DownCleanFragment.this.getItems().size()) {
                    binding.checkAll.setChecked(true);
                } else {
                    binding.checkAll.setChecked(false);
                }
            }

            @Override
            public void showSelectedSize(String sizeText) {
                Intrinsics.checkNotNullParameter(sizeText, StringDecoder.decode(""));
                binding.deleteButton.setText(Intrinsics.stringPlus(StringDecoder.decode(""), sizeText));
                if (getSelected().size() > 0) {
                    binding.deleteButton.setSelected(true);
                }


                if (DownCleanFragment.this.getItems().size() > 0 && getSelected().size() == DownCleanFragment.this.getItems().size()) {
                    binding.checkAll.setChecked(true);
                } else {
                    binding.checkAll.setChecked(false);
                }
            }
        });
        RecyclerView recyclerView = binding.recyclerView;
        CleanItemAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        recyclerView.setAdapter(adapter);
        EventBus.getDefault().register(this);
        Collection collection = items;
        totalSize = 0;
        Iterator iterator1 = collection.iterator();
        while (iterator1.hasNext()) {
            totalSize += ((ScanItem) iterator1.next()).getSize();
        }
        binding.sizeText.setText(Formatters.formatSize(totalSize) + StringDecoder.decode("") + collection.size() + StringDecoder.decode(""));
        binding.checkAll.setOnClickListener(v -> {


            if (binding.checkAll.isChecked()) {
                selected.clear();
                selected.addAll(items);


                adapter.notifyDataSetChanged();
                binding.deleteButton.setText(Intrinsics.stringPlus(StringDecoder.decode(""), Formatters.formatSize(totalSize)));
                binding.deleteButton.setSelected(true);
            } else {
                selected.clear();

                adapter.notifyDataSetChanged();
                binding.deleteButton.setText(StringDecoder.decode(""));
                binding.deleteButton.setSelected(false);
            }
        });

        if (!(collection != null && !collection.isEmpty())) {
            View view = binding.checkAll;
            Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
            view.setVisibility(View.GONE);
        }


        binding.deleteButton.setOnClickListener(v -> {


            if (selected.size() <= 0) {
                return;
            }

            FragmentActivity activity = DownCleanFragment.this.getActivity();
            if (activity != null) {
                int selectedSize = selected.size();
                Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
                int finalSelectedSize = selectedSize;
                new BaseDialog(activity, finalSelectedSize) {
                    @Override
                    public void onConfirm() {
                        BaseDialog dialog = this;
                        new ListCallbackBase(selected) {
                            @Override
                            public void onUpdate() {

                                Iterator iterator = selected.iterator();
                                while (iterator.hasNext()) {
                                    ScanItem item = (ScanItem) iterator.next();
                                    if (DownCleanFragment.this.getItems().remove(item)) {
                                        totalSize -= item.getSize();
                                    }
                                }
                                selected.clear();
                                adapter.notifyDataSetChanged();
                                dialog.dismiss();
                                DownCleanFragment.this.requireBinding().deleteButton.setText(StringDecoder.decode(""));
                                DownCleanFragment.this.requireBinding().sizeText.setText(Formatters.formatSize(totalSize) + StringDecoder.decode("") + DownCleanFragment.this.getItems().size() + StringDecoder.decode(""));
                            }
                        };
                    }
                }.show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void receiveSound(DownCleanItemBean mediaFile) {
        Intrinsics.checkNotNullParameter(mediaFile, StringDecoder.decode(""));

        ArrayList<ScanItem> scanItems = new ArrayList<>();
        scanItems.add(mediaFile.getItem());

        if (mediaFile.getType() == 0) {
            {
                ListIterator itemIterator = items.listIterator();
                Intrinsics.checkNotNullExpressionValue(itemIterator, StringDecoder.decode(""));

                while (itemIterator.hasNext()) {
                    Object item = itemIterator.next();
                    Intrinsics.checkNotNullExpressionValue(item, StringDecoder.decode(""));
                    if (Intrinsics.areEqual(((ScanItem) item).getPath(), mediaFile.getItem().getPath())) {
                        totalSize -= ((ScanItem) item).getSize();
                        itemIterator.remove();
                    }
                }
            }

            {
                ListIterator selectedIterator = selected.listIterator();
                Intrinsics.checkNotNullExpressionValue(selectedIterator, StringDecoder.decode(""));

                while (selectedIterator.hasNext()) {
                    Object selectedItem = selectedIterator.next();
                    Intrinsics.checkNotNullExpressionValue(selectedItem, StringDecoder.decode(""));
                    if (Intrinsics.areEqual(((ScanItem) selectedItem).getPath(), mediaFile.getItem().getPath())) {
                        selectedIterator.remove();
                    }
                }
            }

        }

        adapter.notifyDataSetChanged();

        new ListCallbackBase(scanItems) {
            @Override
            public void onUpdate() {

            }
        };
    }

    public static final void onItemClicked(ScanItem item) {

    }


    public final ArrayList<ScanItem> getItems() {
        return items;
    }

    public DownCleanFragment(ArrayList<ScanItem> items) {
        super();
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(""));

        this.items = items;
    }

    public final void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void onItemClicked(ScanItem item) {
            DownCleanFragment.onItemClicked(item);
        }
    }

    // Cleared by defPackage/FileDetailActivity when it closes: what the documents list shares with the detail page it opened.
    public static final java.util.concurrent.atomic.AtomicReference<Object> instance = new java.util.concurrent.atomic.AtomicReference<>();
}
