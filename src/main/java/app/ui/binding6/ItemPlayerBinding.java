/*
 * Wraps a relative layout holding a player view and its title text, exposing both as final fields.
 * inflate produces the view tree, and bind resolves the two children by id, player first, refusing
 * to build the holder if either is absent.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import defPackage.PlayerView;

import app.heater.ui.LayoutIds;
import app.heater.ui.ViewIds;
import app.codec3.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class ItemPlayerBinding implements ViewBinding {
	public final RelativeLayout root;

	public final PlayerView playerView;

	public final TextView titleView;

	public ItemPlayerBinding(final RelativeLayout root, final PlayerView playerView, final TextView titleView) {
		this.root = root;
		this.playerView = playerView;
		this.titleView = titleView;
	}

	@Override
	public RelativeLayout getRoot() {
		return this.root;
	}

	public static ItemPlayerBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
		// With attach set to false, the inflated item root is what bind receives. Adding to the
		// parent is a separate, optional step.
		final View view = inflater.inflate(LayoutIds.itemPlayerLayoutId, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public static ItemPlayerBinding bind(final View rootView) {
		final PlayerView playerView = rootView.findViewById(ViewIds.playerId);
		if (playerView != null) {
			// The title is resolved through playerTitleId, so that is the id the error below names
			// when the title is absent.
			final TextView titleView = rootView.findViewById(ViewIds.playerTitleId);
			if (titleView != null) {
				return new ItemPlayerBinding((RelativeLayout) rootView, playerView, titleView);
			}
		}
		// A found player means the title lookup failed, so playerTitleId is reported. Otherwise
		// playerId is reported, since the title was never searched.
		throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(rootView.getResources().getResourceName(playerView != null? ViewIds.playerTitleId :ViewIds.playerId)));
	}

	public static ItemPlayerBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
}
