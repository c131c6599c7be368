package app.tabs.ui.parse.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Objects;

import app.clean.model.ScanItem;
import app.core.ui.base.BaseBindingFragment;
import app.files.select.SelectableFileAdapter;
import app.picker.core.files.dialog.BaseDialog;
import app.picker.files.ListCallbackBase;
import app.tabs.ui.parse.text.Formatters;
import app.ui.screens.list.binding.DownCleanLayout;
import defPackage.FileDetailActivity;
import recycler.list.adapter.CleanItemAdapter;
import trade.cleanup.matrices.videocleaning.bean.DownCleanItemBean;

/**
 * The "others" page of the download / big-file browser (defPackage.MediaPickerActivity, page 4 of
 * app/tabs/ui/parse/pages/TabPagerAdapter): the files of no known type, as rows with the plain file icon
 * (SelectableFileAdapter mode 4). Like the other pages: the size summary, select all, tapping a row opens its
 * detail (defPackage.FileDetailActivity), the action deletes the selected files after the confirm dialog
 * (ListCallbackBase, through ScanEngine) and drops them from the list; a DownCleanItemBean of type 0 posted by
 * a detail page drops that file. (The first commit's src/app/cleanup/list/DownCleanFragment.java is this page
 * under the name of the documents page; it stays out of the build.)
 */
public final class Account2 extends BaseBindingFragment<DownCleanLayout> {
    public final ArrayList<ScanItem> items;
    public final ArrayList<ScanItem> selected = new ArrayList<>();
    public CleanItemAdapter adapter;
    public long totalSize;

    public Account2(ArrayList<ScanItem> items) {
        this.items = items;
    }

    public final ArrayList<ScanItem> getItems() {
        return items;
    }

    @Override
    public DownCleanLayout inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return DownCleanLayout.inflate(inflater, container, false);
    }

    @Override
    public void onBindingCreated(DownCleanLayout binding, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        adapter = new CleanItemAdapter(items);
        adapter.register(ScanItem.class, new SelectableFileAdapter(selected, 4) {
            @Override
            public void onItemChecked(ScanItem item, boolean isChecked) {
                Context context = Account2.this.getContext();
                if (context != null) {
                    Account2.this.startActivity(FileDetailActivity.instance.newIntent(context, item, isChecked));
                }
            }

            @Override
            public void showSelectedSize(String size) {
                binding.actionText.setText(size);
                binding.actionText.setSelected(!getSelected().isEmpty());
                binding.selectAllBox.setChecked(!Account2.this.items.isEmpty() && getSelected().size() == Account2.this.items.size());
            }

            @Override
            public void showTotalSize(String size) {
                showSelectedSize(size);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        for (ScanItem item : items) {
            totalSize += item.getSize();
        }
        binding.totalText.setText(Formatters.formatSize(totalSize) + " / " + items.size());
        if (items.isEmpty()) {
            binding.selectAllBox.setVisibility(View.GONE);
        }
        binding.selectAllBox.setOnClickListener(v -> {
            selected.clear();
            if (binding.selectAllBox.isChecked()) {
                selected.addAll(items);
            }
            adapter.notifyDataSetChanged();
            binding.actionText.setText(selected.isEmpty() ? "" : Formatters.formatSize(totalSize));
            binding.actionText.setSelected(!selected.isEmpty());
        });
        binding.actionText.setOnClickListener(v -> confirmDelete());
    }

    private void confirmDelete() {
        FragmentActivity activity = getActivity();
        if (selected.isEmpty() || activity == null) {
            return;
        }
        new BaseDialog(activity, selected.size()) {
            @Override
            public void onConfirm() {
                BaseDialog dialog = this;
                new ListCallbackBase(selected) {
                    @Override
                    public void onUpdate() {
                        items.removeAll(selected);
                        selected.clear();
                        adapter.notifyDataSetChanged();
                        dialog.dismiss();
                        if (Account2.this.binding != null) {
                            Account2.this.binding.actionText.setText("");
                        }
                    }
                };
            }
        }.show();
    }

    /** Shows the list again, e.g. after the browser sorted it. */
    public final void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void receiveSound(DownCleanItemBean bean) {
        if (bean.getType() == 0) {
            items.removeIf(item -> Objects.equals(item.getPath(), bean.getItem().getPath()));
            selected.removeIf(item -> Objects.equals(item.getPath(), bean.getItem().getPath()));
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
