package cleaner.app.main.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import sdk.clean.api.ScanType;

/**
 * Base of the result fragments of the category clean page (defPackage.SourceFragment): it keeps the scan type
 * the page gives it, makes the fragment's binding and hands it to {@link #onBindingCreated}.
 */
public abstract class BaseResultFragment<VB extends ViewBinding> extends Fragment {
    private static final String ARG_SOURCE_TYPE = "source_type";

    public VB binding;

    public final void setSourceType(ScanType type) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        args.putSerializable(ARG_SOURCE_TYPE, type);
        setArguments(args);
    }

    public final ScanType getSourceType() {
        Bundle args = getArguments();
        Object type = args == null ? null : args.getSerializable(ARG_SOURCE_TYPE);
        return type instanceof ScanType ? (ScanType) type : ScanType.UNKNOW;
    }

    public abstract VB inflateBinding(LayoutInflater inflater, ViewGroup parent);

    public abstract void onBindingCreated(VB binding, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBindingCreated(binding, savedInstanceState);
    }
}
