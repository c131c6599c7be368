package app.cleanup.core.junk.download;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ListIterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import trade.cleanup.matrices.videocleaning.bean.DownCleanItemBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import defPackage.VideoPlayerActivity;

import app.clean.model.ScanItem;
import app.codec3.StringDecoder;
import app.core.ui.base.BaseBindingFragment;
import app.files.select.SelectableFileAdapter;
import app.tabs.ui.parse.text.Formatters;
import app.ui.screens.list.binding.DownCleanLayout;
import recycler.list.adapter.CleanItemAdapter;

import androidx.fragment.app.FragmentActivity;
import app.picker.core.files.dialog.BaseDialog;
import app.picker.files.ListCallbackBase;

public final class AppConfig extends BaseBindingFragment<DownCleanLayout> {
    public static final Companion companion = new Companion(null);
    public CleanItemAdapter adapter;
    public long totalSize;
    public final ArrayList<ScanItem> items;
    public ArrayList<ScanItem> selected;

    public static final void showClearDialog(final AppConfig config, final DownCleanLayout binding, final View view) {
        Intrinsics.checkNotNullParameter(config, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));

        if (config.selected.size() <= 0)
            return;

        FragmentActivity dialogHost = config.getActivity();
        if (dialogHost != null) {
            new BaseDialog(dialogHost, config.selected.size()) {
                @Override
                public void onConfirm() {
                    new ListCallbackBase(config.selected) {
                        @Override
                        public void onUpdate() {
                            for (ScanItem deleted : config.selected) {
                                config.items.remove(deleted);
                                config.totalSize -= deleted.getSize();
                            }
                            config.selected.clear();
                            if (config.adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                                throw null;
                            }
                            config.adapter.notifyDataSetChanged();
                            dismiss();
                            config.requireBinding().tvAction.setText(StringDecoder.decode(""));
                            config.requireBinding().tvSummary.setText(Formatters.formatSize(config.totalSize) + StringDecoder.decode("") + config.items.size() + StringDecoder.decode(""));
                        }
                    };
                }
            }.show();
        }
    }

    public static final void toggleAll(DownCleanLayout downCleanLayout, AppConfig downJunkFragment, View view) {
        Intrinsics.checkNotNullParameter(downCleanLayout, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(downJunkFragment, StringDecoder.decode(""));
        if (downCleanLayout.checkAll.isChecked()) {
            downJunkFragment.selected.clear();
            downJunkFragment.selected.addAll(downJunkFragment.items);
            RecyclerView.Adapter adapter = downJunkFragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            adapter.notifyDataSetChanged();
            downCleanLayout.tvAction.setText(Intrinsics.stringPlus(StringDecoder.decode(""), Formatters.formatSize(downJunkFragment.totalSize)));
            downCleanLayout.tvAction.setSelected(true);
        }
        else {
            downJunkFragment.selected.clear();
            RecyclerView.Adapter adapter = downJunkFragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            adapter.notifyDataSetChanged();
            downCleanLayout.tvAction.setText(StringDecoder.decode(""));
            downCleanLayout.tvAction.setSelected(false);
        }
    }

    public static final void onItemSelected(ScanItem itemBean) {
    }

    public AppConfig(ArrayList<ScanItem> items) {
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(""));
        this.items = items;
        this.selected = new ArrayList();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void receiveSound(DownCleanItemBean downCleanItemBean) {
        Intrinsics.checkNotNullParameter(downCleanItemBean, StringDecoder.decode(""));
        ArrayList arrayList = new ArrayList();
        arrayList.add(downCleanItemBean.getItem());
        if (downCleanItemBean.getType() == 0) {
            // Remove every entry with the same path from both the full and the selected list
            ListIterator listIterator = this.items.listIterator();
            Intrinsics.checkNotNullExpressionValue(listIterator, StringDecoder.decode(""));
            while (listIterator.hasNext()) {
                Object next = listIterator.next();
                Intrinsics.checkNotNullExpressionValue(next, StringDecoder.decode(""));
                if (Intrinsics.areEqual(((ScanItem) next).getPath(), downCleanItemBean.getItem().getPath())) {
                    this.totalSize -= ((ScanItem) next).getSize();
                    listIterator.remove();
                }
            }
            ListIterator listIterator2 = this.selected.listIterator();
            Intrinsics.checkNotNullExpressionValue(listIterator2, StringDecoder.decode(""));
            while (listIterator2.hasNext()) {
                Object next2 = listIterator2.next();
                Intrinsics.checkNotNullExpressionValue(next2, StringDecoder.decode(""));
                if (Intrinsics.areEqual(((ScanItem) next2).getPath(), downCleanItemBean.getItem().getPath())) {
                    listIterator2.remove();
                }
            }
        }
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        adapter.notifyDataSetChanged();
        new ListCallbackBase(arrayList) {
            @Override
            public void onUpdate() {
            }
        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void onBindingCreated(final DownCleanLayout binding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        EventBus.getDefault().register(this);
        this.adapter = new CleanItemAdapter(this.items);
        CleanItemAdapter cleanItemAdapter = this.adapter;
        if (cleanItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }

        cleanItemAdapter.register(ScanItem.class, new SelectableFileAdapter(this.selected, 1) {
            @Override
            public void onItemChecked(ScanItem itemBean, boolean isSelected) {
                Intrinsics.checkNotNullParameter(itemBean, StringDecoder.decode(""));
                AppConfig.companion.selectItem(itemBean);
                Context context = AppConfig.this.getContext();
                if (context != null) {
                    AppConfig.this.startActivity(VideoPlayerActivity.Companion.createIntent(context, itemBean, isSelected));
                }
            }

            @Override
            public void showTotalSize(String totalSize) {
                Intrinsics.checkNotNullParameter(totalSize, StringDecoder.decode(""));
                binding.tvAction.setText(Intrinsics.stringPlus(StringDecoder.decode(""), totalSize));
                if (this.getSelected().size() == 0) {
                    binding.tvAction.setSelected(false);
                }
                CheckBox checkBox = binding.checkAll;
                boolean z2 = false;
                if (AppConfig.this.getItems().size() > 0 && this.getSelected().size() == AppConfig.this.getItems().size()) {
                    z2 = true;
                }
                checkBox.setChecked(z2);
            }

            @Override
            public void showSelectedSize(String selectedSize) {
                Intrinsics.checkNotNullParameter(selectedSize, StringDecoder.decode(""));
                binding.tvAction.setText(Intrinsics.stringPlus(StringDecoder.decode(""), selectedSize));
                if (this.getSelected().size() > 0) {
                    binding.tvAction.setSelected(true);
                }
                binding.checkAll.setChecked(AppConfig.this.getItems().size() > 0 && this.getSelected().size() == AppConfig.this.getItems().size());
            }
        });
        RecyclerView recyclerView = binding.recyclerView;
        CleanItemAdapter cleanItemAdapter2 = this.adapter;
        if (cleanItemAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        recyclerView.setAdapter(cleanItemAdapter2);
        this.totalSize = 0;
        for (ScanItem itemBean : this.items) {
            this.totalSize += itemBean.getSize();
        }
        binding.tvSummary.setText(Formatters.formatSize(this.totalSize) + StringDecoder.decode("") + this.items.size() + StringDecoder.decode(""));
        binding.checkAll.setOnClickListener(v -> toggleAll(binding, this, v));
        Collection<ScanItem> collection = this.items;
        boolean z2 = !(collection == null || collection.isEmpty());
        if (!z2) {
            View view = binding.checkAll;
            Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
            view.setVisibility(8);
        }
        binding.tvAction.setOnClickListener(v -> showClearDialog(this, binding, v));
    }

    public final void refreshAdapter() {
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public DownCleanLayout inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        DownCleanLayout inflate = DownCleanLayout.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    public final ArrayList<ScanItem> getItems() {
        return this.items;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void selectItem(ScanItem itemBean) {
            AppConfig.onItemSelected(itemBean);
        }
    }
}
