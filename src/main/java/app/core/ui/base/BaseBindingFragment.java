/*
 * Lazy-loading fragment base that holds its view binding only between onCreateView and
 * onDestroyView, and passes it to onBindingCreated once the view exists.
 */
package app.core.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public abstract class BaseBindingFragment<T extends ViewBinding> extends LazyLoadFragment {
  public T binding;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onBindingCreated(requireBinding(), savedInstanceState);
  }

  public T requireBinding() {
    return Objects.requireNonNull(binding);
  }

  public abstract void onBindingCreated(T binding, Bundle savedInstanceState);

  public abstract T inflateBinding(LayoutInflater inflater, ViewGroup container);

  @Override
  public void onDestroyView() {
    // Cleared before super so the fragment holds no views after they are destroyed; requireBinding
    // throws NullPointerException from here until the next onCreateView.
    this.binding = null;
    super.onDestroyView();
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    this.binding = inflateBinding(inflater, container);
    return this.binding.getRoot();
  }
}
