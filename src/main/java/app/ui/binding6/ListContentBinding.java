/*
 * Holds a linear root with a frame and a recycler, looked up by the same frameId and recyclerId
 * that EmptyListBinding uses, but with no empty-state view. bind resolves the frame, then the
 * recycler. Both inflate overloads delegate to it.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.heater.ui.LayoutIds;
import app.heater.ui.ViewIds;
import app.codec3.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class ListContentBinding implements ViewBinding {
	public final LinearLayout root;

	public final FrameLayout frame;

	public final RecyclerView recycler;

	public ListContentBinding(final LinearLayout root, final FrameLayout frame, final RecyclerView recycler) {
		this.root = root;
		this.frame = frame;
		this.recycler = recycler;
	}

	@Override
	public LinearLayout getRoot() {
		return this.root;
	}

	public static ListContentBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
		// False is passed so the returned view is the layout root and not the parent. It is
		// attached manually only on request.
		final View view = inflater.inflate(LayoutIds.listContentLayoutId, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public static ListContentBinding bind(final View rootView) {
		final FrameLayout frame = rootView.findViewById(ViewIds.frameId);
		if (frame != null) {
			final RecyclerView recycler = rootView.findViewById(ViewIds.recyclerId);
			if (recycler != null) {
				// Casting the root assumes the layout's top view is a LinearLayout.
				return new ListContentBinding((LinearLayout) rootView, frame, recycler);
			}
		}
		// Because the recycler is only searched after the frame is found, a present frame implies
		// the recycler was the missing view.
		throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(rootView.getResources().getResourceName(frame != null? ViewIds.recyclerId :ViewIds.frameId)));
	}

	public static ListContentBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
}
