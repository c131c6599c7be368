package defPackage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jaeger.library.StatusBarUtil;
import common.ui.support.view.ViewExtensions;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import app.clean.model.contract.GroupData;
import app.data.Snapshot;
import common.tools.lib.util.EmptyUtils;
import app.util.toast.ToastHelper;

import app.core.ui.base.BaseBindingActivity;
import cleaner.app.main.base.BindingSetup;
import app.util.toast.FileSizeFormatter;
import cleaner.app.main.clean.task.JunkCleaner;
import app.about.ConfirmDialogFragment2;
import app.ui.loading2.LoadingDialog;
import cleaner.app.main.ui.SelectIcons;
import cleaner.app.main.ui.ViewMode;
import cleaner.app.main.ui.adapter.JunkItemAdapter;
import cleaner.app.main.ui.databinding.ActivityItemSelectBinding;

import app.codec3.StringDecoder;

public final class ItemSelectActivity extends BaseBindingActivity<ActivityItemSelectBinding> {

    public static final String EXTRA_KEY = StringDecoder.decode("");

    public static final String EXTRA_TITLE = StringDecoder.decode("");

    public static final Companion Companion = new Companion(null);

    public JunkItemAdapter adapter;
    public JunkCleaner itemStore;

    public String key = "";
    public boolean allSelected;

    public LoadingDialog loadingDialog;

    public List<ScanItem> items = new ArrayList<>();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final void start(Context context, String str, String str2) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(str2, StringDecoder.decode(""));
            Intent intent = new Intent(context, (Class<?>) ItemSelectActivity.class);
            intent.putExtra(ItemSelectActivity.EXTRA_KEY, str);
            intent.putExtra(ItemSelectActivity.EXTRA_TITLE, str2);
            context.startActivity(intent);
        }
    }

    @SuppressLint({"NotifyDataSetChanged"})
    @Override
    public void onBindingCreated(final ActivityItemSelectBinding binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightMode(this);
        BindingSetup.apply(binding);
        itemStore = new JunkCleaner(); loadingDialog = new LoadingDialog(this, null, false);
        ImageView imageView = binding.backButton;
        Intrinsics.checkNotNullExpressionValue(imageView, StringDecoder.decode(""));
        final class BackClick extends Lambda implements Function1 {
            public BackClick() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((View) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(View view) {
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                ItemSelectActivity.this.finish();
            }
        }
        ViewExtensions.setSafeClickListener$default(imageView, 0L, new BackClick(), 1, null);
        this.key = getIntent().getStringExtra(EXTRA_KEY);
        binding.titleText.setText(getIntent().getStringExtra(EXTRA_TITLE));
        Snapshot holder = SourceFragment.getCleanInfo();
        Object obj;
        if (holder == null) {
            obj = null;
        } else {
            obj = holder.getPayload();
        }
        if (obj == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        final GroupData scanResult = ((app.clean.model.contract.GroupDataProvider) obj).provide();
        Intrinsics.checkNotNullExpressionValue(scanResult, StringDecoder.decode(""));
        if (scanResult.getData() != null) {
            List<JunkGroup> data = scanResult.getData();
            Intrinsics.checkNotNull(data);
            if (!EmptyUtils.isEmpty(data)) {
                for (JunkGroup junkGroup : data) {
                    if (TextUtils.equals(junkGroup.key, this.key) && !EmptyUtils.isEmpty(junkGroup.items)) {
                        ArrayList<ScanItem> list = junkGroup.items;
                        Intrinsics.checkNotNull(list);
                        for (ScanItem junkItem : list) {
                            if (!EmptyUtils.isEmpty(junkItem.children)) {
                                ArrayList<ScanItem> list2 = junkItem.children;
                                if (list2 != null) {
                                    this.items.addAll(list2);
                                }
                            }
                        }
                    }
                }
            }
        }
        if (EmptyUtils.isEmpty(this.items)) {
            binding.contentView.setVisibility(0);
            binding.deleteButton.setVisibility(8);
        } else {
            binding.contentView.setVisibility(8);
            binding.deleteButton.setVisibility(0);
        }
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, 1));
        this.adapter = new JunkItemAdapter(ViewMode.GRID, this.items, new JunkItemAdapter.Listener() {
            @Override
            public void onAction() {
                ItemSelectActivity.this.updateSelectAllState();
            }
        });
        binding.recyclerView.setAdapter(this.adapter);
        updateSelectAllState();
        LinearLayout linearLayout = binding.selectAllBar;
        Intrinsics.checkNotNullExpressionValue(linearLayout, StringDecoder.decode(""));
        final class SelectAllClick extends Lambda implements Function1 {
            public SelectAllClick() {
                super(1);
            }

            @Override
            public Object invoke(Object obj2) {
                invoke((View) obj2);
                return Unit.INSTANCE;
            }

            public final void invoke(View view) {
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                ItemSelectActivity.this.allSelected = !ItemSelectActivity.this.allSelected;
                ImageView imageView2 = binding.selectAllIcon;
                ItemSelectActivity itemSelectActivity = ItemSelectActivity.this;
                int iconRes = SelectIcons.ICON_CHECKED;
                if (!itemSelectActivity.allSelected) {
                    iconRes = SelectIcons.ICON_UNCHECKED;
                }
                imageView2.setImageResource(iconRes);
                if (!EmptyUtils.isEmpty(ItemSelectActivity.this.items)) {
                    Iterator it = ItemSelectActivity.this.items.iterator();
                    while (it.hasNext()) {
                        ((ScanItem) it.next()).isSelected = ItemSelectActivity.this.allSelected;
                    }
                    JunkItemAdapter itemAdapter = ItemSelectActivity.this.adapter;
                    if (itemAdapter != null) {
                        itemAdapter.notifyDataSetChanged();
                    }
                }
                ItemSelectActivity.this.updateDeleteButton();
            }
        }
        ViewExtensions.setSafeClickListener$default(linearLayout, 0L, new SelectAllClick(), 1, null);
        TextView textView = binding.deleteButton;
        Intrinsics.checkNotNullExpressionValue(textView, StringDecoder.decode(""));
        final class DeleteClick extends Lambda implements Function1 {
            public DeleteClick() {
                super(1);
            }

            @Override
            public Object invoke(Object obj2) {
                invoke((View) obj2);
                return Unit.INSTANCE;
            }

            public final void invoke(View view) {
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                List arrayList = new ArrayList();
                if (!EmptyUtils.isEmpty(ItemSelectActivity.this.items)) {
                    for (ScanItem junkItem : ItemSelectActivity.this.items) {
                        if (junkItem.isSelected) {
                            arrayList.add(junkItem);
                        }
                    }
                }
                if (!EmptyUtils.isEmpty(arrayList)) {
                    ConfirmDialogFragment2 confirmDialog = new ConfirmDialogFragment2(null, null, new ConfirmDialogFragment2.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            ItemSelectActivity.this.loadingDialog.show();
                            JunkCleaner cleaner = ItemSelectActivity.this.itemStore;
                            if (cleaner != null) {
                                ItemSelectActivity itemSelectActivity = ItemSelectActivity.this;
                                cleaner.clean(itemSelectActivity, (ArrayList) arrayList,
                                        size -> onCleaned(itemSelectActivity, arrayList, binding, size));
                            }
                        }

                        private void onCleaned(ItemSelectActivity activity, List list,
                                ActivityItemSelectBinding itemBinding, long size) {
                            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
                            Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
                            Intrinsics.checkNotNullParameter(itemBinding, StringDecoder.decode(""));
                            activity.loadingDialog.dismiss();
                            ToastHelper.show(activity, StringDecoder.decode("") + list.size()
                                    + StringDecoder.decode("") + FileSizeFormatter.formatSize(size), 0);
                            // Drop the cleaned items from the shown list, walking backwards so indices stay valid
                            for (int i = activity.items.size() - 1; i >= 0; i--) {
                                if (activity.items.get(i).isSelected) {
                                    activity.items.remove(i);
                                }
                            }
                            JunkItemAdapter itemAdapter = activity.adapter;
                            if (itemAdapter != null) {
                                itemAdapter.notifyDataSetChanged();
                            }
                            activity.deleteItems(itemBinding, list);
                        }
                    });
                    confirmDialog.show(ItemSelectActivity.this.getSupportFragmentManager(), "");
                    return;
                }
                ToastHelper.show(ItemSelectActivity.this, StringDecoder.decode(""), 0);
            }
        }
        ViewExtensions.setSafeClickListener$default(textView, 0L, new DeleteClick(), 1, null);
    }

    public final void updateSelectAllState() {
        updateDeleteButton();
        if (!EmptyUtils.isEmpty(this.items)) {
            boolean z = true;
            for (ScanItem junkItem : this.items) {
                if (!junkItem.isSelected) {
                    z = false;
                    break;
                }
            }
            this.allSelected = z;
            if (z) {
                requireBinding().selectAllIcon.setImageResource(SelectIcons.ICON_CHECKED);
            } else {
                requireBinding().selectAllIcon.setImageResource(SelectIcons.ICON_UNCHECKED);
            }
        }
    }

    public final void updateDeleteButton() {
        if (!EmptyUtils.isEmpty(this.items)) {
            Iterator it = this.items.iterator();
            while (it.hasNext() && !((ScanItem) it.next()).isSelected) {
            }
            requireBinding().deleteButton.setEnabled(true);
        }
    }

    public final void deleteItems(final ActivityItemSelectBinding binding, final List<ScanItem> selectItems) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(selectItems, StringDecoder.decode(""));
        final class DeleteTask extends Lambda implements Function0 {
            public DeleteTask() {
                super(0);
            }

            @Override
            public Object invoke() {
                removeFromGroups();
                return Unit.INSTANCE;
            }

            // Removes the deleted items from the cached scan groups and updates the group sizes
            public final void removeFromGroups() {
                Snapshot holder = SourceFragment.getCleanInfo();
                Object obj;
                if (holder == null) {
                    obj = null;
                } else {
                    obj = holder.getPayload();
                }
                if (obj == null) {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
                GroupData task = ((app.clean.model.contract.GroupDataProvider) obj).provide();
                List<JunkGroup> data = task != null ? task.getData() : null;
                ItemSelectActivity itemSelectActivity = ItemSelectActivity.this;
                List<ScanItem> list = selectItems;
                for (ScanItem junkItem : list) {
                    if (data != null) {
                        for (JunkGroup junkGroup : data) {
                            if (TextUtils.equals(junkGroup.key, itemSelectActivity.key) && !EmptyUtils.isEmpty(junkGroup.items)) {
                                ArrayList<ScanItem> list2 = junkGroup.items;
                                Intrinsics.checkNotNull(list2);
                                for (ScanItem parentItem : list2) {
                                    if (!EmptyUtils.isEmpty(parentItem.children)) {
                                        ArrayList<ScanItem> list3 = parentItem.children;
                                        if (Intrinsics.areEqual(list3 != null ? Boolean.valueOf(list3.contains(junkItem)) : null, Boolean.TRUE)) {
                                            ArrayList<ScanItem> list4 = parentItem.children;
                                            if (Intrinsics.areEqual(list4 != null ? Boolean.valueOf(list4.remove(junkItem)) : null, Boolean.TRUE)) {
                                                junkGroup.totalSize -= junkItem.size;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                final ItemSelectActivity itemSelectActivity2 = ItemSelectActivity.this;
                final ActivityItemSelectBinding itemBinding = binding;
                itemSelectActivity2.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        refreshAfterDelete(itemSelectActivity2, itemBinding);
                    }

                    private void refreshAfterDelete(ItemSelectActivity it, ActivityItemSelectBinding binding2) {
                        Intrinsics.checkNotNullParameter(it, StringDecoder.decode(""));
                        Intrinsics.checkNotNullParameter(binding2, StringDecoder.decode(""));
                        JunkItemAdapter itemAdapter = it.adapter;
                        if (itemAdapter != null) {
                            itemAdapter.notifyDataSetChanged();
                        }
                        if (EmptyUtils.isEmpty(it.items)) {
                            binding2.contentView.setVisibility(0);
                            binding2.deleteButton.setVisibility(8);
                            binding2.selectAllIcon.setImageResource(SelectIcons.ICON_UNCHECKED);
                            return;
                        }
                        binding2.contentView.setVisibility(8);
                        binding2.deleteButton.setVisibility(0);
                    }
                });
            }
        }
        ThreadsKt.thread(true, false, null, null, -1, new DeleteTask());
    }

    @Override
    public ActivityItemSelectBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        ActivityItemSelectBinding inflate = ActivityItemSelectBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }
}
