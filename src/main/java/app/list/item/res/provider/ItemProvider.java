package app.list.item.res.provider;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.list.item.res.LayoutIds;
import app.list.item.res.StringIds;
import app.list.item.res.ViewIds;
import app.codec3.StringDecoder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import defPackage.CheckIconView;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ItemProvider extends BaseNodeProvider {
    public final Lazy indentWidth = LazyKt.lazy(new Function0<Integer>() {
        @Override
        public Integer invoke() {
            return Integer.valueOf(getContext().getResources().getDimensionPixelSize(StringIds.INDENT_WIDTH));
        }
    });

    public final int getIndentWidth() {
        return ((Number) this.indentWidth.getValue()).intValue();
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_section;
    }

    public final void setIndent(View view, int level) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) layoutParams;
        layoutParams2.setMarginStart(getIndentWidth() * level);
        view.setLayoutParams(layoutParams2);
    }

    public final void bindCheck(BaseViewHolder helper, BaseNode item) {
        StorageItem storageItem = (StorageItem) item;
        CheckIconView checkView = (CheckIconView) helper.getView(ViewIds.checkIconId);
        checkView.setCheckIconSize(false, storageItem.getSection().getCheckWidth(), storageItem.getSection().getCheckHeight());
        checkView.setIsCheck(storageItem.isEnabled());
    }

    public final void bindImage(BaseViewHolder helper, StorageItem item) {
        ImageView imageView = (ImageView) helper.getView(ViewIds.imageId);
        int i = 8;
        if (ItemStateUtils.hasLink(item)) {
            String url = item.getSection().getUrl();
            Glide.with(getContext())
                    .load(url).into(imageView);
            i = 0;
        }
        imageView.setVisibility(i);
    }

    public final void bindSummary(BaseViewHolder helper, StorageItem item) {
        TextView textView = (TextView) helper.getView(ViewIds.summaryId);
        int i = 8;
        if (ItemStateUtils.isEmptyState(item)) {
            textView.setText(item.getTitle());
            i = 0;
        }
        textView.setVisibility(i);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        String url;
        String url2;
        Intrinsics.checkNotNullParameter(helper, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        StorageItem storageItem = (StorageItem) item;
        String str = storageItem.getTitle();
        if (storageItem.getSection().isAltEnabled()) {
            if (!TextUtils.isEmpty(storageItem.getSection().getUrl())) {
                url2 = storageItem.getSection().getUrl();
                if (url2 != null) {
                    str = url2;
                } else {
                    str = "";
                }
            } else if (!TextUtils.isEmpty(storageItem.getSection().getBackupUrl())) {
                url = storageItem.getSection().getBackupUrl();
                if (url == null) {
                    url = "";
                }
                str = url;
            }
        }
        helper.setText(ViewIds.title, str);
        bindCheck(helper, item);
        View view = helper.getView(ViewIds.indentViewId);
        setIndent(view, storageItem.getType());
        bindImage(helper, storageItem);
        bindSummary(helper, storageItem);
        View view2 = helper.getView(ViewIds.arrowId);
        // The arrow is shown only for items that have children.
        Collection children = item.getChildNode();
        int i;
        if (Intrinsics.areEqual((Object) (children != null ? Boolean.valueOf(!children.isEmpty()) : null), (Object) Boolean.TRUE)) {
            i = 0;
        } else {
            i = 8;
        }
        view2.setVisibility(i);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(helper, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(payloads, StringDecoder.decode(""));
        if (payloads.contains(StringDecoder.decode(""))) {
            bindCheck(helper, item);
        } else {
            convert(helper, item);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        Intrinsics.checkNotNullParameter(helper, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(data, StringDecoder.decode(""));
        // Only items with children react to a click.
        Collection children = data.getChildNode();
        if (Intrinsics.areEqual((Object) (children != null ? Boolean.valueOf(!children.isEmpty()) : null), (Object) Boolean.TRUE)) {
            BaseNodeAdapter adapter = getAdapter();
            if (adapter != null) {
                adapter.expandOrCollapse(position, true, true, null);
            }
            ImageView imageView = (ImageView) helper.getView(ViewIds.arrowId);
        }
    }
}
