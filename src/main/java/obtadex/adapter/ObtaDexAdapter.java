package obtadex.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;

import trade.cleanup.matrices.audiocleaning.bean.AudioCleanItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import obtadex.IdRes;
import obtadex.LayoutRes;
import app.obtadex.res.popup.ItemListHelper;

import app.codec3.StringDecoder;
import app.util.toast.FileSizeFormatter;

public final class ObtaDexAdapter extends BaseQuickAdapter<AudioCleanItemBean, BaseViewHolder> {
	public final Function1<Boolean, Unit> onCheckedChange;

	public ObtaDexAdapter(final Function1<? super Boolean, Unit> onCheckedChange) {
		super(LayoutRes.item, null);
		Intrinsics.checkNotNullParameter(onCheckedChange, StringDecoder.decode(""));
		this.onCheckedChange = (Function1<Boolean, Unit>) onCheckedChange;
	}

	@Override
	public void convert(
			final BaseViewHolder vh,
			final AudioCleanItemBean item) {
		Intrinsics.checkNotNullParameter(vh, StringDecoder.decode(""));
		Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
		// The icon and the name label each take the part of the path after a located separator.
		String path = item.getItem().getPath();
		int nameIndex = 0;
		int index;
		if (path == null) {
			index = 0;
		} else {
			index = StringsKt.lastIndexOf(path, StringDecoder.decode(""), StringsKt.getLastIndex(path), false);
		}
		path = item.getItem().getPath();
		String displayName = "";
		String iconKey;
		if (path != null) {
			index++;
			iconKey = path.substring(index);
			Intrinsics.checkNotNullExpressionValue(iconKey, StringDecoder.decode(""));
			if (iconKey == null) {
				iconKey = "";
			}
		} else {
			iconKey = "";
		}
		Object imageView = vh.getViewOrNull(IdRes.icon);
		if (imageView != null) {
			((ImageView)imageView).setImageResource(ItemListHelper.INSTANCE.fileType(iconKey));
		}
		path = item.getItem().getPath();
		if (path != null) {
			nameIndex = StringsKt.lastIndexOf(path, StringDecoder.decode(""), StringsKt.getLastIndex(path), false);
		}
		path = item.getItem().getPath();
		if (path != null) {
			nameIndex++;
			String name = path.substring(nameIndex);
			Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(""));
			if (name != null) {
				displayName = name;
			}
		}
		Object textView = vh.getViewOrNull(IdRes.nameText);
		if (textView != null) {
			((TextView)textView).setText(((CharSequence)displayName));
		}
		textView = vh.getViewOrNull(IdRes.dateText);
		if (textView != null) {
			SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(""));
			String dateStr = format.format(Long.valueOf(item.getItem().getLastModified()));
			((TextView)textView).setText(((CharSequence)dateStr));
		}
		textView = vh.getViewOrNull(IdRes.pathText);
		if (textView != null) {
			((TextView)textView).setText(((CharSequence)item.getItem().getPath()));
		}
		textView = vh.getViewOrNull(IdRes.sizeText);
		if (textView != null) {
			String sizeText = FileSizeFormatter.formatSize(item.getItem().getSize());
			((TextView)textView).setText(((CharSequence)sizeText));
		}
		Object checkBoxView = vh.getViewOrNull(IdRes.checkBox);
		if (checkBoxView != null) {
			((CheckBox)checkBoxView).setChecked(item.getChose());
		}
		CheckBox checkBoxClick = (CheckBox)vh.getViewOrNull(IdRes.checkBox);
		Ref.BooleanRef isChecked = new Ref.BooleanRef();
		if(checkBoxClick != null) {
			checkBoxClick.setOnClickListener(view -> this.onItemCheckChanged(isChecked, ((CheckBox)checkBoxClick), item, this, view));
		}
	}

	public static final void onItemCheckChanged(
			final Ref.BooleanRef isChecked,
			final CheckBox checkBoxClick,
			final AudioCleanItemBean item,
			final ObtaDexAdapter adapter,
			final View v) {
		Intrinsics.checkNotNullParameter(isChecked, StringDecoder.decode(""));
		Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
		Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(""));
		isChecked.element = checkBoxClick.isChecked();
		if(isChecked.element) {
			item.setChose(true);
		} else {
			item.setChose(false);
		}
		adapter.onCheckedChange.invoke(isChecked.element);
	}
}
