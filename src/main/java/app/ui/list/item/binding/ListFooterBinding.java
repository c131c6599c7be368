/*
 * Holds typed references to the views of the list footer layout, so callers reach the check box,
 * icon, list and text views without repeated lookups. Callers get an instance through inflate,
 * which creates the layout from ResourceIdsGroupB.listFooterLayout and hands its root to bind.
 * bind looks up each child by id and either passes all of them to the constructor or throws,
 * naming the first id it could not find.
 */
package app.ui.list.item.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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

public final class ListFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox check;
	
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView date;

  /**
   * Receives every view bind found but keeps only those that have public fields; the root, which
   * must be a ConstraintLayout, is what getRoot returns.
   */
  public ListFooterBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox check,@NonNull FrameLayout content,
      @NonNull ImageView icon, @NonNull RecyclerView list,
      @NonNull TextView title, @NonNull TextView date,@NonNull TextView subtitle) {
    this.rootView = rootView;
    this.check = check;
    this.icon = icon;
    this.list = list;
    this.title = title;
    this.date = date;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; when
    // attachToParent is true, parent must be non-null because the root is added to it by hand on
    // the next lines.
    View root = inflater.inflate(ResourceIdsGroupB.listFooterLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFooterBinding bind(@NonNull View rootView) {
		int id = DrawableIdsSet.footerCheckboxId;
		// Each step assigns id before its lookup, so breaking out leaves id holding the id of the
		// first missing view in lookup order, and the throw below names that resource.
		missingId: {
		@NonNull CheckBox check = rootView.findViewById(id);
		if (check == null) {
			break missingId;
		}
		
		id = DrawableIdsSet.frameId;
		@NonNull FrameLayout content = rootView.findViewById(id);
		if (content == null) {
			break missingId;
		}
		
    id = DrawableIdsSet.imageId;
    @NonNull ImageView icon = rootView.findViewById(id);
    if (icon == null) {
      break missingId;
    }

    id = DrawableIdsSet.footerListId;
    @NonNull RecyclerView list = rootView.findViewById(id);
    if (list == null) {
      break missingId;
    }

    id = DrawableIdsSet.titleId;
    @NonNull TextView title = rootView.findViewById(id);
    if (title == null) {
      break missingId;
    }

    id = DrawableIdsSet.primaryTextId;
    @NonNull TextView date = rootView.findViewById(id);
    if (date == null) {
      break missingId;
    }
		
		id = DrawableIdsSet.subtitleId;
    @NonNull TextView subtitle = rootView.findViewById(id);
    if (subtitle == null) {
      break missingId;
    }		

    return new ListFooterBinding((ConstraintLayout) rootView, check,content, icon, list, title,date,subtitle);
		}
		String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(resourceName));
  }
}
