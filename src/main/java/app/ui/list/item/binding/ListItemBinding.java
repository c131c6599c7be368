/*
 * Holds typed references to the views of one list item row, built from
 * ResourceIdsGroupB.listItemLayout. Either inflate overload creates the layout and hands the root
 * to bind. bind looks up twelve child views by id in order, including a VideoView, and constructs
 * the binding only when all of them are found; the first absent id is reported by name in a
 * NullPointerException.
 */
package app.ui.list.item.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import defPackage.VideoView;

import app.codec3.StringDecoder;
import app.lib.base.util.DrawableIdsSet;
import app.lib.base.util.ResourceIdsGroupB;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox check;
	
	@NonNull
	public final VideoView  video;
  @NonNull
  public final ImageView image;
	
	@NonNull
	public final TextView time;
	@NonNull
	public final TextView size;
	@NonNull
	public final TextView extra;

  @NonNull
  public final TextView title;
  @NonNull
  public final TextView subtitle;

  /**
   * Parameter order must match the call in bind, since several parameters share a type: image,
   * badge and imageArrow are all ImageView, and label through extra are six TextViews, so a
   * swapped argument still compiles. Only check, image, video, title, subtitle, time, size and
   * extra get fields.
   */
  public ListItemBinding(@NonNull ConstraintLayout rootView,
			@NonNull ConstraintLayout content,
      @NonNull CheckBox check,
			@NonNull ImageView image,
			@NonNull ImageView badge,
			@NonNull ImageView imageArrow,
			@NonNull VideoView  video,
			@NonNull TextView label,
      @NonNull TextView title,
			@NonNull TextView subtitle,
			@NonNull TextView time,
			@NonNull TextView size,
			@NonNull TextView extra) {
    this.rootView = rootView;
    this.check = check;
    this.image = image;
		this.video = video;
		
    this.title = title;
    this.subtitle = subtitle;
		
		this.time = time;
		this.size = size;
		this.extra = extra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsGroupB.listItemLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
		// Ids are assigned just before each lookup; for example, if badge is absent, id equals
		// DrawableIdsSet.badgeId when the block is left, so the message names the badge resource
		// even though content, check and image were found.
		int id = DrawableIdsSet.contentId;
		missingId: {
		@NonNull ConstraintLayout content = rootView.findViewById(id);
		if (content == null) {
			break missingId;
		}
		
    id = DrawableIdsSet.checkboxId;
    @NonNull CheckBox check = rootView.findViewById(id);
    if (check == null) {
      break missingId;
    }
		
    id = DrawableIdsSet.imageId;
    @NonNull ImageView image = rootView.findViewById(id);
    if (image == null) {
      break missingId;
    }
		
    id = DrawableIdsSet.badgeId;
    @NonNull ImageView badge = rootView.findViewById(id);
    if (badge == null) {
      break missingId;
    }
		
    id = DrawableIdsSet.arrowId;
    @NonNull ImageView arrow = rootView.findViewById(id);
    if (arrow == null) {
      break missingId;
    }
		
    id = DrawableIdsSet.videoId;
    @NonNull VideoView  video = rootView.findViewById(id);
    if (video == null) {
      break missingId;
    }
		
		id = DrawableIdsSet.labelId;
		@NonNull TextView label = rootView.findViewById(id);
    if (label == null) {
      break missingId;
    }

    id = DrawableIdsSet.primaryTextId;
    // title is read from primaryTextId and subtitle from secondaryTextId; primaryTextId is the
    // same id that ListFooterBinding reads into its date field.
    @NonNull TextView title = rootView.findViewById(id);
    if (title == null) {
      break missingId;
    }

    id = DrawableIdsSet.secondaryTextId;
    @NonNull TextView subtitle = rootView.findViewById(id);
    if (subtitle == null) {
      break missingId;
    }
		
		id = DrawableIdsSet.timeId;
    @NonNull TextView time = rootView.findViewById(id);
    if (time == null) {
      break missingId;
    }
		
		id = DrawableIdsSet.sizeId;
    @NonNull TextView size = rootView.findViewById(id);
    if (size == null) {
      break missingId;
    }

		id = DrawableIdsSet.extraId;
    @NonNull TextView extra = rootView.findViewById(id);
    if (extra == null) {
      break missingId;
    }

    return new ListItemBinding((ConstraintLayout) rootView,content, check,image,badge,arrow, video,label, title, subtitle,time,size,extra);
		}
		// Reached only through a break; getResourceName turns the numeric id into its resource
		// name, which is appended to the decoded message prefix.
		String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==") .concat(resourceName));
  }
}
