/*
 * Binds the views of one inflated layout to typed fields so that callers can reach them without
 * repeated lookups. Both inflate overloads build the layout from ResIdsF.abstractCache and pass
 * its root to bind. bind finds each child by an id from ResIdsG and stops at the first one that is
 * absent, throwing an exception. When every child is found, bind hands them all to the
 * constructor, which keeps twelve views including the root. getRoot returns that root so the
 * caller can attach or show it.
 */
package app.core.base.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import defPackage.AnimatedNumberView;
import defPackage.CircularProgressView;
import defPackage.ScaledHeightView;

import app.codec3.StringDecoder;
import app.common.codec.support.ResIdsF;
import app.common.codec.support.ResIdsG;

public final class AbstractCache implements ViewBinding {
  /**
   * This is the root of the inflated layout. bind casts the view it is given to ConstraintLayout,
   * so a layout whose root is of another type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AnimatedNumberView animatedNumber;

  /**
   * Six text views share this one declaration, and the constructor assigns each of them from the
   * parameter of the same name.
   */
  @NonNull
  public final TextView circularProgress, frame, hint, label, subtitle, value;

  @NonNull
  public final CircularProgressView divider;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast. By contrast, bind
   * looks up scaledHeightView with its own type and then drops it.
   */
  @NonNull
  public final View scaledHeight;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Every parameter must be non-null. bind calls this only after each of its lookups has returned
   * a view, so a direct caller takes on that check itself.
   */
  public AbstractCache(@NonNull ConstraintLayout rootView, @NonNull FrameLayout caption,
      @NonNull TextView circularProgress, @NonNull CircularProgressView divider,
      @NonNull View scaledHeight, @NonNull ScaledHeightView scaledHeightView,
      @NonNull ConstraintLayout container,
      @NonNull TextView subtitle, @NonNull TextView value, @NonNull ImageView icon,
      @NonNull TextView label, @NonNull TextView frame, @NonNull TextView hint,
      @NonNull AnimatedNumberView animatedNumber, @NonNull TextView title, @NonNull TextView extra1) {
    // caption, scaledHeightView, title and extra1 are looked up but not kept.
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.divider = divider;
    this.scaledHeight = scaledHeight;
    this.container = container;
    this.subtitle = subtitle;
    this.value = value;
    this.icon = icon;
    this.label = label;
    this.frame = frame;
    this.hint = hint;
    this.animatedNumber = animatedNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static AbstractCache inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbstractCache inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here keeps the return value the layout root rather than the parent, so bind
    // searches only this layout's views, while parent is still used to build the root's layout
    // params. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(ResIdsF.abstractCache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbstractCache bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // whose lookup returned null. The code after the block turns that id into a resource name.
    missingId: {
      // Lookups run in a fixed order and end at the first null. For example, if caption and
      // divider are both absent, only caption's name is reported.
      id = ResIdsG.caption;
      FrameLayout caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = ResIdsG.circularProgress;
      TextView circularProgress = rootView.findViewById(id);
      if (circularProgress == null) {
        break missingId;
      }

      id = ResIdsG.divider;
      CircularProgressView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = ResIdsG.scaledHeight;
      View scaledHeight = rootView.findViewById(id);
      if (scaledHeight == null) {
        break missingId;
      }

      id = ResIdsG.scaledHeightView;
      ScaledHeightView scaledHeightView = rootView.findViewById(id);
      if (scaledHeightView == null) {
        break missingId;
      }

      id = ResIdsG.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = ResIdsG.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResIdsG.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      id = ResIdsG.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = ResIdsG.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = ResIdsG.frame;
      TextView frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = ResIdsG.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = ResIdsG.animatedNumber;
      AnimatedNumberView animatedNumber = rootView.findViewById(id);
      if (animatedNumber == null) {
        break missingId;
      }

      id = ResIdsG.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = ResIdsG.extra1;
      TextView extra1 = rootView.findViewById(id);
      if (extra1 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have returned views. The root itself is never looked
      // up; it is cast and passed in first place.
      return new AbstractCache((ConstraintLayout) rootView, caption, circularProgress, divider,
          scaledHeight, scaledHeightView, container, subtitle, value, icon, label, frame, hint,
          animatedNumber, title, extra1);
    }
    // Reached only through a break. getResourceName turns the failed id into its
    // package:type/entry name, so the exception names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined with that name. The failure surfaces as a NullPointerException
    // to whoever called bind or inflate.
    throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==") .concat(missingId));
  }
}
