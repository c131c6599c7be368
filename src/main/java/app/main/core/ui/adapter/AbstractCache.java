package app.main.core.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;

/**
 * RecyclerView 泛型 ViewHolder。
 *
 * <p>作用：
 * 保存某个 item 对应的 ViewBinding，让 adapter 可以在 onBindViewHolder 中直接拿到各个控件。</p>
 */
public final class AbstractCache<V extends ViewBinding> extends RecyclerView.ViewHolder {

    /** 当前 item 的视图绑定对象。 */
    public V binding;

    public AbstractCache(V v) {
        super(v.getRoot());
        Intrinsics.checkNotNullParameter(v, StringDecoder.decode(""));
        this.binding = v;
    }

    public final V getBinding() {
        return binding;
    }

}
