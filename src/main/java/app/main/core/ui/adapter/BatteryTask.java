package app.main.core.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;

/**
 * 通用带点击的基础适配器（泛型 T=数据项类型，VH=ViewHolder）。
 * 负责：
 * - 管理数据列表
 * - 创建/绑定 ViewHolder
 * - 外部设置新项目并刷新
 */
public abstract class BatteryTask<T, VH extends AbstractCache<ViewBinding>> extends RecyclerView.Adapter<VH> {

    /** 适配器绑定的数据源。 */
    public final ArrayList<T> items;
    /** 用于创建 ViewHolder 时 inflate 视图。 */
    public LayoutInflater inflater;
    /** 当前适配器所在的 Context。 */
    public final Context context;
    /** 列表点击事件的统一回调入口。 */
    public OnItemClickListener listener;

    public BatteryTask(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        this.context = context;
        this.items = new ArrayList<>();
        Intrinsics.checkNotNullExpressionValue(getClass().getSimpleName(), StringDecoder.decode(""));
        Object systemService = context.getApplicationContext().getSystemService(StringDecoder.decode(""));
        if (systemService != null) {
            this.inflater = (LayoutInflater) systemService;
            return;
        }
        throw new NullPointerException(StringDecoder.decode(""));
    }

    public final T getItem(int i10) {
        int size = this.items.size();
        if (i10 < 0 || i10 >= size) {
            return null;
        }
        return this.items.get(i10);
    }

    public final Context getContext() {
        return this.context;
    }

    public final LayoutInflater getInflater() {
        return this.inflater;
    }

    public final OnItemClickListener getListener() {
        return this.listener;
    }

    public final List<T> getItems() {
        return this.items;
    }

    public final void setListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public abstract void bindItem(VH holder, int position);

    public abstract VH createItemHolder(ViewGroup viewGroup, int viewType);

    /**
     * 替换列表项，传入 null 时只清空。
     *
     * @param items
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateItems(List<? extends T> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<? extends T> objects) {
        Intrinsics.checkNotNullParameter(objects, StringDecoder.decode(""));
        this.items.clear();
        this.items.addAll(objects);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(VH v, int i10) {
        Intrinsics.checkNotNullParameter(v, StringDecoder.decode(""));
        bindItem(v, i10);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int i10) {
        Intrinsics.checkNotNullParameter(viewGroup, StringDecoder.decode(""));
        return createItemHolder(viewGroup, i10);
    }

    /**
     * 定义列表点击事件的统一入口。
     */
    public interface OnItemClickListener {

        void onItemClick(RecyclerView.ViewHolder viewHolder, int i10);

    }

}
