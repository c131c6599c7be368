/*
 * Gives typed access to the title, subtitle, icon and footer views of a layout whose root is a
 * ConstraintLayout. inflate builds the view tree from LayoutIds.constraintItem, attaches it to the
 * parent if asked, and passes it to bind. bind finds each child by id below rootView. If any child
 * is not found, bind throws a NullPointerException that carries the resource name of the first id
 * that failed.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.about.LayoutIds;
import app.about.ResourceIds2;
import app.codec3.StringDecoder;

public final class ConstraintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView footer;

  public ConstraintBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull ImageView icon, @NonNull TextView footer) {
    this.root = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can use it to build layout
    // params for the root without attaching it; the attachment, if requested, happens just below.
    View root = inflater.inflate(LayoutIds.constraintItem, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = ResourceIds2.itemTitle;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds2.itemSubtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds2.itemIcon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds2.itemFooter;
      TextView footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      return new ConstraintBinding((ConstraintLayout) rootView, title, subtitle, icon, footer);
    }
    // The ids are checked in the order title, subtitle, icon, footer, so only the first missing
    // one is reported: if both subtitle and footer are absent, id still holds itemSubtitle here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(missingId));
  }
}
