/*
 * Binds the views of one item-selection layout, rooted at a NestedScrollView, into public fields
 * so callers skip repeated lookups. inflate builds the view tree and hands it to bind. bind looks
 * up each child by id in a fixed order and builds the binding only when every lookup succeeds. A
 * missing view ends the lookups early and raises a NullPointerException naming that view's
 * resource.
 */
package app.binding.screen.row.detail.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.codec3.StringDecoder;
import app.binding.screen.row.detail.LayoutIds;
import app.binding.screen.row.detail.ResourceIds;

public final class ItemSelectionBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final ConstraintLayout container;

  public final ImageView checkBox;

  public final RelativeLayout sizeLayout;

  public final RecyclerView list;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView sizeText;

  public final TextView dateText;

  /**
   * Arguments arrive in bind's lookup order, and the call in bind must match them position by
   * position.
   */
  public ItemSelectionBinding(NestedScrollView rootView,
      ConstraintLayout container,
      ImageView checkBox,
      RelativeLayout sizeLayout,
      RelativeLayout sizeLayout2, RecyclerView list,
      TextView headerText, TextView footerText,
      TextView titleText, TextView subtitleText,
      TextView sizeText, TextView textView, TextView dateText) {
    this.rootView = rootView;
    this.container = container;
    this.checkBox = checkBox;
    this.sizeLayout = sizeLayout;
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.sizeText = sizeText;
    this.dateText = dateText;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  public static ItemSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by addView below, so a true
    // attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(LayoutIds.itemSelection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSelectionBinding bind(View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so a break after a null result leaves the failing
      // id behind for the message. Lookups run in this order, so when several views are absent
      // only the first is reported.
      id = ResourceIds.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.checkBox;
      ImageView checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = ResourceIds.sizeLayout;
      RelativeLayout sizeLayout = rootView.findViewById(id);
      if (sizeLayout == null) {
        break missingId;
      }

      id = ResourceIds.footerLayout;
      RelativeLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = ResourceIds.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = ResourceIds.footerText;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.subtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.sizeText;
      TextView sizeText = rootView.findViewById(id);
      if (sizeText == null) {
        break missingId;
      }

      id = ResourceIds.labelText;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = ResourceIds.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a NestedScrollView fails here
      // with a ClassCastException instead of the message below.
      return new ItemSelectionBinding((NestedScrollView) rootView, container, checkBox,
          sizeLayout, footerLayout, list, headerText, footerText, titleText, subtitleText,
          sizeText, textView, dateText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // which is appended to a decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(missingId));
  }
}
