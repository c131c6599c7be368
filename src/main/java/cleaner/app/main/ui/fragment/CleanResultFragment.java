package cleaner.app.main.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmelor.yxgjercts.R;

import java.util.ArrayList;
import java.util.List;

import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import app.clean.ScanEngine;
import app.format.FileSizeFormatter;
import cleaner.app.main.ui.databinding.SourceGroupItemBinding;
import cleaner.app.main.ui.databinding.SourceResultBinding;
import app.data.Snapshot;
import app.request.ScanRequest;
import defPackage.SourceFragment;
import sdk.clean.api.ScanEventListener;

/**
 * Result page of the category clean page: the size the scan found, its groups (each checked to start with),
 * and a clean button that, after a confirm, deletes the files of the checked groups through the scan engine
 * and shows the size freed.
 */
public class CleanResultFragment extends BaseResultFragment<SourceResultBinding> {
    public static final Companion Companion = new Companion();

    private final Handler main = new Handler(Looper.getMainLooper());
    public final ArrayList<JunkGroup> groups = new ArrayList<>();
    public final ArrayList<JunkGroup> checked = new ArrayList<>();
    public AlertDialog confirmDialog;

    @Override
    public SourceResultBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return SourceResultBinding.inflate(inflater, parent, false);
    }

    /** How the groups are laid out; the image page shows them in a grid. */
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public void onBindingCreated(SourceResultBinding binding, Bundle savedInstanceState) {
        Snapshot info = SourceFragment.Companion.getCleanInfo();
        binding.list.setLayoutManager(createLayoutManager(requireContext()));
        if (info == null || !info.isFlag() || !(info.getPayload() instanceof ScanRequest)) {
            binding.messageText.setText(R.string.w5s_source_failed);
            binding.cleanButton.setEnabled(false);
            return;
        }
        groups.clear();
        // The groups as the scan found them (the request's display sorter keeps only configured group types).
        ArrayList<JunkGroup> found = ((ScanRequest) info.getPayload()).groups;
        if (found != null) {
            groups.addAll(found);
        }
        checked.clear();
        checked.addAll(groups);
        binding.sizeText.setText(getString(R.string.w5s_source_found, FileSizeFormatter.INSTANCE.format(info.timestamp)));
        binding.messageText.setText(groups.isEmpty() ? getString(R.string.w5s_source_nothing) : "");
        binding.list.setAdapter(new GroupAdapter());
        binding.cleanButton.setOnClickListener(v -> confirmClean());
        updateCleanButton();
    }

    public final long selectedSize() {
        long size = 0L;
        for (JunkGroup group : checked) {
            size += group.getTotalSize();
        }
        return size;
    }

    public final void updateCleanButton() {
        binding.cleanButton.setText(getString(R.string.w5s_source_clean, FileSizeFormatter.INSTANCE.format(selectedSize())));
        binding.cleanButton.setEnabled(!checked.isEmpty());
    }

    public final void confirmClean() {
        confirmDialog = new AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.w5s_source_confirm, FileSizeFormatter.INSTANCE.format(selectedSize())))
                .setPositiveButton(R.string.w5s_source_confirm_ok, (d, w) -> clean())
                .setNegativeButton(R.string.w5s_source_confirm_cancel, null)
                .show();
    }

    public final void clean() {
        final ArrayList<JunkGroup> cleaning = new ArrayList<>(checked);
        ArrayList<ScanItem> items = new ArrayList<>();
        for (JunkGroup group : cleaning) {
            if (group.getItems() != null) {
                items.addAll(group.getItems());
            }
        }
        binding.cleanButton.setEnabled(false);
        binding.messageText.setText(R.string.w5s_source_cleaning);
        // The engine deletes the files of the items in the background and reports the size freed.
        ScanEngine.INSTANCE.deleteItems(items, new ScanEventListener() {
            @Override
            public void onScanDone(long freed, boolean complete) {
                main.post(() -> onCleaned(cleaning, freed));
            }

            @Override
            public void onFilesFound(List<String> filePaths, long totalSize) {
            }
        });
    }

    public final void onCleaned(ArrayList<JunkGroup> cleaned, long freed) {
        if (binding == null || !isAdded()) {
            return;
        }
        groups.removeAll(cleaned);
        checked.removeAll(cleaned);
        RecyclerView.Adapter<?> adapter = binding.list.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        binding.messageText.setText(getString(R.string.w5s_source_freed, FileSizeFormatter.INSTANCE.format(freed)));
        updateCleanButton();
    }

    public final class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.Holder> {

        public final class Holder extends RecyclerView.ViewHolder {
            public final SourceGroupItemBinding row;

            public Holder(SourceGroupItemBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(SourceGroupItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            JunkGroup group = groups.get(position);
            holder.row.title.setText(group.getTitle());
            holder.row.size.setText(FileSizeFormatter.INSTANCE.format(group.getTotalSize()));
            holder.row.check.setOnCheckedChangeListener(null);
            holder.row.check.setChecked(checked.contains(group));
            holder.row.check.setOnCheckedChangeListener((button, isChecked) -> {
                if (isChecked) {
                    if (!checked.contains(group)) {
                        checked.add(group);
                    }
                } else {
                    checked.remove(group);
                }
                updateCleanButton();
            });
            holder.row.getRoot().setOnClickListener(v -> holder.row.check.toggle());
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public CleanResultFragment newInstance() {
            return new CleanResultFragment();
        }
    }
}
