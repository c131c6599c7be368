/*
 * View binding for the header with the icon, size value, unit and description. CacheManageFragment
 * reaches it through its list binding. The class offers only bind, with no inflate, so its views
 * come from a layout inflated elsewhere.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.about.ResourceIds2;
import app.codec3.StringDecoder;

public final class HeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView description;
    public final ImageView icon;
    public final TextView value;
    public final TextView unit;

    /**
     * divider is required by bind but not stored; only the description, icon, value and unit are
     * kept.
     */
    public HeaderBinding(ConstraintLayout root, TextView description, ImageView icon, RelativeLayout divider, TextView value, TextView unit) {
        this.root = root;
        this.description = description;
        this.icon = icon;
        this.value = value;
        this.unit = unit;
    }

    /**
     * 获取布局根视图
     * @return 根布局对象
     */
    @Override 
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * 从视图绑定到Header布局
     * @param rootView 需要绑定的根视图
     * @return HeaderBinding实例
     * @throws NullPointerException 当必要视图缺失时抛出
     */
    public static HeaderBinding bind(View rootView) {
        // Five lookups run in order: description, icon, icon background, value, unit. The first
        // null stops the chain, and id keeps that view's id for the error.
        int id = ResourceIds2.headerDescription;
        TextView description = rootView.findViewById(id);
        if (description != null) {
            id = ResourceIds2.headerIcon;
            ImageView icon = rootView.findViewById(id);
            if (icon != null) {
                id = ResourceIds2.headerIconBackground;
                RelativeLayout iconBackground = rootView.findViewById(id);
                if (iconBackground != null) {
                    id = ResourceIds2.headerValue;
                    TextView value = rootView.findViewById(id);
                    if (value != null) {
                        id = ResourceIds2.headerUnit;
                        TextView unit = rootView.findViewById(id);
                        if (unit != null) {
                            // The root passed in must be a ConstraintLayout, or the cast throws.
                            return new HeaderBinding((ConstraintLayout) rootView, description, icon, iconBackground, value, unit);
                        }
                    }
                }
            }
        }
        // Same message shape as the other bindings: a fixed prefix plus the resource name of the
        // missing view.
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(rootView.getResources().getResourceName(id)));
    }
}
