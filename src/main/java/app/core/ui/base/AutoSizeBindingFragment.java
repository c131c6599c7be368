/*
 * Base for binding fragments that scales layouts to a 360 dp width design through the autosize
 * CustomAdapt contract. It supplies default meta, title and transition settings, and pads the root
 * for the status bar after binding.
 */
package app.core.ui.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import me.jessyan.autosize.internal.CustomAdapt;

public abstract class AutoSizeBindingFragment<T extends ViewBinding>
    extends BaseBindingFragment<T>
    implements ServiceRegistrantProvider, CustomAdapt {

  @Override
  public float getSizeInDp() {
    return 360;
  }

  @Override
  public boolean isBaseOnWidth() {
    return true;
  }

  @Override
  public MetaDao getMetaDao() {
    return MetaDao.DEFAULT;
  }

  public TitleMode getTitleMode() {
    return TitleMode.NONE;
  }

  public TransitionType getTransitionType() {
    return TransitionType.DEFAULT;
  }

  // Whether the root view gets extra top padding for the status bar.
  public boolean useStatusBarPadding() {
    return true;
  }
  @Override
  public void onBindingCreated(T binding, Bundle savedInstanceState) {
    // Subclasses that override onBindingCreated must call super to keep this padding, or return
    // false from useStatusBarPadding to skip it.
    if (useStatusBarPadding()) {
      StatusBarPadding.apply(binding);
    }
  }
}
