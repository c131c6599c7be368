package app.view.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;

public abstract class ItemViewBinder<T> extends BaseBindingAdapter<T, GenericViewHolder<T>> {
    public final int layoutRes;

    public ItemViewBinder(int itemId) {
        super();
        this.layoutRes = itemId;
    }

    @Override
    public GenericViewHolder<T> createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
        View view = inflater.inflate(this.layoutRes, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        return new GenericViewHolder<>(view);
    }
}
