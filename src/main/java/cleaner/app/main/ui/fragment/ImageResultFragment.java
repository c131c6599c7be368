package cleaner.app.main.ui.fragment;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Result page of the image clean page: the same as the other categories', its groups laid out in two columns. */
public final class ImageResultFragment extends CleanResultFragment {
    public static final Companion Companion = new Companion();

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new GridLayoutManager(context, 2);
    }

    public static final class Companion {
        private Companion() {
        }

        public ImageResultFragment newInstance() {
            return new ImageResultFragment();
        }
    }
}
