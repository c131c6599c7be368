/*
 * Gives typed access to the views of the detail page layout, whose root is a NestedScrollView.
 * Both inflate overloads create the view tree and hand it to bind, which looks up every required
 * child by id through a long chain of nested checks. Only when every lookup succeeds does bind
 * call the constructor, which stores the views in final public fields. If any child is missing,
 * bind throws a NullPointerException carrying the resource name of the first missing one, so a
 * layout edit that drops or renames an id fails at bind time rather than later.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import defPackage.TemperatureChartView;

import app.heater.ui.LayoutIds;
import app.heater.ui.ViewIds;
import app.codec3.StringDecoder;

/**
 * Implements ViewBinding, so code that needs only the root can take it through getRoot. Instances
 * are normally made by bind after all lookups succeed, not by calling the constructor directly.
 */
public final class DetailPageBinding implements ViewBinding {

  /**
   * Set from the view passed to bind after a cast, so the layout's top element must be a
   * NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;
  /**
   * Each field below points at a view found by id under rootView. The fields are final, so a
   * binding keeps the same views for its whole life, and a freshly inflated layout needs a new
   * binding.
   */
  @NonNull
  public final ConstraintLayout headerLayout;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final ConstraintLayout footerLayout;
  @NonNull
  public final LottieAnimationView animationView;
  @NonNull
  public final LinearLayout infoLayout;
  @NonNull
  public final LinearLayout detailsLayout;
  @NonNull
  public final QMUIRoundLinearLayout tagLayout;
  @NonNull
  public final QMUIRoundLinearLayout bannerLayout;
  @NonNull
  public final QMUIRoundLinearLayout shareLayout;
  @NonNull
  public final QMUIRoundLinearLayout buyLayout;
  @NonNull
  public final QMUIRoundLinearLayout optionLayout;
  @NonNull
  public final LinearLayout chipLayout;
  @NonNull
  public final LinearLayout actionLayout;
  @NonNull
  public final QMUIRoundLinearLayout badgeLayout;
  @NonNull
  public final QMUIRoundLinearLayout cartButtonView;
  @NonNull
  public final LinearLayout bottomLayout;
  @NonNull
  public final QMUIRoundLinearLayout bottomButtonLayout;
  @NonNull
  public final TextView titleView;
  /**
   * Typed as TemperatureChartView, so the element carrying the chartView id must be that class or
   * a subclass. Otherwise the assignment in bind throws ClassCastException rather than yielding
   * null.
   */
  @NonNull
  public final TemperatureChartView chartView;
  @NonNull
  public final TextView cartCountView;
  @NonNull
  public final TextView originalPriceView;
  @NonNull
  public final TextView discountView;
  @NonNull
  public final TextView statusView;
  @NonNull
  public final TextView extraTextView;

  /**
   * Takes the views in the same order that bind finds them. Many neighbouring parameters share a
   * type, so swapping two arguments in the call from bind would still compile and silently bind
   * the wrong views.
   */
  public DetailPageBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull QMUIConstraintLayout overlayLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout detailsLayout,
      @NonNull QMUIRoundLinearLayout tagLayout,
      @NonNull QMUIRoundLinearLayout bannerLayout,
      @NonNull QMUIRoundLinearLayout shareLayout,
      @NonNull QMUIRoundLinearLayout buyLayout,
      @NonNull QMUIRoundLinearLayout optionLayout,
      @NonNull LinearLayout chipLayout, @NonNull LinearLayout actionLayout,
      @NonNull QMUIRoundLinearLayout footerTagLayout,
      @NonNull QMUIRoundLinearLayout badgeLayout,
      @NonNull QMUIRoundLinearLayout cartButtonView,
      @NonNull LinearLayout bottomLayout,
      @NonNull QMUIRoundLinearLayout bottomButtonLayout, @NonNull TextView titleView,
      @NonNull TemperatureChartView chartView, @NonNull TextView cartCountView,
      @NonNull TextView priceView, @NonNull TextView originalPriceView,
      @NonNull TextView discountView, @NonNull TextView statusView,
      @NonNull TextView extraTextView, @NonNull TextView ratingView,
      @NonNull TextView ratingCountView, @NonNull TextView summaryView,
      @NonNull TextView footnoteView, @NonNull TextView remarkView,
      @NonNull TextView noteView, @NonNull TextView tipView) {
    // Only assignments happen here, with no lookups and no runtime null checks. A caller using the
    // constructor directly must therefore supply non-null views itself, because the @NonNull
    // annotations are not enforced at run time.
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.animationView = animationView;
    this.infoLayout = infoLayout;
    this.detailsLayout = detailsLayout;
    this.tagLayout = tagLayout;
    this.bannerLayout = bannerLayout;
    this.shareLayout = shareLayout;
    this.buyLayout = buyLayout;
    this.optionLayout = optionLayout;
    this.chipLayout = chipLayout;
    this.actionLayout = actionLayout;
    this.badgeLayout = badgeLayout;
    this.cartButtonView = cartButtonView;
    this.bottomLayout = bottomLayout;
    this.bottomButtonLayout = bottomButtonLayout;
    this.titleView = titleView;
    this.chartView = chartView;
    this.cartCountView = cartCountView;
    this.originalPriceView = originalPriceView;
    this.discountView = discountView;
    this.statusView = statusView;
    this.extraTextView = extraTextView;
  }

  /**
   * Returns the scroll view itself, which is what gets attached to a window or parent. The
   * narrower return type saves callers a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when there is no parent. The root is inflated without layout params
   * from a container and is left unattached for the caller to place.
   */
  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * attachToParent decides whether the new root is added to viewGroup. When it is true, viewGroup
   * must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and done by hand below, so this call returns the new root rather than the
    // parent.
    View root = layoutInflater.inflate(LayoutIds.detailPage, viewGroup, false);
    if (attachToParent) {
      // Adds the root as the last child of the parent, using the layout params produced during
      // inflation.
      viewGroup.addView(root);
    }
    // Binding runs after attaching, so a missing child still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a NestedScrollView and which holds all the required ids,
   * such as one inflated elsewhere. findViewById searches the root and its descendants and returns
   * the first match for each id.
   */
  @NonNull
  public static DetailPageBinding bind(@NonNull View rootView) {
    // id is reassigned just before each lookup and never after a failure. When a lookup returns
    // null, the variable therefore still holds that view's id for the error message.
    int id = ViewIds.headerLayout;
    ConstraintLayout headerLayout = rootView.findViewById(id);
    if (headerLayout != null) {
      id = ViewIds.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout != null) {
        // Looked up with its QMUI type and required like every other view in the chain, so
        // removing this element from the layout makes bind fail.
        id = ViewIds.overlayLayout;
        QMUIConstraintLayout overlayLayout = rootView.findViewById(id);
        if (overlayLayout != null) {
          id = ViewIds.footerLayout;
          ConstraintLayout footerLayout = rootView.findViewById(id);
          if (footerLayout != null) {
            id = ViewIds.animationView;
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView != null) {
              id = ViewIds.infoLayout;
              LinearLayout infoLayout = rootView.findViewById(id);
              if (infoLayout != null) {
                id = ViewIds.detailsLayout;
                LinearLayout detailsLayout = rootView.findViewById(id);
                if (detailsLayout != null) {
                  // The tag, banner, share, buy and option containers are all
                  // QMUIRoundLinearLayout. Because findViewById is generic, an element of the
                  // wrong type shows up as ClassCastException at the assignment, not as a null.
                  id = ViewIds.tagLayout;
                  QMUIRoundLinearLayout tagLayout = rootView.findViewById(id);
                  if (tagLayout != null) {
                    id = ViewIds.bannerLayout;
                    QMUIRoundLinearLayout bannerLayout = rootView.findViewById(id);
                    if (bannerLayout != null) {
                      id = ViewIds.shareLayout;
                      QMUIRoundLinearLayout shareLayout = rootView.findViewById(id);
                      if (shareLayout != null) {
                        id = ViewIds.buyLayout;
                        QMUIRoundLinearLayout buyLayout = rootView.findViewById(id);
                        if (buyLayout != null) {
                          id = ViewIds.optionLayout;
                          QMUIRoundLinearLayout optionLayout = rootView.findViewById(id);
                          if (optionLayout != null) {
                            id = ViewIds.chipLayout;
                            LinearLayout chipLayout = rootView.findViewById(id);
                            if (chipLayout != null) {
                              id = ViewIds.actionLayout;
                              LinearLayout actionLayout = rootView.findViewById(id);
                              if (actionLayout != null) {
                                // The footer tag container is looked up between the action and
                                // badge layouts. Reordering these lookups changes which view gets
                                // reported when several are missing.
                                id = ViewIds.footerTagLayout;
                                QMUIRoundLinearLayout footerTagLayout = rootView.findViewById(id);
                                if (footerTagLayout != null) {
                                  id = ViewIds.badgeLayout;
                                  QMUIRoundLinearLayout badgeLayout = rootView.findViewById(id);
                                  if (badgeLayout != null) {
                                    id = ViewIds.cartButtonView;
                                    QMUIRoundLinearLayout cartButtonView = rootView.findViewById(id);
                                    if (cartButtonView != null) {
                                      id = ViewIds.bottomLayout;
                                      LinearLayout bottomLayout = rootView.findViewById(id);
                                      if (bottomLayout != null) {
                                        id = ViewIds.bottomButtonLayout;
                                        QMUIRoundLinearLayout bottomButtonLayout = rootView.findViewById(id);
                                        if (bottomButtonLayout != null) {
                                          // From here on most lookups are TextViews. Any TextView
                                          // subclass placed under the same id also satisfies the
                                          // assignment.
                                          id = ViewIds.titleView;
                                          TextView titleView = rootView.findViewById(id);
                                          if (titleView != null) {
                                            id = ViewIds.chartView;
                                            TemperatureChartView chartView = rootView.findViewById(id);
                                            if (chartView != null) {
                                              id = ViewIds.cartCountView;
                                              TextView cartCountView = rootView.findViewById(id);
                                              if (cartCountView != null) {
                                                id = ViewIds.priceView;
                                                TextView priceView = rootView.findViewById(id);
                                                if (priceView != null) {
                                                  id = ViewIds.originalPriceView;
                                                  TextView originalPriceView = rootView.findViewById(id);
                                                  if (originalPriceView != null) {
                                                    id = ViewIds.discountView;
                                                    TextView discountView = rootView.findViewById(id);
                                                    if (discountView != null) {
                                                      id = ViewIds.statusView;
                                                      TextView statusView = rootView.findViewById(id);
                                                      if (statusView != null) {
                                                        id = ViewIds.extraTextView;
                                                        TextView extraTextView = rootView.findViewById(id);
                                                        if (extraTextView != null) {
                                                          // The lookups are strictly ordered and stop at the
                                                          // first null. If several views are missing, only the
                                                          // first in this order is reported; for example, with
                                                          // ratingView and tipView both absent, the message
                                                          // names ratingView.
                                                          id = ViewIds.ratingView;
                                                          TextView ratingView = rootView.findViewById(id);
                                                          if (ratingView != null) {
                                                            id = ViewIds.ratingCountView;
                                                            TextView ratingCountView = rootView.findViewById(id);
                                                            if (ratingCountView != null) {
                                                              id = ViewIds.summaryView;
                                                              TextView summaryView = rootView.findViewById(id);
                                                              if (summaryView != null) {
                                                                id = ViewIds.footnoteView;
                                                                TextView footnoteView = rootView.findViewById(id);
                                                                if (footnoteView != null) {
                                                                  id = ViewIds.remarkView;
                                                                  TextView remarkView = rootView.findViewById(id);
                                                                  if (remarkView != null) {
                                                                    id = ViewIds.noteView;
                                                                    TextView noteView = rootView.findViewById(id);
                                                                    if (noteView != null) {
                                                                      id = ViewIds.tipView;
                                                                      TextView tipView = rootView.findViewById(id);
                                                                      if (tipView != null) {
                                                                        // Reached only when every lookup found a view. The
                                                                        // cast throws ClassCastException if the top element
                                                                        // is not a NestedScrollView, which is a different
                                                                        // failure from a missing child.
                                                                        return new DetailPageBinding((NestedScrollView) rootView,
                                                                            headerLayout, contentLayout, overlayLayout,
                                                                            footerLayout, animationView, infoLayout,
                                                                            detailsLayout, tagLayout, bannerLayout,
                                                                            shareLayout, buyLayout, optionLayout,
                                                                            chipLayout, actionLayout, footerTagLayout,
                                                                            badgeLayout, cartButtonView, bottomLayout,
                                                                            bottomButtonLayout, titleView, chartView,
                                                                            cartCountView, priceView, originalPriceView,
                                                                            discountView, statusView, extraTextView,
                                                                            ratingView, ratingCountView, summaryView,
                                                                            footnoteView, remarkView, noteView, tipView);
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the saved id into its full package:type/entry name. It throws
    // Resources.NotFoundException if the id is not known to these resources.
    String resourceName = rootView.getResources().getResourceName(id);
    // The decoded constant is a fixed message prefix, and concat appends the resource name so the
    // message identifies the missing view. Callers that want to handle this case must catch
    // NullPointerException, since no narrower type is thrown.
    throw new NullPointerException(
        StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==")
            .concat(resourceName));
  }
}
