/*
 * Holds typed references to one inflated list layout: a linear root containing a frame, an
 * empty-state view and a recycler. Both inflate overloads end in bind, which looks each child up
 * by id and either builds the holder or throws. As a result, a constructed holder obtained through
 * bind never carries a null field.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;

import app.heater.ui.LayoutIds;
import app.heater.ui.ViewIds;
import app.codec3.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class EmptyListBinding implements ViewBinding {
	public final LinearLayout root;

	public final FrameLayout frame;

	public final QMUIEmptyView emptyView;

	public final RecyclerView recycler;

	public EmptyListBinding(final LinearLayout root, final FrameLayout frame, final QMUIEmptyView emptyView, final RecyclerView recycler) {
		this.root = root;
		this.frame = frame;
		this.emptyView = emptyView;
		this.recycler = recycler;
	}

	@Override
	public LinearLayout getRoot() {
		return this.root;
	}

	/**
	 * The inflater is always called with attach set to false, so it returns the layout root rather
	 * than the parent, which bind needs. The view is added to the parent by hand only when
	 * requested.
	 */
	public static EmptyListBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
		final View view = inflater.inflate(LayoutIds.emptyListLayoutId, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public static EmptyListBinding bind(final View rootView) {
		final FrameLayout frame = rootView.findViewById(ViewIds.frameId);
		if (frame != null) {
			final QMUIEmptyView emptyView = rootView.findViewById(ViewIds.emptyId);
			if (emptyView != null) {
				final RecyclerView recycler = rootView.findViewById(ViewIds.recyclerId);
				if (recycler != null) {
					// The root is cast, not looked up, so a root that is not a LinearLayout fails
					// with ClassCastException instead of the error below.
					return new EmptyListBinding((LinearLayout) rootView, frame, emptyView, recycler);
				}
			}
		}
		// Names the first view the nested lookups failed on. If frame was found, the empty view is
		// fetched again: its absence gives emptyId, otherwise recyclerId. If frame was missing,
		// frameId is reported. The message is a decoded prefix followed by that resource name.
		throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(rootView.getResources().getResourceName(frame != null? (rootView.findViewById(ViewIds.emptyId) == null? ViewIds.emptyId : ViewIds.recyclerId) :ViewIds.frameId)));
	}

	public static EmptyListBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
}
