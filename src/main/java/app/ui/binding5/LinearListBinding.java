/*
 * Holds typed references to seven child views of a LinearLayout-rooted layout: a title, a nested
 * LinearLayout container, an icon, a subtitle, an arrow, a RecyclerView list and a footer. Both
 * inflate overloads build the tree from LayoutIds.linearList and delegate to bind; the
 * one-argument form passes a null parent and no attachment. bind needs all seven ids to resolve
 * below rootView, or it throws a NullPointerException that names the first id that failed.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.about.LayoutIds;
import app.about.ResourceIds2;
import app.codec3.StringDecoder;

public final class LinearListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView footer;

  /**
   * Stores the views exactly as given, without checks; bind is the path that makes sure each one
   * exists before calling this.
   */
  public LinearListBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull LinearLayout container, @NonNull ImageView icon, @NonNull TextView subtitle,
      @NonNull ImageView arrow, @NonNull RecyclerView list, @NonNull TextView footer) {
    this.root = rootView;
    this.title = title;
    this.container = container;
    this.icon = icon;
    this.subtitle = subtitle;
    this.arrow = arrow;
    this.list = list;
    this.footer = footer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LinearListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for the root while
    // leaving attachment to the explicit addView below.
    View root = inflater.inflate(LayoutIds.linearList, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // The lookups run top to bottom and stop at the first null: if arrow and footer are both
    // missing, title through subtitle succeed, id holds ResourceIds2.arrow at the break, and the
    // error names arrow only.
    missingId: {
      id = ResourceIds2.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds2.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds2.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds2.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds2.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = ResourceIds2.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = ResourceIds2.footer;
      TextView footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LinearListBinding((LinearLayout) rootView, title, container, icon, subtitle, arrow,
          list, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(missingId));
  }
}
