/*
 * Gives typed access to the views of the avatar item layout, either by inflating it or by wrapping
 * a view tree that already exists. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order. It builds the binding only when all of them are present,
 * and otherwise throws with the name of the first missing view.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.heater.ui.LayoutIds;
import app.heater.ui.ViewIds;
import app.codec3.StringDecoder;

public final class AvatarItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final RoundedImageView avatarImage;
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final LottieAnimationView avatarAnimation;

  public AvatarItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView roundedImageView, @NonNull FrameLayout frameLayout,
      @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.avatarImage = roundedImageView;
    this.frameLayout = frameLayout;
    this.avatarAnimation = lottieAnimationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static AvatarItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for the root, and attaching
    // is done by hand below. When attachToParent is true, viewGroup must not be null.
    View root = layoutInflater.inflate(LayoutIds.avatarItem, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarItemBinding bind(@NonNull View rootView) {
    int id = ViewIds.avatarImage;
    RoundedImageView roundedImageView = rootView.findViewById(id);
    if (roundedImageView != null) {
      id = ViewIds.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout != null) {
        id = ViewIds.avatarAnimation;
        LottieAnimationView lottieAnimationView = rootView.findViewById(id);
        if (lottieAnimationView != null) {
          // The cast requires the layout's top element to be a LinearLayout; any other type throws
          // ClassCastException here.
          return new AvatarItemBinding((LinearLayout) rootView, roundedImageView, frameLayout, lottieAnimationView);
        }
      }
    }
    // id still holds the id of the lookup that returned null, so the message names exactly that
    // view.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(resourceName));
  }
}
