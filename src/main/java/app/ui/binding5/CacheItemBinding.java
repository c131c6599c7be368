/*
 * View binding for one row of the cache list. inflate creates the row from its layout, and bind
 * checks that four child views are present. Only the icon and title are kept as fields. The frame
 * and panel must exist but are not kept afterwards.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.about.LayoutIds;
import app.about.ResourceIds2;
import app.codec3.StringDecoder;

public final class CacheItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView title;

    /**
     * border and iconPanel are accepted so that bind can pass every view it checked, but they are
     * not stored.
     */
    public CacheItemBinding(ConstraintLayout root, FrameLayout border, ImageView icon, RelativeLayout iconPanel, TextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    /**
     * 从布局文件加载缓存视图
     * @param inflater LayoutInflater对象
     * @return CacheItemBinding实例
     */
    public static CacheItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 从布局文件加载缓存视图
     * @param inflater LayoutInflater对象
     * @param parent 父容器
     * @param attachToParent 是否附加到父容器
     * @return CacheItemBinding实例
     */
    public static CacheItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done after inflation, so the returned binding wraps the row itself. A null
        // parent with attachToParent true fails in addView.
        View rootView = inflater.inflate(LayoutIds.cacheItem, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * 绑定视图到CacheItemBinding实例
     * @param rootView 根视图
     * @return CacheItemBinding实例
     */
    public static CacheItemBinding bind(View rootView) {
        // The lookups run in the order frame, icon, panel, title. The first one that is missing
        // ends the chain, and id still holds that view's id for the error message.
        int id = ResourceIds2.cacheFrame;
        FrameLayout border = rootView.findViewById(id);
        if (border != null) {
            id = ResourceIds2.cacheIcon;
            ImageView icon = rootView.findViewById(id);
            if (icon != null) {
                id = ResourceIds2.cachePanel;
                RelativeLayout iconPanel = rootView.findViewById(id);
                if (iconPanel != null) {
                    id = ResourceIds2.cacheTitle;
                    TextView title = rootView.findViewById(id);
                    if (title != null) {
                        // The row root is cast to ConstraintLayout, so the layout's root must be
                        // of that type.
                        return new CacheItemBinding((ConstraintLayout) rootView, border, icon, iconPanel, title);
                    }
                }
            }
        }
        // The message is a fixed prefix followed by the resource name of the id that failed.
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * 获取根布局
     * @return ConstraintLayout根视图
     */
    @Override 
    public ConstraintLayout getRoot() {
        return root;
    }
}
