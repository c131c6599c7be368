package app.ui.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import defPackage.ItemSelectActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.bumptech.glide.Glide;
import app.clean.model.ScanItem;
import app.clean.model.JunkGroup;

import app.codec3.StringDecoder;
import app.ui.binding5.ConstraintBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util.toast.FileSizeFormatter;

public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

    public final Context context;
    public final List<JunkGroup> items;

    public ItemAdapter(Context context, List<? extends JunkGroup> items) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(""));
        this.context = context;
        this.items = (List<JunkGroup>) items;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ItemAdapter.ItemViewHolder item, int position) {
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        if (!this.items.isEmpty()) {
            final JunkGroup junkGroup = items.get(position);
            ArrayList<ScanItem> arrayList = junkGroup.items;
            // Groups without scan items or without size are collapsed
            if (Intrinsics.areEqual(arrayList == null ? null : Boolean.valueOf(arrayList.isEmpty()), true) || junkGroup.totalSize == 0) {
                item.itemView.setVisibility(View.GONE);
                item.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            } else {
                item.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                item.itemView.setVisibility(View.VISIBLE);
                ArrayList<ScanItem> group = junkGroup.items;
                Intrinsics.checkNotNull(group);
                ArrayList<ScanItem> subScan = group.get(0).children;
                if (subScan != null && subScan.size() > 0) {
                    String path = subScan.get(0).path;
                    Glide.with(item.getCheck()).load(path).into(item.getCheck());
                }
            }
            item.getType().setText( StringDecoder.decode(junkGroup.groupType == 1036 ? "" : junkGroup.groupType == 1037 ? "" : ""));
            TextView size = item.getSize();
            String format = StringDecoder.decode("");
            Object[] objects = new Object[0];
            String format1 = String.format(Intrinsics.stringPlus(format, FileSizeFormatter.formatSize(junkGroup.totalSize)), Arrays.copyOf(objects, objects.length));
            Intrinsics.checkNotNullExpressionValue(format1, StringDecoder.decode(""));
            size.setText(format1);
            item.getAction().setOnClickListener(v -> {
                String key = junkGroup.key;
                Intrinsics.checkNotNullExpressionValue(key, StringDecoder.decode(""));
                ItemSelectActivity.Companion.start(ItemAdapter.this.getContext(), key, item.getType().getText().toString());
            });
        }
    }

    @Override
    public ItemAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
        ConstraintBinding binding = ConstraintBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return new ItemAdapter.ItemViewHolder(binding);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ivCheck;
        public final TextView tvType;
        public final  TextView tvSize;
        public final  TextView tvAction;

        public final TextView getAction() {
            return this.tvAction;
        }

        public final TextView getSize() {
            return this.tvSize;
        }

        public final TextView getType() {
            return this.tvType;
        }

        public final ImageView getCheck() {
            return this.ivCheck;
        }

        public ItemViewHolder(ConstraintBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));

            ImageView checkIc = binding.icon;
            Intrinsics.checkNotNullExpressionValue(checkIc, StringDecoder.decode(""));
            this.ivCheck = checkIc;
            TextView tvType = binding.title;
            Intrinsics.checkNotNullExpressionValue(tvType, StringDecoder.decode(""));
            this.tvType = tvType;
            TextView tvSize = binding.subtitle;
            Intrinsics.checkNotNullExpressionValue(tvSize, StringDecoder.decode(""));
            this.tvSize = tvSize;
            TextView tvAction = binding.footer;
            Intrinsics.checkNotNullExpressionValue(tvAction, StringDecoder.decode(""));
            this.tvAction = tvAction;
        }
    }
}
