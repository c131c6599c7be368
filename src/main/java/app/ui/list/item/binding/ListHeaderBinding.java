/*
 * Holds typed references to the views of the list header layout, built from
 * ResourceIdsGroupB.listHeaderLayout. inflate creates the layout and passes its root to bind,
 * which finds eight child views by id in a fixed order. If all are present it builds the binding;
 * otherwise it throws with the name of the first id that matched nothing.
 */
package app.ui.list.item.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.codec3.StringDecoder;
import app.lib.base.util.DrawableIdsSet;
import app.lib.base.util.ResourceIdsGroupB;

public final class ListHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;
	
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

	@NonNull
	public final TextView footer;

  /**
   * Stores container, icon, list and title, and stores footid as footer; subContainer, subtitle
   * and label are passed in but are not kept in any field.
   */
  public ListHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,ConstraintLayout subContainer,
      @NonNull ImageView icon, @NonNull RecyclerView list,
      @NonNull TextView title, @NonNull TextView subtitle,@NonNull TextView label,@NonNull TextView footid) {
    this.rootView = rootView;
		this.container = container;
    this.icon = icon;
    this.list = list;
    this.title = title;
		this.footer = footid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater apply the parent's layout
    // parameters to the root without adding it; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(ResourceIdsGroupB.listHeaderLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderBinding bind(@NonNull View rootView) {
		int id = DrawableIdsSet.containerId;
		// A null lookup breaks out of this labeled block with id still set to the missing view's
		// id, which skips the constructor call and reaches the exception.
		missingId: {
		@NonNull ConstraintLayout container = rootView.findViewById(id);
		if (container == null) {
			break missingId;
		}
		
		id = DrawableIdsSet.subContainerId;
		@NonNull ConstraintLayout subContainer = rootView.findViewById(id);
		if (subContainer == null) {
			break missingId;
		}
		
    id = DrawableIdsSet.imageId;
    @NonNull ImageView icon = rootView.findViewById(id);
    if (icon == null) {
      break missingId;
    }

    id = DrawableIdsSet.listId;
    @NonNull RecyclerView list = rootView.findViewById(id);
    if (list == null) {
      break missingId;
    }

    id = DrawableIdsSet.headerTitleId;
    @NonNull TextView title = rootView.findViewById(id);
    if (title == null) {
      break missingId;
    }

    id = DrawableIdsSet.subtitleId;
    @NonNull TextView subtitle = rootView.findViewById(id);
    if (subtitle == null) {
      break missingId;
    }
		
		id = DrawableIdsSet.headerLabelId;
    @NonNull TextView label = rootView.findViewById(id);
    if (label == null) {
      break missingId;
    }		
		
    id = DrawableIdsSet.footerId;
    @NonNull TextView footid = rootView.findViewById(id);
    if (footid == null) {
      break missingId;
    }
		
    // The cast needs the inflated root to be a ConstraintLayout; any other root type fails here
    // with a ClassCastException rather than the missing-view error.
    return new ListHeaderBinding((ConstraintLayout) rootView, container,subContainer , icon, list, title,subtitle,label,footid);
		}
		String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==") .concat(resourceName));
  }
}
