/*
 * Binds a rounded card layout to its cover image and title text, so callers reach both through
 * final fields. Inflation ends in bind, which looks up the cover, then the title, and builds the
 * holder only when both exist.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

import app.heater.ui.LayoutIds;
import app.heater.ui.ViewIds;
import app.codec3.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding implements ViewBinding {
	public final QMUIRoundRelativeLayout root;

	public final RoundedImageView coverView;

	public final TextView titleView;

	public ImageCardBinding(final QMUIRoundRelativeLayout root, final RoundedImageView coverView, final TextView titleView) {
		this.root = root;
		this.coverView = coverView;
		this.titleView = titleView;
	}

	@Override
	public QMUIRoundRelativeLayout getRoot() {
		return this.root;
	}

	/**
	 * Passing false to the inflater keeps the returned view as the card root, which bind casts.
	 * Attaching, when asked, happens afterwards through addView.
	 */
	public static ImageCardBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
		final View view = inflater.inflate(LayoutIds.imageCardLayoutId, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public static ImageCardBinding bind(final View rootView) {
		final RoundedImageView coverView = rootView.findViewById(ViewIds.coverId);
		if (coverView != null) {
			final TextView titleView = rootView.findViewById(ViewIds.titleId);
			if (titleView != null) {
				// The root itself is cast rather than found by id, so a root of another type
				// throws ClassCastException, not the error below.
				return new ImageCardBinding((QMUIRoundRelativeLayout) rootView, coverView, titleView);
			}
		}
		// A null cover means the title was never searched, so coverId is named. Otherwise the
		// title must be the missing one.
		throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(rootView.getResources().getResourceName(coverView != null? ViewIds.titleId : ViewIds.coverId)));
	}

	public static ImageCardBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
}
