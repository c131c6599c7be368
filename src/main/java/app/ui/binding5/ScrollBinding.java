/*
 * Binds a layout whose root is a NestedScrollView. inflate builds the tree from
 * LayoutIds.scrollContent, attaches it if asked, and calls bind. bind looks up eight ids in a
 * fixed order: scrollIcon, headerLayout, bodyLayout, extraLayout, footerLayout, panelLayout,
 * actionsLayout, scrollTitle. All eight lookups must succeed before a binding is built. The first
 * lookup that returns null ends the search, and its resource name goes into a
 * NullPointerException. The resulting fields hold the header, body, footer, panel and actions
 * layouts and the title.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.about.LayoutIds;
import app.about.ResourceIds2;
import app.codec3.StringDecoder;

public final class ScrollBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout panel;

  @NonNull
  public final RelativeLayout actions;

  @NonNull
  public final TextView title;

  public ScrollBinding(@NonNull NestedScrollView rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout header, @NonNull RelativeLayout body, @NonNull RelativeLayout extra,
      @NonNull RelativeLayout footer, @NonNull RelativeLayout panel,
      @NonNull RelativeLayout actions, @NonNull TextView title) {
    this.root = rootView;
    this.header = header;
    this.body = body;
    this.footer = footer;
    this.panel = panel;
    this.actions = actions;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false gives the root layout params from that parent without
    // attaching it, so the attachment stays under the flag below.
    View root = inflater.inflate(LayoutIds.scrollContent, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or addView cannot be called.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Example: if only extraLayout is absent, the icon, header and body lookups succeed and then
    // the block breaks with id set to extraLayout; the remaining four lookups never run, and the
    // message names extraLayout.
    missingId: {
      id = ResourceIds2.scrollIcon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds2.headerLayout;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds2.bodyLayout;
      RelativeLayout body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = ResourceIds2.extraLayout;
      RelativeLayout extra = rootView.findViewById(id);
      if (extra == null) {
        break missingId;
      }

      id = ResourceIds2.footerLayout;
      RelativeLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = ResourceIds2.panelLayout;
      RelativeLayout panel = rootView.findViewById(id);
      if (panel == null) {
        break missingId;
      }

      id = ResourceIds2.actionsLayout;
      RelativeLayout actions = rootView.findViewById(id);
      if (actions == null) {
        break missingId;
      }

      id = ResourceIds2.scrollTitle;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a NestedScrollView.
      return new ScrollBinding((NestedScrollView) rootView, icon, header, body, extra, footer, panel,
          actions, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(missingId));
  }
}
