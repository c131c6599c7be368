package cleaner.app.core.photo.feature.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.selmelor.yxgjercts.R;

/**
 * The recycle bin's sort menu (defPackage/ImageRecycleActivity): four choices in a drop-down, each
 * told to the listener; the page's sort types are 0 newest first, 1 largest first, 2 by name,
 * 4 oldest first.
 */
public class SortPopup extends PopupWindow {
    /** One call per choice of the menu. */
    public interface PopupHelper {
        /** Newest first (sort type 0). */
        void onSelectClick();

        /** Largest first (sort type 1). */
        void onRestoreClick();

        /** By name (sort type 2). */
        void onCleanClick();

        /** Oldest first (sort type 4). */
        void onDeleteClick();
    }

    public final View dateDesc;
    public final View sizeDesc;
    public final View name;
    public final View dateAsc;
    public PopupHelper listener;

    public SortPopup(View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        dateDesc = contentView.findViewById(R.id.h8p_sort_date_desc);
        sizeDesc = contentView.findViewById(R.id.h8p_sort_size_desc);
        name = contentView.findViewById(R.id.h8p_sort_name);
        dateAsc = contentView.findViewById(R.id.h8p_sort_date_asc);
        dateDesc.setOnClickListener(v -> {
            if (listener != null) listener.onSelectClick();
        });
        sizeDesc.setOnClickListener(v -> {
            if (listener != null) listener.onRestoreClick();
        });
        name.setOnClickListener(v -> {
            if (listener != null) listener.onCleanClick();
        });
        dateAsc.setOnClickListener(v -> {
            if (listener != null) listener.onDeleteClick();
        });
    }

    public final void setListener(PopupHelper listener) {
        this.listener = listener;
    }

    /** Marks the choice of the current sort type before the menu is shown. */
    public final void show(int sortType) {
        dateDesc.setSelected(sortType == 0);
        sizeDesc.setSelected(sortType == 1);
        name.setSelected(sortType == 2);
        dateAsc.setSelected(sortType == 4);
    }
}
