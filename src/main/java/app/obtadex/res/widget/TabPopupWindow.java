package app.obtadex.res.widget;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.obtadex.res.ResIdsMain;

/**
 * 标签弹窗
 */
public class TabPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * 标签1
     */
    public final TextView tab1;
    /**
     * 标签2
     */
    public final TextView tab2;
    /**
     * 标签3
     */
    public final TextView tab3;
    /**
     * 标签4
     */
    public final TextView tab4;
    /**
     * 标签监听器
     */
    public TabListener listener;

    public TabPopupWindow(View content) {
        super(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        tab1 = content.findViewById(ResIdsMain.mainResId16);
        tab2 = content.findViewById(ResIdsMain.mainResId17);
        tab3 = content.findViewById(ResIdsMain.mainResId18);
        tab4 = content.findViewById(ResIdsMain.mainResId19);
        tab2.setOnClickListener(this);
        tab1.setOnClickListener(this);
        tab3.setOnClickListener(this);
        tab4.setOnClickListener(this);
        tab3.setSelected(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResIdsMain.mainResId16) {
            if (this.listener != null && !this.tab1.isSelected()) {
                this.tab1.setSelected(true);
                this.tab2.setSelected(false);
                this.tab3.setSelected(false);
                this.tab4.setSelected(false);
                this.listener.onTab1Selected();
            }
        }
        if (id == ResIdsMain.mainResId17) {
            if (this.listener != null && !this.tab2.isSelected()) {
                this.tab1.setSelected(false);
                this.tab2.setSelected(true);
                this.tab3.setSelected(false);
                this.tab4.setSelected(false);
                this.listener.onTab2Selected();
            }
        }
        if (id == ResIdsMain.mainResId18) {
            if (this.listener != null && !this.tab3.isSelected()) {
                this.tab2.setSelected(false);
                this.tab1.setSelected(false);
                this.tab3.setSelected(true);
                this.tab4.setSelected(false);
                this.listener.onTab3Selected();
            }
        }
        if (id == ResIdsMain.mainResId19) {
            if (this.listener != null && !this.tab4.isSelected()) {
                this.tab2.setSelected(false);
                this.tab1.setSelected(false);
                this.tab3.setSelected(false);
                this.tab4.setSelected(true);
                this.listener.onTab4Selected();
            }
        }
    }

    /**
     * 设置当前选中标签
     */
    public void selectTab(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        tab2.setSelected(false);
                        tab1.setSelected(false);
                        tab3.setSelected(false);
                        tab4.setSelected(true);
                        return;
                    }
                    return;
                }
                tab2.setSelected(false);
                tab1.setSelected(false);
                tab3.setSelected(true);
            } else {
                tab1.setSelected(false);
                tab2.setSelected(true);
                tab3.setSelected(false);
            }
        } else {
            tab1.setSelected(true);
            tab2.setSelected(false);
            tab3.setSelected(false);
        }
        tab4.setSelected(false);
    }

    public void setTabListener(TabListener listener) {
        this.listener = listener;
    }

    /**
     * 标签监听器
     */
    public interface TabListener {
        void onTab4Selected();

        void onTab2Selected();

        void onTab3Selected();

        void onTab1Selected();
    }
}
