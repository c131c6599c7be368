package cleaner.app.main.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selmelor.yxgjercts.R;

import cleaner.app.main.ui.databinding.SourcePageBinding;
import sdk.clean.api.ScanType;

/** The page the category clean page shows while its scan runs; the result fragment goes over it. */
public final class SourcePageFragment extends Fragment {
    public static final Companion Companion = new Companion();
    private static final String ARG_TYPE = "type";

    public SourcePageBinding binding;

    public ScanType getScanType() {
        Bundle args = getArguments();
        Object type = args == null ? null : args.getSerializable(ARG_TYPE);
        return type instanceof ScanType ? (ScanType) type : ScanType.UNKNOW;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SourcePageBinding.inflate(inflater, container, false);
        binding.text.setText(R.string.w5s_source_scanning);
        return binding.getRoot();
    }

    public static final class Companion {
        private Companion() {
        }

        public SourcePageFragment newInstance(ScanType type) {
            SourcePageFragment fragment = new SourcePageFragment();
            Bundle args = new Bundle();
            args.putSerializable(ARG_TYPE, type);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
