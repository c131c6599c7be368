/*
 * Tracks whether a fragment is really visible and fires load callbacks on each change to visible.
 * Resume, unhiding and a true user-visible hint all call performShow, while pause, hiding and a
 * false hint call performHide. The loaded flag stops callbacks from repeating. Showing and hiding
 * both cascade to child lazy fragments.
 */
package app.core.ui.base;

import androidx.fragment.app.Fragment;

public class LazyLoadFragment extends Fragment implements VisibilityListener {
  /**
   * Stays true until the first successful show, which calls loadFirst; every later show calls
   * loadAgain.
   */
  public boolean firstLoad = true;
  public boolean loaded;

  public final void showChildren() {
    Iterable<Fragment> fragments = getChildFragmentManager().getFragments();
    for (final Fragment fragment : fragments) {
      if (fragment instanceof LazyLoadFragment) {
        ((LazyLoadFragment) fragment).performShow();
      }
    }
  }

  public void notifyHide() {
    VisibilityListener.DefaultImpls.onHide(this);
  }

  public final void performHide() {
    // Only a loaded fragment hides, so a pause that follows hiding fires notifyHide just once.
    if (loaded) {
      loaded = false;
      notifyHide();
      hideChildren();
    }
  }

  public final void performShow() {
    final Fragment parentFragment = getParentFragment();
    // A child does not show while its lazy parent is unloaded; the parent's showChildren retries
    // it after the parent loads.
    if (parentFragment != null && parentFragment instanceof LazyLoadFragment) {
      if (!((LazyLoadFragment) parentFragment).isLoaded()) {
        return;
      }
    }
    // Example: a fragment that is resumed and not hidden, with the hint true and loaded false,
    // passes this check. If any one of those conditions fails, nothing changes.
    if (!getUserVisibleHint() ||
        isHidden() ||
        !isResumed() ||
        loaded) {
      return;
    }
    loaded = true;
    beforeLoad();
    if (firstLoad) {
      firstLoad = false;
      loadFirst();
    } else {
      loadAgain();
    }
    showChildren();
  }

  public void loadFirst() {
    VisibilityListener.DefaultImpls.onFirstLoad(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    performShow();
  }

  public final void hideChildren() {
    final Iterable<Fragment> fragments = getChildFragmentManager().getFragments();
    for (final Fragment fragment : fragments) {
      if (fragment instanceof LazyLoadFragment) {
        ((LazyLoadFragment) fragment).performHide();
      }
    }
  }

  public void loadAgain() {
    VisibilityListener.DefaultImpls.onReLoad(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    performHide();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (hidden) {
      performHide();
    } else {
      performShow();
    }
  }

  public void beforeLoad() {
    VisibilityListener.DefaultImpls.onBeforeLoad(this);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      performShow();
    } else {
      performHide();
    }
  }

  public boolean isLoaded() {
    return loaded;
  }
}
