/*
 * Binds a RelativeLayout-rooted layout that holds a LottieAnimationView and a TextView. inflate
 * builds the tree from LayoutIds.lottieView, attaches it to the parent if asked, and passes it to
 * bind. bind looks up the animation id and then the text id. If either is not found, it throws a
 * NullPointerException that names the first id it could not resolve.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.about.LayoutIds;
import app.about.ResourceIds2;
import app.codec3.StringDecoder;

public final class LottieBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView text;

  public LottieBinding(@NonNull RelativeLayout root, @NonNull LottieAnimationView animation,
      @NonNull TextView text) {
    this.root = root;
    this.animation = animation;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; adding the root is done manually below, and
    // that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.lottieView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = ResourceIds2.animation;
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = ResourceIds2.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // This line is reached only after both views are found; the cast throws ClassCastException
      // if the root is any other layout type.
      return new LottieBinding((RelativeLayout) rootView, animation, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(missingId));
  }
}
