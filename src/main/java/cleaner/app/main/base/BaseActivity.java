package cleaner.app.main.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Activity base of the category clean pages (defPackage.SourceFragment, ItemSelectActivity): the page makes
 * its binding in {@link #onCreateBinding}, the base shows it and hands it to {@link #onViewCreated}.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    public VB binding;

    public abstract VB onCreateBinding(LayoutInflater inflater);

    public abstract void onViewCreated(VB binding, Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = onCreateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        onViewCreated(binding, savedInstanceState);
    }

    public final VB getBinding() {
        return binding;
    }
}
