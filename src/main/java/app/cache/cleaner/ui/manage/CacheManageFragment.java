package app.cache.cleaner.ui.manage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import defPackage.ScanActivity2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import com.selmelor.yxgjercts.R;
import app.ui.binding3.FragmentListBinding;
import app.privacy.callbacks.ServiceKey;
import app.format.FileSizeFormatter;
import app.adapter2.BaseListAdapter;
import app.ui.CheckableAppAdapter;
import app.codec3.StringDecoder;
import app.ui.dialog3.MessageDialog;
import app.ui.dialog3.BaseDialog;
import app.core.ui.base.BaseBindingFragment;
import app.clean.ScanEngine;
import app.clean.model.ScanItem;
import sdk.clean.api.ScanEventListener;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

public final class CacheManageFragment
    extends BaseBindingFragment<FragmentListBinding> {

    public static final String ARG_JUNK_MODE = StringDecoder.decode("");

    public static final Companion companion = new Companion(null);

    public Dialog progressDialog;

    public MessageDialog messageDialog;

    public CheckableAppAdapter adapter;

    public boolean junkMode;

    public int selectedPosition;

    public CacheManageFragment() {
        StringDecoder.decode("");

        this.junkMode = true;
        this.selectedPosition = -1;
    }

    public static final void accessRemoveItems(CacheManageFragment fragment, ArrayList items,
                                               FragmentListBinding binding) {
        fragment.removeItems(items, binding);
    }

    public static final ArrayList accessGetItems(CacheManageFragment fragment) {
        return fragment.getItems();
    }

    public static final CheckableAppAdapter accessGetAdapter(CacheManageFragment fragment) {
        return fragment.adapter;
    }

    public static final void accessSetSelectedPosition(CacheManageFragment fragment,
                                                       int position) {
        fragment.selectedPosition = position;
    }

    public static final void onDeleteClick(CacheManageFragment fragment,
                                           FragmentListBinding binding, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        CheckableAppAdapter checkableAdapter = fragment.adapter;
        // Without an adapter the confirmation is still requested; it then does nothing.
        if (checkableAdapter == null ? true : !checkableAdapter.isNoneSelected()) {
            fragment.showDeleteConfirm(binding);
        }
    }

    public static final FragmentListBinding accessGetBinding(CacheManageFragment fragment) {
        return fragment.requireBinding();
    }

    public static final boolean accessGetJunkMode(CacheManageFragment fragment) {
        return fragment.junkMode;
    }

    public static final void onSelectAllClick(FragmentListBinding binding,
                                              CacheManageFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        Button button;
        String label;
        if (binding.checkAll.isChecked()) {
            CheckableAppAdapter checkableAdapter = fragment.adapter;
            if (checkableAdapter != null) {
                checkableAdapter.setAllChecked(true);
            }
            button = fragment.requireBinding().deleteButton;
            String deleteText = fragment.getString(R.string.delete);
            FileSizeFormatter formatter = FileSizeFormatter.INSTANCE;
            CheckableAppAdapter sizeAdapter = fragment.adapter;
            label = Intrinsics.stringPlus(deleteText,
                    formatter.format(sizeAdapter == null ? 0L
                            : sizeAdapter.getSelectedSize()));
        } else {
            CheckableAppAdapter checkableAdapter = fragment.adapter;
            if (checkableAdapter != null) {
                checkableAdapter.setAllChecked(false);
            }
            button = fragment.requireBinding().deleteButton;
            label = fragment.getString(R.string.delete);
        }
        button.setText(label);
        Button deleteButton = fragment.requireBinding().deleteButton;
        CheckableAppAdapter checkableAdapter = fragment.adapter;
        deleteButton.setSelected(Intrinsics.areEqual(checkableAdapter == null ? null
                : Boolean.valueOf(checkableAdapter.isNoneSelected()), Boolean.FALSE));
    }

    public static final MessageDialog accessGetMessageDialog(CacheManageFragment fragment) {
        return fragment.messageDialog;
    }

    public static final void accessShowProgressDialog(CacheManageFragment fragment) {
        fragment.showProgressDialog();
    }

    public final Dialog getProgressDialog() {
        return this.progressDialog;
    }

    @Override
    public void onBindingCreated(FragmentListBinding binding,
                                 Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding,
                StringDecoder.decode(""));
        Bundle arguments = this.getArguments();
        // Junk mode is the default when no arguments were passed.
        this.junkMode = arguments == null ? true : arguments
                .getBoolean(ARG_JUNK_MODE);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(
                this.requireActivity()));

        FragmentActivity host = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(host,
                StringDecoder.decode(""));

        // Updates the delete button whenever the selection changes.
        final class SelectionChangedCallback extends Lambda implements Function1 {

            public SelectionChangedCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object arg) {
                this.update(((Boolean) arg).booleanValue());
                return Unit.INSTANCE;
            }

            public final void update(boolean v) {
                CacheManageFragment.this.requireBinding().deleteButton
                        .setSelected(v);
                String label;
                Button button;
                if (v) {
                    button = CacheManageFragment.this.requireBinding().deleteButton;
                    label = CacheManageFragment.this.getString(R.string.delete);

                    FileSizeFormatter formatter = FileSizeFormatter.INSTANCE;
                    CheckableAppAdapter
                            checkableAdapter = CacheManageFragment
                            .this.adapter;

                    button.setText(Intrinsics.stringPlus(label, formatter.format(
                            checkableAdapter == null ? 0L : checkableAdapter.getSelectedSize())));
                } else {
                    button = CacheManageFragment.this.requireBinding().deleteButton;
                    label = CacheManageFragment.this.getString(R.string.delete);
                    button.setText(label);
                }

            }
        }

        // Mirrors the adapter's "all selected" state on the check box.
        final class CheckAllCallback extends Lambda implements Function1 {

            public CheckAllCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object arg) {
                this.update(((Boolean) arg).booleanValue());
                return Unit.INSTANCE;
            }

            public final void update(boolean v) {
                CacheManageFragment.this.requireBinding().checkAll.setChecked(v);
            }
        }

        this.adapter = new CheckableAppAdapter(host,
                new SelectionChangedCallback(), new CheckAllCallback());
        binding.recyclerView.setAdapter(this.adapter);
        BaseListAdapter listAdapter = this.adapter;
        if (listAdapter != null)
            listAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
                
                @Override
                public void onItemClick(RecyclerView.ViewHolder holder,
                                        int position) {
                    Intrinsics.checkNotNullParameter(holder,
                            StringDecoder.decode(""));
                    BaseListAdapter clickedAdapter = CacheManageFragment.this.adapter;
                    if (clickedAdapter != null) {
                        ScanItem item = (ScanItem) clickedAdapter.getItem(position);
                        if (item != null) {
                            CacheManageFragment.this
                                    .selectedPosition = position;
                            ServiceKey serviceKey = ServiceKey.INSTANCE
                                    .getConfig();
                            FragmentActivity activity = CacheManageFragment.this.requireActivity();
                            CheckableAppAdapter checkableAdapter = CacheManageFragment.this.adapter;
                            // The result comes back in onActivityResult under request code 1222.
                            serviceKey.launch(activity, item,
                                    checkableAdapter == null ? false : checkableAdapter.isChecked(
                                            position), 1222,
                                    CacheManageFragment.this);
                        }
                    }

                }
            });

        BaseListAdapter dataAdapter = this.adapter;
        if (dataAdapter != null)
            dataAdapter.setItems(this.getItems());

        binding.countText
                .setText(this.getString(R.string.count, this.getItems().size()));
        binding.checkAll.setChecked(false);
        binding.checkAll
                .setOnClickListener((v) -> {
                    onSelectAllClick(binding, this, v);
                });
        binding.deleteButton
                .setOnClickListener((v) -> {
                    onDeleteClick(this, binding, v);
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1222) {
            Boolean success = null;
            Bundle extras;
            Boolean deleted;
            if (data != null) {
                extras = data.getExtras();
                if (extras != null) {
                    deleted = extras.getBoolean(ServiceKey.INSTANCE
                            .getConfig().getDeletedKey());
                } else {
                    deleted = null;
                }
            } else {
                deleted = null;
            }

            if (data != null) {
                extras = data.getExtras();
                if (extras != null) {
                    success = extras.getBoolean(
                            ServiceKey.INSTANCE.getConfig()
                                    .getSuccessKey());
                }
            }

            if (deleted != null && success != null) {
                if (Intrinsics.areEqual(success, true)) {
                    BaseListAdapter listAdapter = this.adapter;
                    if (listAdapter != null) {
                        ScanItem item = (ScanItem) listAdapter
                                .getItem(this.selectedPosition);
                        if (item != null) {
                            ArrayList
                                    items = CollectionsKt
                                    .arrayListOf(item);
                            ViewBinding binding = this.requireBinding();
                            Intrinsics.checkNotNullExpressionValue(
                                    binding, StringDecoder
                                            .decode("EQkUFAcHFR0EDxAbBwRNWg=="));
                            this.removeItems(items,
                                    (FragmentListBinding) binding);
                        }
                    }
                }
            }

        }
    }

    public final void removeItems(final ArrayList<ScanItem> items,
                                  final FragmentListBinding binding) {
        // Runs once the engine reports the deletion as finished.
        final class DeleteFinishedCallback extends Lambda implements Function0 {

            public DeleteFinishedCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                this.doDelete();
                return Unit.INSTANCE;
            }

            public final void doDelete() {
                Dialog dialog = CacheManageFragment.this
                        .getProgressDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

                for (Iterator<ScanItem> iterator = items.iterator(); iterator.hasNext(); ) {
                    ScanItem item = iterator.next();
                    ArrayList source = CacheManageFragment.this.junkMode ? ScanActivity2.companion.getJunkItems()
                            : ScanActivity2.companion.getSystemItems();
                    source.remove(item);
                    androidx.lifecycle.Observer<Boolean> callback = ScanActivity2.companion.getScanAction();
                    if (callback != null) {
                        callback.onChanged(true);
                    }

                    binding.countText
                            .setText(CacheManageFragment.this.getString(R.string.count, CacheManageFragment.this.getItems().size()));
                    BaseListAdapter listAdapter = CacheManageFragment.this.adapter;

                    List dataList;
                    if ((dataList = (listAdapter == null ? null
                            : listAdapter.getItems())) instanceof ArrayList) ; else {
                        dataList = null;
                    }

                    ArrayList adapterItems = (ArrayList) dataList;
                    if (adapterItems == null) continue;
                    adapterItems.remove(item);
                }

                Boolean noneSelected = CacheManageFragment.this.adapter != null ? CacheManageFragment.this.adapter.isNoneSelected() : null;
                if (Intrinsics.areEqual(noneSelected, false)) {
                    CacheManageFragment.this.requireBinding().deleteButton.setText(
                            Intrinsics.stringPlus(CacheManageFragment.this.getString(R.string.delete), FileSizeFormatter.INSTANCE
                                    .format(CacheManageFragment.this.adapter == null ? 0L
                                            : CacheManageFragment.this.adapter.getSelectedSize())));
                } else {
                    CacheManageFragment.this.requireBinding().deleteButton
                            .setText(CacheManageFragment.this.getString(R.string.delete));
                }

                if (CacheManageFragment.this.adapter != null) {
                    CacheManageFragment.this.adapter.setAllChecked(false);
                }
                RecyclerView.Adapter recyclerAdapter = CacheManageFragment.this.adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }
            }
        }
        DeleteFinishedCallback callback = new DeleteFinishedCallback();
        this.deleteWithCallback(items, callback);
    }

    @Override
    public FragmentListBinding inflateBinding(LayoutInflater inflater,
                                              ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater,
                StringDecoder.decode(""));
        FragmentListBinding binding = FragmentListBinding
                .inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder
                .decode("CgIDDQ8BFXcEDxIeCBcAAU9MFQAcEB4rQUESEwUQAFo="));
        return binding;
    }

    public final void showProgressDialog() {
        this.progressDialog = new Dialog(this.requireActivity(),
                R.style.DialogTheme);
        if (this.progressDialog != null) {
            this.progressDialog
                    .setContentView(R.layout.dialog_progress);
        }

        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.setCancelable(false);
        }

        dialog = this.progressDialog;
        if (dialog != null) {
            dialog.show();
        }

    }

    public final ArrayList<ScanItem> getItems() {
        return this.junkMode ? ScanActivity2.companion.getJunkItems()
                : ScanActivity2.companion.getSystemItems();
    }

    public final void showDeleteConfirm(final FragmentListBinding binding) {
        CheckableAppAdapter checkableAdapter = this.adapter;
        if (checkableAdapter != null) {
            ArrayList selectedItems = checkableAdapter.getSelectedItems();
            if (selectedItems != null) {
                final ArrayList items = selectedItems;
                FragmentActivity host = this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(host,
                        StringDecoder.decode(""));
                String msg = StringDecoder
                        .decode("hM3LicDRldfNiO3WSQ==")
                        + items.size() + StringDecoder.decode("");

                // Confirmed: close the prompt, show progress and delete the selection.
                final class ConfirmCallback extends Lambda implements Function0 {

                    public ConfirmCallback() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        this.doInvoke();
                        return Unit.INSTANCE;
                    }

                    public final void doInvoke() {
                        BaseDialog dialog = CacheManageFragment.this.messageDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        CacheManageFragment.this.showProgressDialog();
                        CacheManageFragment.this.removeItems(items,
                                binding);
                    }
                }
                ConfirmCallback confirm = new ConfirmCallback();
                this.messageDialog = new MessageDialog(host, msg, null, null, null, confirm, 28, null);
                if (this.messageDialog != null) {
                    this.messageDialog.show();
                }

            }
        }
    }

    public final void deleteWithCallback(ArrayList<ScanItem> items,
                                         final Function0<Unit> callback) {
        ScanEngine.INSTANCE.deleteItems(items, new ScanEventListener() {
            
            @Override
            public void onScanDone(long freed, boolean success) {
                if (!success) {
                    Dialog dialog = CacheManageFragment.this.getProgressDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
                if (callback != null) {
                    callback.invoke();
                }

            }

            @Override
            public void onFilesFound(List<String> failedItems, long freed) {
                Intrinsics.checkNotNullParameter(failedItems,
                        StringDecoder.decode(""));
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static CacheManageFragment newInstance(Companion companion,
                                                      boolean junkMode,
                                                      int mask,
                                                      Object marker) {
            // Bit 0 of the mask means junkMode was left at its default.
            if ((mask & 1) != 0) {
                junkMode = true;
            }

            return companion.newInstance(junkMode);
        }

        public final CacheManageFragment newInstance(boolean junkMode) {
            CacheManageFragment fragment = new CacheManageFragment();
            Bundle arguments;
            (arguments = new Bundle()).putBoolean(
                    StringDecoder.decode(""),
                    junkMode);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
