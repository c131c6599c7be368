/*
 * Gives typed access to a cover item layout: a rounded relative root holding a cover image, a
 * round button and a title. bind checks the children in the order cover, button, title and stops
 * at the first absent one. inflate only produces the tree and hands its root to bind. Each field
 * is set once in the constructor.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

import app.heater.ui.LayoutIds;
import app.heater.ui.ViewIds;
import app.codec3.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class ItemCoverBinding implements ViewBinding {
	public final QMUIRoundRelativeLayout root;

	public final RoundedImageView coverView;

	public final QMUIRoundButton button;

	public final TextView titleView;

	public ItemCoverBinding(final QMUIRoundRelativeLayout root, final RoundedImageView coverView, final QMUIRoundButton button, final TextView titleView) {
		this.root = root;
		this.coverView = coverView;
		this.button = button;
		this.titleView = titleView;
	}

	@Override
	public QMUIRoundRelativeLayout getRoot() {
		return this.root;
	}

	/**
	 * Attach is passed as false so the inflater returns the item root itself. The parent receives
	 * it through addView only when attachToParent is true.
	 */
	public static ItemCoverBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
		final View view = inflater.inflate(LayoutIds.itemCoverLayoutId, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public static ItemCoverBinding bind(final View rootView) {
		final RoundedImageView coverView = rootView.findViewById(ViewIds.coverId);
		if (coverView != null) {
			final QMUIRoundButton button = rootView.findViewById(ViewIds.buttonId);
			if (button != null) {
				final TextView titleView = rootView.findViewById(ViewIds.titleId);
				if (titleView != null) {
					// Reached only after all three lookups succeed. The cast requires the root to
					// be a QMUIRoundRelativeLayout.
					return new ItemCoverBinding((QMUIRoundRelativeLayout) rootView, coverView, button, titleView);
				}
			}
		}
		// The missing id is worked out again after the fact. No cover gives coverId. Otherwise the
		// button is fetched a second time, and its absence gives buttonId, leaving titleId as the
		// only remaining cause.
		throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(rootView.getResources().getResourceName(coverView == null? ViewIds.coverId : (rootView.findViewById(ViewIds.buttonId) == null? ViewIds.buttonId :ViewIds.titleId))));
	}

	/**
	 * Detached variant: with a null parent and false, no addView call is made and the returned
	 * root has no parent.
	 */
	public static ItemCoverBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
}
