/*
 * Binds a list of VipGoods into purchase rows, highlighting the row at selectedPosition and, when
 * the selected flag is on, using an alternate color and background scheme. Both setters store
 * their value and then redraw every row, so convert reads the current state each time it runs. For
 * each row, convert fills the name, price, original price, every-price and tag from the goods and
 * its optional extra. It strikes through the original price when the extra's underline value
 * matches a fixed string. For trial goods it hides the extra views and moves the price within the
 * parent.
 */
package app.base.core.main.iap;

import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import trade.cleanup.matrices.paidguide.api.GoodsExtra;
import trade.cleanup.matrices.paidguide.api.VipGoods;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.common.codec.support.ResIdsA;
import app.common.codec.support.ResIdsF;
import app.common.codec.support.ResIdsG;
import app.common.codec.support.ResIdsC;
import app.codec3.StringDecoder;

public final class GoodsAdapter extends BaseQuickAdapter<VipGoods, BaseViewHolder> {

    /**
     * Adapter position of the highlighted row, compared against each holder's adapter position in
     * convert, so a value outside the list highlights no row.
     */
    public int selectedPosition = 0;

    /**
     * When true, every row takes the *_SELECTED backgrounds and the alternate text colors; it is
     * independent of which row is highlighted.
     */
    public boolean selected;

    /**
     * Delegates with mask 1, so the default position 0 is used and the first row starts
     * highlighted.
     */
    public GoodsAdapter() {
        this(0, 1, null);
    }

    public GoodsAdapter(int selectedPosition) {
        // Every row inflates ResIdsF.ITEM_LAYOUT, and null is passed as the initial data.
        super(ResIdsF.ITEM_LAYOUT, null);
        this.selectedPosition = selectedPosition;
    }

    // Bit 0 of the mask selects the default position 0
    public GoodsAdapter(int selectedPosition, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0 : selectedPosition);
    }

    /**
     * Redraws the whole list, so both the previously highlighted row and the new one are rebound.
     */
    public final void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, VipGoods vipGoods) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode("CwMJBQsH"));
        Intrinsics.checkNotNullParameter(vipGoods, StringDecoder.decode("ChgADA=="));
        ((ConstraintLayout) holder.getView(ResIdsG.ITEM_ROOT)).setBackgroundResource(selectedPosition == holder.getAdapterPosition() ? selected ? ResIdsC.BG_ACTIVE_SELECTED : ResIdsC.BG_ACTIVE : selected ? ResIdsC.BG_IDLE_SELECTED : ResIdsC.BG_IDLE);
        // Sets the tag, original price, every-price and name colors for the alternate scheme; with
        // selected false this block is skipped and no colors are set here.
        if (selected) {
            TextView textView = (TextView) holder.getView(ResIdsG.ITEM_TAG);
            textView.setBackgroundResource(ResIdsC.TAG_BG);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), ResIdsA.TAG_COLOR));
            TextView textView1 = (TextView) holder.getView(ResIdsG.ITEM_ORI_PRICE);
            textView1.setTextColor(ContextCompat.getColor(textView1.getContext(), ResIdsA.COLOR_GRAY));
            TextView textView2 = (TextView) holder.getView(ResIdsG.ITEM_EVERY_PRICE);
            textView2.setTextColor(ContextCompat.getColor(textView2.getContext(), ResIdsA.COLOR_RED));
            textView2.setBackgroundResource(ResIdsC.TAG_BG_ALT);
            TextView textView3 = (TextView) holder.getView(ResIdsG.ITEM_NAME);
            textView3.setTextColor(ContextCompat.getColor(textView3.getContext(), ResIdsA.COLOR_RED));
        }

        ((TextView) holder.getView(ResIdsG.ITEM_NAME)).setText(vipGoods.getGoodsName());

        ((TextView) holder.getView(ResIdsG.ITEM_PRICE)).setText(vipGoods.getPrice());
        ((TextView) holder.getView(ResIdsG.ITEM_ORI_PRICE)).setText(vipGoods.getOriPrice());
        TextView everyPriceView = (TextView) holder.getView(ResIdsG.ITEM_EVERY_PRICE);
        GoodsExtra extra = vipGoods.getExtra();
        // Both a missing extra and a null every-price give an empty string, so the view is cleared
        // instead of keeping text from a recycled row.
        String everyPrice = extra == null ? null : extra.getEveryPrice();
        everyPriceView.setText(everyPrice == null ? "" : everyPrice);
        TextView tagView = (TextView) holder.getView(ResIdsG.ITEM_TAG);
        GoodsExtra tagExtra = vipGoods.getExtra();
        String tag = tagExtra == null ? null : tagExtra.getTag();
        tagView.setText(tag == null ? "" : tag);
        // setFlags replaces all of the paint's flags, so the original price ends up with only the
        // strike-through flag or with no flags at all.
        TextPaint paint = ((TextView) holder.getView(ResIdsG.ITEM_ORI_PRICE)).getPaint();
        if (paint != null) {
            GoodsExtra underLineExtra = vipGoods.getExtra();
            paint.setFlags(Intrinsics.areEqual(underLineExtra == null ? null : underLineExtra.getUnderLine(), StringDecoder.decode("Ug==")) ? Paint.STRIKE_THRU_TEXT_FLAG : 0);
        }

        // isTrial is an int; only the value 1 counts as trial, and any other value takes the else
        // branch.
        if (vipGoods.isTrial() == 1) {
            ViewGroup.LayoutParams layoutParams = ((TextView) holder.getView(ResIdsG.ITEM_PRICE)).getLayoutParams();
            // If the price view is not inside a ConstraintLayout, the constraint edits are skipped
            // but the three views are still hidden.
            ConstraintLayout.LayoutParams constraintLayout = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
            if (constraintLayout != null) {
                // 0 is ConstraintLayout's parent id, so these four constraints tie the price to
                // the parent on every side, and a bias of 0.7 places it 70% of the way down.
                constraintLayout.topToTop = 0;
            }
            if (constraintLayout != null) {
                constraintLayout.bottomToBottom = 0;
            }
            if (constraintLayout != null) {
                constraintLayout.startToStart = 0;
            }
            if (constraintLayout != null) {
                constraintLayout.endToEnd = 0;
            }
            if (constraintLayout != null) {
                constraintLayout.verticalBias = 0.7f;
            }
            ((TextView) holder.getView(ResIdsG.ITEM_TAG)).setVisibility(View.GONE);
            ((TextView) holder.getView(ResIdsG.ITEM_ORI_PRICE)).setVisibility(View.GONE);
            ((TextView) holder.getView(ResIdsG.ITEM_EVERY_PRICE)).setVisibility(View.GONE);
        } else {
            ((TextView) holder.getView(ResIdsG.ITEM_TAG)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(ResIdsG.ITEM_ORI_PRICE)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(ResIdsG.ITEM_EVERY_PRICE)).setVisibility(View.VISIBLE);
            // The price view is constrained below ITEM_NAME (topToBottom).
            ViewGroup.LayoutParams layoutParams = ((TextView) holder.getView(ResIdsG.ITEM_PRICE)).getLayoutParams();
            ConstraintLayout.LayoutParams constraintLayout = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
            if (constraintLayout != null) {
                constraintLayout.topToBottom = ResIdsG.ITEM_NAME;
            }
        }
    }

    /**
     * Switches every row between the two color schemes by redrawing the list.
     */
    public final void setSelected(boolean boo) {
        selected = boo;
        notifyDataSetChanged();
    }
}
