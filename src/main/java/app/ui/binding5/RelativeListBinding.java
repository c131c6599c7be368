/*
 * Gives typed access to a RelativeLayout-rooted layout with a title, a RecyclerView list and a
 * header that is wrapped in a HeaderBinding of its own. inflate builds the tree from
 * LayoutIds.relativeList and delegates to bind. bind resolves title, listContainer, itemList and
 * header in that order. It throws a NullPointerException with the resource name of the first id
 * that is missing.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.about.LayoutIds;
import app.about.ResourceIds2;
import app.codec3.StringDecoder;

public final class RelativeListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView list;

  /**
   * Holds the result of HeaderBinding.bind applied to the view found under ResourceIds2.header, so
   * it is a nested binding rather than a raw view.
   */
  @NonNull
  public final HeaderBinding header;

  public RelativeListBinding(@NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull RelativeLayout container, @NonNull RecyclerView list,
      @NonNull HeaderBinding header) {
    this.root = rootView;
    this.title = title;
    this.list = list;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RelativeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attachment is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.relativeList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = ResourceIds2.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds2.listContainer;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds2.itemList;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = ResourceIds2.header;
      // Looked up as a plain View because it is passed on to HeaderBinding.bind rather than stored
      // directly.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeaderBinding binding_header = HeaderBinding.bind(header);

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new RelativeListBinding((RelativeLayout) rootView, title, container, list,
          binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(missingId));
  }
}
