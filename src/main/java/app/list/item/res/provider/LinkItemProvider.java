package app.list.item.res.provider;

import android.view.View;
import android.widget.ImageView;

import app.list.item.res.LayoutIds;
import app.list.item.res.ViewIds;
import app.codec3.StringDecoder;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import defPackage.CheckIconView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LinkItemProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_link;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(helper, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(payloads, StringDecoder.decode(""));
        if (payloads.contains(StringDecoder.decode(""))) {
            StorageSection section = (StorageSection) item;
            updateCheck(helper, item);
            return;
        }
        convert(helper, item);
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        Intrinsics.checkNotNullParameter(helper, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(data, StringDecoder.decode(""));
        BaseNodeAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.expandOrCollapse(position, true, true, null);
        }
        ImageView imageView = (ImageView) helper.getView(ViewIds.arrowId);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        Intrinsics.checkNotNullParameter(helper, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        StorageSection section = (StorageSection) item;
        helper.setText(ViewIds.title, section.getTitle());
        updateCheck(helper, item);
    }

    public final void updateCheck(BaseViewHolder helper, BaseNode item) {
        StorageSection section = (StorageSection) item;
        CheckIconView checkView = (CheckIconView) helper.getView(ViewIds.checkIconId);
        checkView.setCheckIconSize(true, section.getCheckSize().getWidth(), section.getCheckSize().getHeight());
        checkView.setShowCheckIcon(false);
    }
}
