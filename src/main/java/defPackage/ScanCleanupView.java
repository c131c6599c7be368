package defPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import app.adapter.ScanDataNodeRvAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;

import app.list.item.res.ViewIds;
import app.list.item.res.ActivityBinder;
import app.list.item.res.provider.StorageSection;
import app.list.item.res.provider.StorageItem;
import app.list.item.res.provider.BaseItem;
import app.list.item.res.provider.CacheManageFragment;
import app.codec3.StringDecoder;
import app.list.item.res.provider.FileSizeFormatter;

public final class ScanCleanupView extends LinearLayout {
    public RecyclerView recyclerView;
    public Button cleanButton;
    public final ScanDataNodeRvAdapter adapter;
    public final String defaultText;
    public String summaryText;
    public Function1<? super Long, Unit> onAllCheckData;

    public final Function1<Long, Unit> getOnAllCheckData() {
        return (Function1<Long, Unit>) this.onAllCheckData;
    }

    public final void setOnAllCheckData(Function1<? super Long, Unit> transform) {
        this.onAllCheckData = transform;
    }

    public Function1<? super String, Unit> onGetScanData;

    public final Function1<String, Unit> getOnGetScanData() {
        return (Function1<String, Unit>) this.onGetScanData;
    }

    public final void setOnGetScanData(Function1<? super String, Unit> transform) {
        this.onGetScanData = transform;
    }


    public Function0<Unit> onCleanup;
    public BaseItem scanType;

    public ScanCleanupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new ScanDataNodeRvAdapter();
        defaultText = StringDecoder.decode("");
        summaryText = "";
        View inflatedView = View.inflate(context, ActivityBinder.layoutScanCleanup, this);
        Intrinsics.checkNotNullExpressionValue(inflatedView, StringDecoder.decode(""));
        bindViews(inflatedView);
    }

    public final void setScanType(BaseItem type) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
        scanType = type;
    }

    public final void setOnCleanup(Function0<Unit> action) {
        onCleanup = action;
    }

    public final void invokeCleanup() {
        Function0<Unit> action = onCleanup;
        if (action != null) {
            action.invoke();
        }
    }

    public final void bindViews(View root) {
        View recyclerView = root.findViewById(ViewIds.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, StringDecoder.decode(""));
        this.recyclerView = (RecyclerView) recyclerView;
        View cleanButton = root.findViewById(ViewIds.cleanButton);
        Intrinsics.checkNotNullExpressionValue(cleanButton, StringDecoder.decode(""));
        this.cleanButton = (Button) cleanButton;
        adapter.setOnItemChildClickListener((holder, view, pos) -> onChildClick(this, holder, view, pos));
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        recyclerView3.setAdapter(adapter);
        Button button = this.cleanButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        button.setText(defaultText);
        Button clickTarget = this.cleanButton;
        if (clickTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        clickTarget.setOnClickListener(v -> onCleanClick(this, v));
    }

    public final void setData(ArrayList<JunkGroup> allGroups) {
        if (allGroups != null && !allGroups.isEmpty()) {
            ArrayList<JunkGroup> allGroups2 = new ArrayList<>(allGroups);
            List<BaseNode> nodes = CacheManageFragment.INSTANCE.buildItems(allGroups2);
            ListIterator<BaseNode> iterator = nodes.listIterator();
            // Groups with either of these two keys are left out of the list
            while (iterator.hasNext()) {
                StorageSection section = (StorageSection) iterator.next();
                if (Intrinsics.areEqual(section.getGroup().getKey(), StringDecoder.decode(""))) {
                    iterator.remove();
                }
                if (Intrinsics.areEqual(section.getGroup().getKey(), StringDecoder.decode(""))) {
                    iterator.remove();
                }
            }
            adapter.setList(nodes);
        } else {
            adapter.setList(CollectionsKt.emptyList());
        }
        updateSummary();
    }

    public final void toggleItem(BaseNode node) {
        if (node instanceof StorageSection) {
            return;
        }
        if (!(node instanceof StorageItem)) {
            return;
        }
        StorageItem item = (StorageItem) node;
        item.setEnabled(!item.isEnabled());
        item.getItem().setSize(item.isEnabled() ? item.getItem().getSizeTotal() : 0L);
        List<BaseNode> children = node.getChildNode();
        if (children != null && !children.isEmpty()) {
            boolean enabled = item.isEnabled();
            List<BaseNode> childList = node.getChildNode();
            Intrinsics.checkNotNull(childList);
            setChildrenEnabled(enabled, childList);
        }
        updateSizes(item.getParent());
        adapter.notifyItemRangeChanged(0, adapter.getData().size(), StringDecoder.decode(""));
        updateSummary();
    }

    public final void setChildrenEnabled(boolean enabled, List<BaseNode> nodes) {
        for (BaseNode node : nodes) {
            if (node instanceof StorageItem) {
                StorageItem item = (StorageItem) node;
                item.setEnabled(enabled);
                item.getItem().setSize(enabled ? item.getItem().getSizeTotal() : 0L);
                List<BaseNode> children = node.getChildNode();
                if (children != null && !children.isEmpty()) {
                    List<BaseNode> childList = node.getChildNode();
                    Intrinsics.checkNotNull(childList);
                    setChildrenEnabled(enabled, childList);
                }
            }
        }
    }

    // Recomputes the size and check state of a node from its children, then walks up to the parent
    public final void updateSizes(BaseNode node) {
        boolean allEnabled;
        long sum = 0L;
        if (node instanceof StorageItem) {
            // Checked unless some child item is unchecked
            allEnabled = true;
            List<BaseNode> children = node.getChildNode();
            if (children != null) {
                for (BaseNode child : children) {
                    if (child instanceof StorageItem && !((StorageItem) child).isEnabled()) {
                        allEnabled = false;
                        break;
                    }
                }
            }

            StorageItem item = (StorageItem) node;
            Iterable<ScanItem> subItems = item.getItem().getChildren();
            if (subItems != null) {
                for (ScanItem subItem : subItems) {
                    sum += subItem.getSize();
                }
            }
            item.getItem().setSize(sum);
            item.setEnabled(allEnabled);
            updateSizes(item.getParent());
        } else {
            if (node instanceof StorageSection) {
                StorageSection section = (StorageSection) node;
                Iterable<ScanItem> items = section.getGroup().getItems();
                if (items != null) {
                    for (ScanItem groupItem : items) {
                        sum += groupItem.getSize();
                    }
                }
                section.getGroup().setTotalSize(sum);
                allEnabled = true;
                List<BaseNode> children = node.getChildNode();
                if (children != null) {
                    for (BaseNode child : children) {
                        if (child instanceof StorageItem && !((StorageItem) child).isEnabled()) {
                            allEnabled = false;
                            break;
                        }
                    }
                }
                section.setChecked(allEnabled);
            }
        }
    }

    public final void requestCleanup() {
        invokeCleanup();
    }

    public final void updateSummary() {
        long totalSize = 0;
        boolean anySelected = false;
        for (BaseNode node : adapter.getData()) {
            if (node instanceof StorageSection) {
                totalSize += ((StorageSection) node).getGroup().getTotalSize();
                if (((StorageSection) node).getGroup().isAllSelected()) {
                    anySelected = true;
                }
            }
        }
        // The button keeps its default text until something is selected
        if (anySelected || totalSize > 0) {
            String size = FileSizeFormatter.INSTANCE.formatSize(totalSize, 2);
            this.summaryText = StringDecoder.decode("") + size + StringDecoder.decode("");
            Button button = cleanButton;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            button.setText(summaryText);
        } else {
            this.summaryText = "";
            Button button = cleanButton;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            button.setText(defaultText);
        }
        Function1<? super Long, Unit> transform = onAllCheckData;
        if (transform != null) {
            transform.invoke(totalSize);
        }
        Function1<? super String, Unit> transform2 = onGetScanData;
        if (transform2 != null) {
            transform2.invoke(summaryText);
        }
    }

    public static final void onChildClick(ScanCleanupView cleanupView, BaseQuickAdapter source, View view, int pos) {
        Intrinsics.checkNotNullParameter(cleanupView, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(source, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        if (view.getId() == ViewIds.checkBox) {
            cleanupView.toggleItem((BaseNode) cleanupView.adapter.getData().get(pos));
        }
    }

    public static final void onCleanClick(ScanCleanupView cleanupView, View v) {
        Intrinsics.checkNotNullParameter(cleanupView, StringDecoder.decode(""));
        Button button = cleanupView.cleanButton;
        if (button != null) {
            if (!Intrinsics.areEqual(button.getText(), cleanupView.defaultText)) {
                cleanupView.requestCleanup();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        throw null;
    }
}
