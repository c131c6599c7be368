/*
 * Binds a list-item layout rooted in a ConstraintLayout that holds a header, icon and subtitle
 * alongside a ScanCleanupView and a CounterTextView, and keeps those five children as fields. The
 * no-parent inflate delegates to the three-argument one, which inflates, optionally attaches and
 * then hands the root to bind. bind checks nine child ids in a fixed order and throws on the first
 * absent one. A layout edit that drops or renames any of them therefore fails at bind time, not on
 * later field access.
 */
package app.tree.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import defPackage.ScanCleanupView;
import defPackage.CounterTextView;

import app.codec3.StringDecoder;

import app.list.item.res.ActivityBinder;
import app.list.item.res.ViewIds;

public final class ExtendedItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ScanCleanupView item;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final CounterTextView action;

  public ExtendedItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView header,
      @NonNull ImageView icon, @NonNull ScanCleanupView item, @NonNull LinearLayout container,
      @NonNull TextView subtitle, @NonNull CounterTextView action, @NonNull TextView badge,
      @NonNull TextView label, @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.header = header;
    this.icon = icon;
    this.item = item;
    this.subtitle = subtitle;
    this.action = action;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done by hand
    // below when requested.
    View root = inflater.inflate(ActivityBinder.extendedItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendedItemBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the error raised after the block names exactly
    // the view that was not found.
    int id;
    missingId: {
      id = ViewIds.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.item;
      ScanCleanupView item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = ViewIds.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.action;
      CounterTextView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      // badge, label and thumb are required like the others, so removing any of them from the
      // layout still makes bind throw.
      id = ViewIds.badge;
      TextView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = ViewIds.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.thumb;
      ImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws a ClassCastException
      // rather than the missing-view error.
      return new ExtendedItemBinding((ConstraintLayout) rootView, header, icon, item, container, subtitle, action, badge, label, thumb);
    }
    // For example, if every view before action exists but action does not, id equals
    // ViewIds.action and its resource name is appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(missingId));
  }
}
