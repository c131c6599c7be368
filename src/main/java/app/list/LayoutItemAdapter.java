package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;

public abstract class LayoutItemAdapter<T> extends ListAdapterBase<T, ItemViewHolder<T>> {
    public final int layoutRes;

    public LayoutItemAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public ItemViewHolder<T> createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
        View view = inflater.inflate(layoutRes, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        return new ItemViewHolder<>(view);
    }
}
