/*
 * Wraps the header item layout's LinearLayout root together with a FrameLayout child and a text
 * child found by id. Inflating goes through bind, which checks the children in order and throws
 * with the first missing view's resource name.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.heater.ui.LayoutIds;
import app.heater.ui.ViewIds;
import app.codec3.StringDecoder;

public final class HeaderItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final TextView textLabel;

  public HeaderItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.textLabel = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the root is added to
    // viewGroup afterwards, so viewGroup must not be null in that case.
    View root = layoutInflater.inflate(LayoutIds.headerItem, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemBinding bind(@NonNull View rootView) {
    // id is reassigned just before each lookup, so after a failed lookup it is the missing view's
    // id, which is read again to build the error message.
    int id = ViewIds.frameLayout;
    FrameLayout frameLayout = rootView.findViewById(id);
    if (frameLayout != null) {
      id = ViewIds.textLabel;
      TextView textView = rootView.findViewById(id);
      if (textView != null) {
        // The cast requires the layout's top element to be a LinearLayout, or it throws
        // ClassCastException.
        return new HeaderItemBinding((LinearLayout) rootView, frameLayout, textView);
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==")
            .concat(resourceName));
  }
}
