package app.core.core.feature.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import u917u92fu938u902u938u930.u930u917u92f.u930u932u902;

import u92fu93fu93f.u917u902u915u932u902.u930u932u902.u92cu902u93fu932.u917u93fu94du915u91fu932u94d.u917u902u915u932u902.u930u902u942u93fu91fu942u94du915u92c_2;

import u92fu93fu93f.base.core.core.BindingViewHolder;
import app.clean.model.ScanItem;

import app.ui.base.BaseRecyclerAdapter;
import app.binding.screen.row.detail.item.AvatarBinding;

/**
 * Adapter that loads each ScanItem's URI into an AvatarBinding image. A "more" view is toggled on
 * the last row.
 */
public final class AvatarAdapter extends BaseRecyclerAdapter<ScanItem, BindingViewHolder<u930u932u902>> {
    public Context context;

    public AvatarAdapter(Context context2) {
        super(context2);
        this.context = context2;
    }

    @Override
    public BindingViewHolder<u930u932u902> गूय(ViewGroup viewGroup, int i) {
        AvatarBinding binding = AvatarBinding.inflate(getLayoutInflater(), viewGroup, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void बिकूिबलग(BindingViewHolder<u930u932u902> holder, int i) {
        // Unchecked cast. Every holder must come from the creation method above, which always
        // builds an AvatarBinding.
        AvatarBinding avatarBinding = (AvatarBinding) holder.getBinding();
        final u92fu93fu93f.u917u902u915u932u902.u930u932u902.u92fu932u91f_2 requestManager = u92fu93fu93f.u917u902u915u932u902.u930u932u902.u915u93fu902u902u917u91fu92fu93f.कलगि(getContext());
        // A null item still starts a request, with null as its source, rather than skipping the
        // load.
        ScanItem scanItem = getItem(i);
        ((u92fu93fu93f.u917u902u915u932u902.u930u932u902.u92fu942_2) requestManager.कलगि(scanItem == null ? null : scanItem.getUri())).लूयूकू्टं(new u92fu93fu93f.u917u902u915u932u902.u930u932u902.u92cu902u93fu932.u930u942u942u915u92fu930u942u915u942_2<>(new u92fu93fu93f.u917u902u915u932u902.u930u932u902.u92cu902u93fu932.u917u93fu94du915u91fu932u94d.u917u902u915u932u902.u92fu942_2(), new u930u902u942u93fu91fu942u94du915u92c_2(dpToPx(this.context, 4.0f)))).लंिं(avatarBinding.imageView);
        // The overlay shows on the last item only once the list holds five or more items
        if (i == getItems().size() - 1 && getItems().size() >= 5) {
            avatarBinding.moreView.setVisibility(View.VISIBLE);
        } else {
            avatarBinding.moreView.setVisibility(View.GONE);
        }
    }

    /**
     * Adds 0.5 before truncating, which rounds positive values to the nearest pixel. For example,
     * 4 dp at density 2.625 gives 10.5 + 0.5 = 11, and at density 1.5 gives 6 + 0.5 = 6.
     */
    public final int dpToPx(Context context2, float f) {
        return (int) ((context2.getResources().getDisplayMetrics().density * f) + 0.5f);
    }
}
