package app.list;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;

public class ItemViewHolder<T> extends RecyclerView.ViewHolder {
    public final Lazy viewCache;
    public T item;

    public ItemViewHolder(View view) {
        super(view);
        this.viewCache = LazyKt.lazy(new Function0<SparseArray<View>>() {
            @Override
            public SparseArray<View> invoke() {
                return new SparseArray<>();
            }
        });
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
    }

    public final SparseArray<View> views() {
        return (SparseArray) viewCache.getValue();
    }

    public void bind(T item2) {
        item = item2;
    }

    public final <T extends View> T findOptionalView(int id) {
        T view = (T) views().get(id);
        if (view == null) {
            view = (T) itemView.findViewById(id);
            if (view != null) {
                views().put(id, view);
            }
        }
        return view;
    }

    public final <T extends View> T findView(int id) {
        T view = (T) findOptionalView(id);
        Intrinsics.checkNotNull(view);
        return view;
    }

    public Context context() {
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
        return context;
    }
}
