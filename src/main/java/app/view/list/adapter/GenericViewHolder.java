package app.view.list.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;

public class GenericViewHolder<T> extends RecyclerView.ViewHolder {
    public final Lazy viewCache = LazyKt.lazy(new Function0<SparseArray<View>>() {
        @Override
        public final SparseArray<View> invoke() {
            return new SparseArray<>();
        }
    });
    public T item;

    public GenericViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
    }

    public final SparseArray<View> getViews() {
        return (SparseArray<View>) this.viewCache.getValue();
    }

    public final <T extends View> T findView(int id) {
        T t = (T) getViews().get(id);
        if (t == null) {
            t = itemView.findViewById(id);
            if (t != null) {
                getViews().put(id, t);
            }
        }
        return t;
    }

    public T getItem() {
        return item;
    }

    public final <T extends View> T requireView(int id) {
        Object findView = findView(id);
        Intrinsics.checkNotNull(findView);
        return (T) findView;
    }

    public void setItem(T t) {
        item = t;
    }

    public Context getContext() {
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
        return context;
    }
}
