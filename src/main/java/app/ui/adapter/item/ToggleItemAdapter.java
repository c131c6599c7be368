package app.ui.adapter.item;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.obtadex.res.ResIdsA;
import app.obtadex.res.ResIdsMain;
import model.CheckedItem;
import app.obtadex.res.popup.ItemListHelper;
import app.codec3.StringDecoder;
import app.util.toast.FileSizeFormatter;

public final class ToggleItemAdapter extends BaseQuickAdapter<CheckedItem, BaseViewHolder> {
    public final Function1<Boolean, Unit> onCheckedChange;

    public ToggleItemAdapter(Function1<? super Boolean, Unit> callback) {
        super(ResIdsA.ITEM_LAYOUT, null);
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
        this.onCheckedChange = (Function1<Boolean, Unit>) callback;
    }

    public static final void onCheckBoxClick(Ref.BooleanRef isChecked, CheckBox box, CheckedItem item, ToggleItemAdapter toggleItemAdapter, View view) {
        Intrinsics.checkNotNullParameter(isChecked, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(toggleItemAdapter, StringDecoder.decode(""));
        isChecked.element = box.isChecked();
        item.setChecked(isChecked.element);
        toggleItemAdapter.onCheckedChange.invoke(isChecked.element);
    }

    @Override
    public void convert(BaseViewHolder holder, CheckedItem item) {
        int iconIndex;
        String substring;
        String nameSubstring;
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        String path = item.getItem().getPath();
        if (path == null) {
            iconIndex = 0;
        } else {
            iconIndex = StringsKt.indexOf(path, StringDecoder.decode(""), 0, false);
        }
        String path2 = item.getItem().getPath();
        String str = "";
        if (path2 == null || (substring = path2.substring(iconIndex + 1)) == null) {
            substring = "";
        }
        ImageView imageView = (ImageView) holder.getViewOrNull(ResIdsMain.ICON);
        if (imageView != null) {
            imageView.setImageResource(ItemListHelper.INSTANCE.fileType(substring));
        }
        String path3 = item.getItem().getPath();
        int nameIndex = path3 == null ? 0 : StringsKt.indexOf(path3, StringDecoder.decode(""), 0, false);
        String path4 = item.getItem().getPath();
        if (path4 != null && (nameSubstring = path4.substring(nameIndex + 1)) != null) {
            str = nameSubstring;
        }
        TextView nameView = (TextView) holder.getViewOrNull(ResIdsMain.NAME);
        if (nameView != null) {
            nameView.setText(str);
        }
        TextView dateView = (TextView) holder.getViewOrNull(ResIdsMain.DATE);
        if (dateView != null) {
            dateView.setText(new SimpleDateFormat(StringDecoder.decode("")).format(Long.valueOf(item.getItem().getLastModified())));
        }
        TextView pathView = (TextView) holder.getViewOrNull(ResIdsMain.PATH);
        if (pathView != null) {
            pathView.setText(item.getItem().getPath());
        }
        TextView sizeView = (TextView) holder.getViewOrNull(ResIdsMain.SIZE);
        if (sizeView != null) {
            sizeView.setText(FileSizeFormatter.formatSize(item.getItem().getSize()));
        }
        final CheckBox checkBox = (CheckBox) holder.getViewOrNull(ResIdsMain.CHECK);
        if (checkBox != null) {
            checkBox.setChecked(item.isChecked());
        }
        final Ref.BooleanRef booleanRef = new Ref.BooleanRef();
        if (checkBox != null) {
            checkBox.setOnClickListener(v -> {
                onCheckBoxClick(booleanRef, checkBox, item, this, v);
            });
        }
    }
}
