/*
 * Binds the image item layout: a LinearLayout root with frame, image and inner frame children,
 * plus a text child that bind also requires. inflate creates the tree and passes it to bind, which
 * finds the children in order. It constructs the binding only if every one of them exists, and
 * otherwise throws naming the first missing one.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.heater.ui.LayoutIds;
import app.heater.ui.ViewIds;
import app.codec3.StringDecoder;

public final class ImageItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final FrameLayout imageFrameLayout;

  public ImageItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView, @NonNull FrameLayout imageFrameLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.imageFrameLayout = imageFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Passing viewGroup with attach set to false lets the inflater size the root for that parent
    // while this method decides on attaching. A null viewGroup with attachToParent true fails at
    // addView.
    View root = layoutInflater.inflate(LayoutIds.imageItem, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    int id = ViewIds.frameLayout;
    FrameLayout frameLayout = rootView.findViewById(id);
    if (frameLayout != null) {
      id = ViewIds.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView != null) {
        id = ViewIds.imageFrameLayout;
        FrameLayout imageFrameLayout = rootView.findViewById(id);
        if (imageFrameLayout != null) {
          // The textLabel and frameLayout ids are also looked up by the header item binding.
          // findViewById only searches under rootView, so reusing an id across layouts does not
          // clash.
          id = ViewIds.textLabel;
          TextView textView = rootView.findViewById(id);
          if (textView != null) {
            return new ImageItemBinding((LinearLayout) rootView, frameLayout, imageView, imageFrameLayout, textView);
          }
        }
      }
    }
    // id still holds the id whose lookup returned null, so the exception names that view.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==")
            .concat(resourceName));
  }
}
