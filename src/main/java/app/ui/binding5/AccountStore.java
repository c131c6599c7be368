/*
 * View binding for the account layout, which holds a ViewPager2 and a TabLayout. Both inflate
 * overloads end in bind, which looks up the pager and then the tabs by id and wraps them together
 * with the root.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.about.LayoutIds;
import app.about.ResourceIds2;
import app.codec3.StringDecoder;

public final class AccountStore implements ViewBinding {
    public final LinearLayout root;
    public final ViewPager2 pager;
    public final TabLayout tabs;

    public AccountStore(LinearLayout root, ViewPager2 pager, TabLayout tabs) {
        this.root = root;
        this.pager = pager;
        this.tabs = tabs;
    }

    /**
     * 从指定布局文件加载视图层次结构。
     *
     * @param inflater 用于提取布局的LayoutInflater对象
     * @return 新建的AccountStore实例
     */
    public static AccountStore inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 从指定布局文件加载视图层次结构。
     *
     * @param inflater 用于提取布局的LayoutInflater对象
     * @param parent 视图的可选父级
     * @param attachToParent 是否将膨胀的布局附加到父级（如果提供）
     * @return 新建的AccountStore实例
     */
    public static AccountStore inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view by hand, so bind always gets the
        // inflated root rather than the parent. parent must be non-null when attachToParent is
        // true.
        View rootView = inflater.inflate(LayoutIds.accountLayout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * 将现有视图层次绑定到AccountStore对象。
     *
     * @param rootView 要绑定的根视图
     * @return 新建的AccountStore实例
     * @throws NullPointerException 当必需视图缺失时抛出
     */
    public static AccountStore bind(View rootView) {
        // id is reassigned before each lookup so the exception names the first missing view; for
        // example, if the pager is found but the tabs are not, the message carries the tabs id.
        int id = ResourceIds2.pager;
        ViewPager2 pager = rootView.findViewById(id);
        if (pager != null) {
            id = ResourceIds2.tabs;
            TabLayout tabs = rootView.findViewById(id);
            if (tabs != null) {
                // The root is cast to LinearLayout; a layout with a different root type fails here
                // with ClassCastException.
                return new AccountStore((LinearLayout) rootView, pager, tabs);
            }
        }
        throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==").concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * 获取布局的根级别视图
     *
     * @return 根LinearLayout视图
     */
    @Override 
    public LinearLayout getRoot() {
        return root;
    }
}
