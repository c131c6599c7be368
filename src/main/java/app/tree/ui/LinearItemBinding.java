/*
 * Binds a list-item layout whose root is a LinearLayout and keeps its title text and icon image as
 * fields. Both inflate overloads end in bind. bind requires five children, checked in the order
 * title, arrow, icon, panel, label, and throws a NullPointerException naming the first one it
 * cannot find.
 */
package app.tree.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.codec3.StringDecoder;

import app.list.item.res.ActivityBinder;
import app.list.item.res.ViewIds;

public final class LinearItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  public LinearItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull ImageView arrow, @NonNull ImageView icon, @NonNull RelativeLayout panel,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.title = title;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false uses the parent only for layout params; the view is added
    // afterwards when attachToParent is true.
    View root = inflater.inflate(ActivityBinder.linearItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearItemBinding bind(@NonNull View rootView) {
    // Keeps the last looked-up id so the failure path after the labeled block can report which
    // view was missing.
    int id;
    missingId: {
      id = ViewIds.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.panel;
      RelativeLayout panel = rootView.findViewById(id);
      if (panel == null) {
        break missingId;
      }

      id = ViewIds.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new LinearItemBinding((LinearLayout) rootView, title, arrow, icon, panel, label);
    }
    // For example, if title and arrow are found but icon is not, id is ViewIds.icon and its
    // resource name follows the decoded prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(missingId));
  }
}
