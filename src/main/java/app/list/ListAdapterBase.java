package app.list;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.drakeet.multitype.ItemViewBinder;

import app.codec3.StringDecoder;

public abstract class ListAdapterBase<T, VH extends ItemViewHolder<T>> extends ItemViewBinder<T, VH> {
    public static final void notifyHolderCreated(ListAdapterBase adapter, ItemViewHolder vh) {
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(vh, StringDecoder.decode(""));
    }

    public void onHolderCreated(VH holder) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
    }

    @Override
    public VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
        VH vh = (VH) createViewHolder(inflater, parent);
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            onHolderCreated(vh);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> {
                notifyHolderCreated(ListAdapterBase.this, vh);
            });
        }
        return vh;
    }

    public abstract VH createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup);

    @Override
    public void onBindViewHolder(VH holder, T item, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(payloads, StringDecoder.decode(""));
        holder.bind(item);
        super.onBindViewHolder(holder, item, (List) payloads);
    }
}
