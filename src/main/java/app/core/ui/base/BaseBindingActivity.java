/*
 * Base activity that inflates a view binding in onCreate, sets its root as the content view, and
 * hands it to subclasses through onBindingCreated.
 */
package app.core.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public abstract class BaseBindingActivity<T extends ViewBinding>
    extends AppCompatActivity {
  public T binding;

  public void preOnCreate(Bundle savedInstanceState) {

  }

  public abstract T inflateBinding(LayoutInflater inflater);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // preOnCreate runs before super.onCreate, so subclasses can act before platform state
    // restoration; binding is still null at this point.
    preOnCreate(savedInstanceState);
    super.onCreate(savedInstanceState);
    this.binding = inflateBinding(getLayoutInflater());
    setContentView(binding.getRoot());
    onBindingCreated(this.binding, savedInstanceState);
  }
  public T requireBinding() {
    return Objects.requireNonNull(this.binding);
  }

  public abstract void onBindingCreated(T binding, Bundle savedInstanceState);
}
