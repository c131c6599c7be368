/*
 * Binds one screen layout to typed fields: several images, an animation view, a scroll view, a
 * radio group with two options, a list and several text views. inflate builds the layout from
 * ResIdsF.cacheManageFragment and passes its root to bind. bind fills the fields by ids from
 * ResIdsG and throws on the first view it cannot find. centerImage is not searched for; bind
 * reuses the cast root for it, so rootView and centerImage hold the same object.
 */
package app.core.base.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.codec3.StringDecoder;
import app.common.codec.support.ResIdsF;
import app.common.codec.support.ResIdsG;

public final class CacheManageFragment implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomImage;

  /**
   * This is the same object as rootView, because bind passes the cast root for both constructor
   * arguments. Any change made through either field affects the root layout.
   */
  @NonNull
  public final ConstraintLayout centerImage;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RadioButton firstOption;

  @NonNull
  public final RadioButton secondOption;

  /**
   * radioGroup, firstOption and secondOption are each looked up separately from the whole tree.
   * The binding therefore does not check that the two buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView footerView;

  /**
   * Arguments are positional, and two of the ConstraintLayout parameters may be the same object:
   * bind passes the root as both rootView and centerImage.
   */
  public CacheManageFragment(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomImage, @NonNull ConstraintLayout centerImage,
      @NonNull Guideline guideline, @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull TextView captionText, @NonNull ImageView fourthImage,
      @NonNull LottieAnimationView lottieView, @NonNull NestedScrollView scrollView,
      @NonNull RadioButton firstOption, @NonNull RadioButton secondOption,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView infoView,
      @NonNull TextView detailView, @NonNull TextView footerView) {
    // guideline and subtitleView are looked up but not kept.
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.centerImage = centerImage;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.captionText = captionText;
    this.fourthImage = fourthImage;
    this.lottieView = lottieView;
    this.scrollView = scrollView;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.infoView = infoView;
    this.detailView = detailView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CacheManageFragment inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a container to display it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CacheManageFragment inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, so bind searches only this
    // layout. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(ResIdsF.cacheManageFragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CacheManageFragment bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = ResIdsG.bottomImage;
      ConstraintLayout bottomImage = rootView.findViewById(id);
      if (bottomImage == null) {
        break missingId;
      }

      // There is no lookup and no null check here; the root itself, cast to ConstraintLayout,
      // serves as centerImage. A root of another type throws a ClassCastException at this line,
      // before the guideline is checked.
      ConstraintLayout centerImage = (ConstraintLayout) rootView;

      // A missing guideline fails binding like any other view, even though the instance is dropped
      // afterwards.
      id = ResIdsG.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = ResIdsG.firstImage;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = ResIdsG.secondImage;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = ResIdsG.thirdImage;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = ResIdsG.captionText;
      TextView captionText = rootView.findViewById(id);
      if (captionText == null) {
        break missingId;
      }

      id = ResIdsG.fourthImage;
      ImageView fourthImage = rootView.findViewById(id);
      if (fourthImage == null) {
        break missingId;
      }

      id = ResIdsG.lottieView;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = ResIdsG.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResIdsG.firstOption;
      RadioButton firstOption = rootView.findViewById(id);
      if (firstOption == null) {
        break missingId;
      }

      id = ResIdsG.secondOption;
      RadioButton secondOption = rootView.findViewById(id);
      if (secondOption == null) {
        break missingId;
      }

      id = ResIdsG.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = ResIdsG.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResIdsG.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // subtitleView is required here as well, so a layout without it throws even though no field
      // depends on it.
      id = ResIdsG.subtitleView;
      TextView subtitleView = rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ResIdsG.infoView;
      TextView infoView = rootView.findViewById(id);
      if (infoView == null) {
        break missingId;
      }

      id = ResIdsG.detailView;
      TextView detailView = rootView.findViewById(id);
      if (detailView == null) {
        break missingId;
      }

      id = ResIdsG.footerView;
      TextView footerView = rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. centerImage is passed first as the root
      // and again as the third argument.
      return new CacheManageFragment(centerImage, bottomImage, centerImage, guideline, firstImage,
          secondImage, thirdImage, captionText, fourthImage, lottieView, scrollView, firstOption,
          secondOption, radioGroup, recyclerView, titleView, subtitleView, infoView, detailView,
          footerView);
    }
    // If the failure is at bottomImage, id still holds ResIdsG.bottomImage and the message ends
    // with that id's resource name. A failed cast at the centerImage step throws a
    // ClassCastException instead and never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix plus the resource name becomes the message of a NullPointerException,
    // which reaches the caller of bind or inflate.
    throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==") .concat(missingId));
  }
}
