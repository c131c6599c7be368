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
import common.ext.ui.click.ClickExt;
import app.clean.model.JunkGroup;
import common.junk.model.JunkItem;
import common.junk.model.result.ScanResult;
import common.junk.model.result.ScanState;
import common.tools.lib.util.EmptyUtils;
import app.util.toast.ToastHelper;

import app.core.ui.base.BaseBindingActivity;
import cleaner.app.main.base.BindingHelper;
import app.util.toast.FileSizeFormatter;
import cleaner.app.main.clean.task.JunkCleaner;
import cleaner.app.main.ui.ConfirmDialog;
import cleaner.app.main.ui.LoadingDialog;
import cleaner.app.main.ui.SelectIcons;
import cleaner.app.main.ui.ViewMode;
import cleaner.app.main.ui.adapter.JunkItemAdapter;
import cleaner.app.main.ui.databinding.ActivityItemSelectBinding;
import cleaner.app.main.ui.state.StateHolder;
import app.codec3.StringDecoder;

public final class ItemSelectActivity extends BaseBindingActivity<ActivityItemSelectBinding> {

    public static final String EXTRA_KEY = StringDecoder.decode("");

    public static final String EXTRA_TITLE = StringDecoder.decode("");

    public static final Companion Companion = new Companion(null);

    public JunkItemAdapter adapter;
    public JunkCleaner itemStore;

    public String key = "";
    public boolean allSelected;

    public final LoadingDialog loadingDialog = new LoadingDialog();

    public List<JunkItem> items = new ArrayList<>();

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
        BindingHelper.setup(binding);
        itemStore = ScanManager.Companion.createCache();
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
        ClickExt.setOnSingleClick$default(imageView, 0L, new BackClick(), 1, null);
        this.key = getIntent().getStringExtra(EXTRA_KEY);
        binding.titleText.setText(getIntent().getStringExtra(EXTRA_TITLE));
        StateHolder holder = ScanManager.Companion.getTask();
        Object obj;
        if (holder == null) {
            obj = null;
        } else {
            obj = holder.get();
        }
        if (obj == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        final ScanResult scanResult = ((ScanState) obj).getResult();
        Intrinsics.checkNotNullExpressionValue(scanResult, StringDecoder.decode(""));
        if (scanResult.getData() != null) {
            List<JunkGroup> data = scanResult.getData();
            Intrinsics.checkNotNull(data);
            if (!EmptyUtils.isEmpty(data)) {
                for (JunkGroup junkGroup : data) {
                    if (TextUtils.equals(junkGroup.key, this.key) && !EmptyUtils.isEmpty(junkGroup.items)) {
                        ArrayList<JunkItem> list = junkGroup.items;
                        Intrinsics.checkNotNull(list);
                        for (JunkItem junkItem : list) {
                            if (!EmptyUtils.isEmpty(junkItem.children)) {
                                ArrayList<JunkItem> list2 = junkItem.children;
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
                        ((JunkItem) it.next()).selected = ItemSelectActivity.this.allSelected;
                    }
                    JunkItemAdapter itemAdapter = ItemSelectActivity.this.adapter;
                    if (itemAdapter != null) {
                        itemAdapter.notifyDataSetChanged();
                    }
                }
                ItemSelectActivity.this.updateDeleteButton();
            }
        }
        ClickExt.setOnSingleClick$default(linearLayout, 0L, new SelectAllClick(), 1, null);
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
                    for (JunkItem junkItem : ItemSelectActivity.this.items) {
                        if (junkItem.selected) {
                            arrayList.add(junkItem);
                        }
                    }
                }
                if (!EmptyUtils.isEmpty(arrayList)) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(new ConfirmDialog.Callback() {
                        @Override
                        public void onConfirm() {
                            ItemSelectActivity.this.loadingDialog.show(ItemSelectActivity.this.getSupportFragmentManager(), "");
                            JunkCleaner cleaner = ItemSelectActivity.this.itemStore;
                            if (cleaner != null) {
                                ItemSelectActivity itemSelectActivity = ItemSelectActivity.this;
                                long scanTime = scanResult.getScanTime();
                                cleaner.clean(itemSelectActivity, scanTime, (ArrayList) arrayList,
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
                                if (activity.items.get(i).selected) {
                                    activity.items.remove(i);
                                }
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
        ClickExt.setOnSingleClick$default(textView, 0L, new DeleteClick(), 1, null);
    }

    public final void updateSelectAllState() {
        updateDeleteButton();
        if (!EmptyUtils.isEmpty(this.items)) {
            boolean z = true;
            for (JunkItem junkItem : this.items) {
                if (!junkItem.selected) {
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
            while (it.hasNext() && !((JunkItem) it.next()).selected) {
            }
            requireBinding().deleteButton.setEnabled(true);
        }
    }

    public final void deleteItems(final ActivityItemSelectBinding binding, final List<JunkItem> selectItems) {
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
                StateHolder holder = ScanManager.Companion.getTask();
                Object obj;
                if (holder == null) {
                    obj = null;
                } else {
                    obj = holder.get();
                }
                if (obj == null) {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
                ScanResult task = ((ScanState) obj).getResult();
                List<JunkGroup> data = task != null ? task.getData() : null;
                ItemSelectActivity itemSelectActivity = ItemSelectActivity.this;
                List<JunkItem> list = selectItems;
                for (JunkItem junkItem : list) {
                    if (data != null) {
                        for (JunkGroup junkGroup : data) {
                            if (TextUtils.equals(junkGroup.key, itemSelectActivity.key) && !EmptyUtils.isEmpty(junkGroup.items)) {
                                ArrayList<JunkItem> list2 = junkGroup.items;
                                Intrinsics.checkNotNull(list2);
                                for (JunkItem parentItem : list2) {
                                    if (!EmptyUtils.isEmpty(parentItem.children)) {
                                        ArrayList<JunkItem> list3 = parentItem.children;
                                        if (Intrinsics.areEqual(list3 != null ? Boolean.valueOf(list3.contains(junkItem)) : null, Boolean.TRUE)) {
                                            ArrayList<JunkItem> list4 = parentItem.children;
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
