package app.main.core.ui.list;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.SparseArrayKt;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.clean.model.ScanItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.codec3.StringDecoder;
import app.main.core.ui.ApkCleanTask;
import app.main.core.ui.adapter.AbstractCache;
import app.main.core.ui.adapter.BatteryTask;
import app.ui.screen.layout.binding.FooterBinding;
import app.media.FileSizeFormatter;
import app.filetypes.core.media.format.FileTypeDetector;

/**
 * 垃圾列表适配器（垃圾清理/扫描文件列表）。
 *
 * <p>该类继承 {@link BatteryTask}，负责将扫描到的文件 {@link ScanItem}
 * 绑定到 {@link FooterBinding} 列表项中：</p>
 *
 * <ul>
 * <li>支持多选：用 {@link #selectedPositions} 记录被勾选的 item。</li>
 * <li>支持缩略图加载：根据文件类型加载图标或文件本身。</li>
 * </ul>
 */
public final class AccountStore extends BatteryTask<ScanItem, AbstractCache<ViewBinding>> {

    /** 为 true 时隐藏每一项的勾选框。 */
    public boolean checkboxHidden;

    /** 用于 dp 转 px 的 Context。 */
    public Context appContext;

    /** 记录当前适配器中哪些位置被选中。 */
    public final SparseArray<Integer> selectedPositions;

    /** 是否有选中项发生变化时的回调（由外部 UI 响应）。 */
    public Function1<? super Boolean, Unit> onSelectionChanged;

    /** 全选/取消全选发生变化时的回调。 */
    public Function1<? super Boolean, Unit> onAllSelectedChanged;

    public AccountStore(Context appContext, Function1<? super Boolean, Unit> selectionChanged, Function1<? super Boolean, Unit> allSelectedChanged) {
        super(appContext);
        Intrinsics.checkNotNullParameter(appContext, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(selectionChanged, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(allSelectedChanged, StringDecoder.decode(""));
        this.appContext = appContext;
        this.onSelectionChanged = selectionChanged;
        this.onAllSelectedChanged = allSelectedChanged;
        this.selectedPositions = new SparseArray<>();
    }

    public final void setSelectAll(boolean z10) {
        this.selectedPositions.clear();
        if (z10) {
            int size = getItems().size() - 1;
            if (size >= 0) {
                int i10 = 0;
                while (true) {
                    int i11 = i10 + 1;
                    this.selectedPositions.put(i10, Integer.valueOf(i10));
                    if (i11 > size) {
                        break;
                    } else {
                        i10 = i11;
                    }
                }
            }
        } else {
            this.selectedPositions.clear();
        }
        if (isNoneSelected()) {
            this.onSelectionChanged.invoke(Boolean.FALSE);
        } else {
            this.onSelectionChanged.invoke(Boolean.TRUE);
        }
        notifyDataSetChanged();
    }

    public final int dpToPx(Context context, float f10) {
        return (int) ((f10 * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public final Function1<Boolean, Unit> getOnAllSelectedChanged() {
        return (Function1<Boolean, Unit>) this.onAllSelectedChanged;
    }

    public final Function1<Boolean, Unit> getOnSelectionChanged() {
        return (Function1<Boolean, Unit>) this.onSelectionChanged;
    }

    public final long getSelectedSize() {
        long j10 = 0L;
        Iterator<Integer> it = SparseArrayKt.keyIterator(this.selectedPositions);
        while (it.hasNext()) {
            ScanItem scanItem = getItem(it.next().intValue());
            j10 += scanItem == null ? 0L : scanItem.getSize();
        }
        return j10;
    }

    public final ArrayList<ScanItem> getSelectedItems() {
        ArrayList<ScanItem> arrayList = new ArrayList<>();
        Iterator<Integer> it = SparseArrayKt.keyIterator(this.selectedPositions);
        while (it.hasNext()) {
            int intValue = it.next().intValue();
            if (getItems().size() > intValue) {
                arrayList.add(getItems().get(intValue));
            }
        }
        return arrayList;
    }

    public final boolean isAllSelected() {
        return this.selectedPositions.size() == getItems().size();
    }

    public final boolean isSelected(int i10) {
        return this.selectedPositions.get(i10) != null;
    }

    public final boolean toggleSelection(int i10) {
        if (isSelected(i10)) {
            this.selectedPositions.remove(i10);
            return false;
        }
        this.selectedPositions.put(i10, Integer.valueOf(i10));
        return true;
    }

    public final void removeSelection(int i10) {
        this.selectedPositions.remove(i10);
    }

    @Override
    public void bindItem(AbstractCache<ViewBinding> abstractCache, int i10) {
        Intrinsics.checkNotNullParameter(abstractCache, StringDecoder.decode(""));
        final FooterBinding footerBinding = (FooterBinding) abstractCache.getBinding();
        footerBinding.checkBox.setOnCheckedChangeListener(null);
        if (this.checkboxHidden) {
            footerBinding.checkBox.setVisibility(View.GONE);
        } else {
            footerBinding.checkBox.setVisibility(View.VISIBLE);
            footerBinding.checkBox.setChecked(this.selectedPositions.get(i10) != null);
        }
        footerBinding.checkBox.setOnCheckedChangeListener((compoundButton, z10) -> {
            if (z10) {
                this.selectedPositions.put(i10, Integer.valueOf(i10));
            } else {
                this.selectedPositions.remove(i10);
            }
            if (isNoneSelected()) {
                getOnSelectionChanged().invoke(Boolean.FALSE);
                getOnAllSelectedChanged().invoke(Boolean.FALSE);
                return;
            }
            if (isAllSelected()) {
                getOnAllSelectedChanged().invoke(Boolean.TRUE);
            } else {
                getOnAllSelectedChanged().invoke(Boolean.FALSE);
            }
            getOnSelectionChanged().invoke(Boolean.TRUE);
        });
        footerBinding.titleText.setText(getItem(i10) == null ? null : getItem(i10).getName());
        footerBinding.sizeText.setText(getItem(i10) == null ? null : FileSizeFormatter.INSTANCE.format(getItem(i10).getSize()));
        footerBinding.pathText.setText(getItem(i10) == null ? null : getItem(i10).getPath());
        CharSequence timeText;
        if ((getItem(i10) == null ? 0L : getItem(i10).getLastModified()) <= 0) {
            timeText = getContext().getString(ApkCleanTask.timeUnset);
        } else {
            Calendar calendar = Calendar.getInstance();
            ScanItem dateItem = getItem(i10);
            calendar.setTime(new Date(dateItem != null ? dateItem.getLastModified() : 0L));
            // Calendar 的月份从 0 开始
            timeText = new StringBuilder().append(calendar.get(1)).append(getContext().getString(ApkCleanTask.yearUnit)).append(calendar.get(2) + 1).append(getContext().getString(ApkCleanTask.monthUnit)).append(calendar.get(5)).append(getContext().getString(ApkCleanTask.dayUnit));
        }
        footerBinding.timeText.setText(timeText);
        int startIndex = 0;
        String path = getItem(i10) == null ? null : getItem(i10).getPath();
        if (path != null) {
            startIndex = StringsKt.indexOf(path, StringDecoder.decode(""), 0, false);
        }
        String str;
        if (startIndex > 0) {
            ScanItem pathItem = getItem(i10);
            String fullPath = pathItem != null ? pathItem.getPath() : null;
            if (fullPath != null) {
                str = fullPath.substring(startIndex);
                Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(""));
            } else {
                str = null;
            }
        } else {
            str = "";
        }
        int iconRes = FileTypeDetector.INSTANCE.getTypeRes(str != null ? str : "");
        footerBinding.placeholder.setVisibility(View.GONE);
        RequestBuilder requestBuilder;
        MultiTransformation scanCallbacks;
        if (iconRes > 0) {
            requestBuilder = Glide.with(getContext()).load(iconRes);
            scanCallbacks = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dpToPx(this.appContext, 8.0f)));
        } else {
            // 返回 -2 时额外显示 placeholder
            if (iconRes == -2) {
                footerBinding.placeholder.setVisibility(View.VISIBLE);
            }
            requestBuilder = Glide.with(getContext()).load(getItem(i10) == null ? null : getItem(i10).getPath());
            scanCallbacks = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dpToPx(this.appContext, 8.0f)));
        }
        ((RequestBuilder) requestBuilder.transform(scanCallbacks)).into(footerBinding.imageView);
        footerBinding.getRoot().setOnClickListener((view) -> {
            BatteryTask.OnItemClickListener listener = getListener();
            if (listener == null) {
                return;
            }
            listener.onItemClick(abstractCache, i10);
        });
    }

    @Override
    public AbstractCache<ViewBinding> createItemHolder(ViewGroup parent, int i10) {
        FooterBinding inflate = FooterBinding.inflate(getInflater(), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return new AbstractCache<>(inflate);
    }

    public final boolean isNoneSelected() {
        return this.selectedPositions.size() == 0;
    }

}
