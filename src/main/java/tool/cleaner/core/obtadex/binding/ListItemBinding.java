/*
 * Binds the views of the list_item layout to typed fields so callers reach them without repeated
 * lookups. inflate builds the layout unattached, optionally adds it to the parent, then hands the
 * root to bind. bind looks up each required child view by id in a fixed order and either
 * constructs the binding or throws with the resource name of the first id that was not found.
 */
package tool.cleaner.core.obtadex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import obtadex.IdRes;
import obtadex.LayoutRes;
import app.codec3.StringDecoder;

/**
 * ListItemBinding 类
 * 这是一个用于处理 ListItem 布局的 ViewBinding 实现。
 * 该类集中完成视图的查找，便于访问布局中的视图元素。
 */
public final class ListItemBinding implements ViewBinding {
    /**
     * Must be a ConstraintLayout, because bind casts whatever root view it receives to that type.
     */
    @NonNull
    public final ConstraintLayout rootView; // 根布局
    /**
     * Filled from the view with id header_text, not from an id matching this name.
     */
    @NonNull
    public final TextView activityName; // 标题文本
    @NonNull
    public final CheckBox binListItemCheck; // 复选框
    @NonNull
    public final ImageView binListItemCover; // 封面图像
    @NonNull
    public final TextView binListItemNameText; // 名称文本
    /**
     * Filled from item_cover, while binListItemCover comes from list_cover, so the field names do
     * not follow the ids.
     */
    @NonNull
    public final ImageView binListItemBack; // 图像视图
    @NonNull
    public final RecyclerView itemRecyclerView; // RecyclerView 用于展示列表项

    /**
     * Stores views that bind has already located and null-checked; it does no lookup or checking
     * of its own.
     */
    public ListItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView activityName,
            @NonNull ConstraintLayout block,
            @NonNull ImageView binListItemBack,
            @NonNull CheckBox binListItemCheck,
            @NonNull ImageView binListItemCover,
            @NonNull RecyclerView itemRecyclerView,
            @NonNull ConstraintLayout binListItemVideos,
            @NonNull TextView binListItemNameText
    ) {
        this.rootView = rootView;
        this.activityName = activityName;
        this.binListItemCheck = binListItemCheck;
        this.binListItemCover = binListItemCover;
        this.binListItemNameText = binListItemNameText;
        this.binListItemBack = binListItemBack;
        this.itemRecyclerView = itemRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false and added afterwards. That way the
        // parent can still resolve layout params during inflation, while bind always receives the
        // layout's own root rather than the parent that an attaching inflate would return.
        View root = inflater.inflate(LayoutRes.list_item, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true; the one-argument overload passes a null
            // parent with false, so that path never gets here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML root's layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when a lookup returns null it still holds the
        // id that failed, and the message below can name that view.
        int id = IdRes.header_text;
        TextView activityName = rootView.findViewById(id);
        if (activityName != null) {
            id = IdRes.header_layout;
            // The header_layout view must be present for binding to succeed, even though it has no
            // field of its own.
            ConstraintLayout block = rootView.findViewById(id);
            if (block != null) {
                id = IdRes.item_cover;
                ImageView binListItemBack = rootView.findViewById(id);
                if (binListItemBack != null) {
                    id = IdRes.list_check;
                    CheckBox binListItemCheck = rootView.findViewById(id);
                    if (binListItemCheck != null) {
                        id = IdRes.list_cover;
                        ImageView binListItemCover = rootView.findViewById(id);
                        if (binListItemCover != null) {
                            // 获取 RecyclerView
                            id = IdRes.recycler_view;
                            RecyclerView itemRecyclerView = rootView.findViewById(id);
                            if (itemRecyclerView != null) {
                                id = IdRes.block;
                                ConstraintLayout binListItemVideos = rootView.findViewById(id);
                                if (binListItemVideos != null) {
                                    id = IdRes.list_name_text;
                                    TextView binListItemNameText = rootView.findViewById(id);
                                    if (binListItemNameText != null) {
                                        // Reached only when all eight lookups returned non-null
                                        // views. The cast throws ClassCastException if the given
                                        // root is not a ConstraintLayout.
                                        return new ListItemBinding(
                                                (ConstraintLayout) rootView, activityName, block, binListItemBack, binListItemCheck, binListItemCover, itemRecyclerView, binListItemVideos, binListItemNameText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // 如果有缺失的资源 ID，抛出异常
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the remembered id into its full package:type/name form, which is
        // appended after the decoded prefix. For example, a layout lacking list_check reports that
        // id's resource name.
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(missingId));
    }
}
