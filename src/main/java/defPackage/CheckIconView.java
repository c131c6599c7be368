package defPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.about.ResourceIds;

/**
 * The check mark of a junk-tree row: shows the checked or unchecked icon, at the size the row's
 * section asks for, or nothing when the row has no check.
 */
public class CheckIconView extends AppCompatImageView {
    private boolean checked;
    private boolean showCheckIcon = true;

    public CheckIconView(Context context) {
        super(context);
        refresh();
    }

    public CheckIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refresh();
    }

    public CheckIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refresh();
    }

    /** Sizes the icon in pixels; a size of 0 or less keeps the layout's size. */
    public void setCheckIconSize(boolean group, int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        setLayoutParams(params);
    }

    public void setIsCheck(boolean checked) {
        this.checked = checked;
        refresh();
    }

    public boolean isCheck() {
        return checked;
    }

    public void setShowCheckIcon(boolean show) {
        this.showCheckIcon = show;
        refresh();
    }

    private void refresh() {
        setVisibility(showCheckIcon ? View.VISIBLE : View.INVISIBLE);
        setImageResource(checked ? ResourceIds.checkedIcon : ResourceIds.uncheckedIcon);
    }
}
