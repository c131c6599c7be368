/*
 * Binds a nested scroll root to a frame, a Lottie animation view and a rounded linear layout.
 * inflate builds the tree from the layout id, and bind walks the children in the order frame,
 * animation, rounded layout, throwing on the first absent one. getRoot returns the scroll view
 * with its own type, so callers need no cast.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import app.heater.ui.LayoutIds;
import app.heater.ui.ViewIds;
import app.codec3.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class LottieScrollBinding implements ViewBinding {
	public final NestedScrollView root;

	public final FrameLayout frame;

	public final LottieAnimationView lottieView;

	public final QMUIRoundLinearLayout roundLayout;

	public LottieScrollBinding(final NestedScrollView root, final FrameLayout frame, final LottieAnimationView lottieView, final QMUIRoundLinearLayout roundLayout) {
		this.root = root;
		this.frame = frame;
		this.lottieView = lottieView;
		this.roundLayout = roundLayout;
	}

	@Override
	public NestedScrollView getRoot() {
		return this.root;
	}

	public static LottieScrollBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
		// Inflating with attach false yields the scroll root that bind casts. When attachToParent
		// is true, the root is then added to the parent.
		final View view = inflater.inflate(LayoutIds.lottieScrollLayoutId, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public static LottieScrollBinding bind(final View rootView) {
		final FrameLayout frame = rootView.findViewById(ViewIds.frameId);
		if (frame != null) {
			final LottieAnimationView lottieView = rootView.findViewById(ViewIds.lottieId);
			if (lottieView != null) {
				final QMUIRoundLinearLayout roundLayout = rootView.findViewById(ViewIds.roundLayoutId);
				if (roundLayout != null) {
					// Built only when all three children were found. The root must be a
					// NestedScrollView or the cast throws.
					return new LottieScrollBinding((NestedScrollView) rootView, frame, lottieView, roundLayout);
				}
			}
		}
		// Rebuilds which lookup failed. A missing frame gives frameId. With the frame present, the
		// animation view is fetched again: a null result gives lottieId, otherwise the rounded
		// layout is the absent one and roundLayoutId is named.
		throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(rootView.getResources().getResourceName(frame != null? (rootView.findViewById(ViewIds.lottieId) == null? ViewIds.lottieId : ViewIds.roundLayoutId) :ViewIds.frameId)));
	}

	/**
	 * Detached inflation: the parent is null and attach is false, so the root stays unparented.
	 */
	public static LottieScrollBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
}
