package app.view.list.adapter;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.picker.files.IdRes;

public class FilterPopupWindow extends PopupWindow implements View.OnClickListener {
    public final TextView tab1;
    public final TextView tab2;
    public final TextView tab3;
    public final TextView tab4;
    public FilterCallback callback;

    public FilterPopupWindow(View contentView) {
        super(contentView, -2, -2, true);
        tab1 = (TextView) contentView.findViewById(IdRes.resId11);
        tab2 = (TextView) contentView.findViewById(IdRes.resIdTab2);
        tab3 = (TextView) contentView.findViewById(IdRes.resIdTab3);
        tab4 = (TextView) contentView.findViewById(IdRes.resIdTab4);
        tab2.setOnClickListener(this);
        tab1.setOnClickListener(this);
        tab3.setOnClickListener(this);
        tab4.setOnClickListener(this);
        tab3.setSelected(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
    }

    public void setCallback(FilterCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == IdRes.resId11 && callback != null && !tab1.isSelected()) {
            tab1.setSelected(true);
            tab2.setSelected(false);
            tab3.setSelected(false);
            tab4.setSelected(false);
            callback.onFirstSelected();
        }
        if (id == IdRes.resIdTab2 && callback != null && !tab2.isSelected()) {
            tab1.setSelected(false);
            tab2.setSelected(true);
            tab3.setSelected(false);
            tab4.setSelected(false);
            callback.onSecondSelected();
        }
        if (id == IdRes.resIdTab3 && callback != null && !tab3.isSelected()) {
            tab2.setSelected(false);
            tab1.setSelected(false);
            tab3.setSelected(true);
            tab4.setSelected(false);
            callback.onThirdSelected();
        }
        if (id == IdRes.resIdTab4 && callback != null && !tab4.isSelected()) {
            tab2.setSelected(false);
            tab1.setSelected(false);
            tab3.setSelected(false);
            tab4.setSelected(true);
            callback.onFourthSelected();
        }
    }

    /** 选中第几个tab */
    public void selectTab(int index){
        switch (index){
            case 0:
                tab1.setSelected(true);
                tab2.setSelected(false);
                tab3.setSelected(false);
                tab4.setSelected(false);
                break;
            case 1:
                tab1.setSelected(false);
                tab2.setSelected(true);
                tab3.setSelected(false);
                tab4.setSelected(false);
                break;
            case 2:
                tab2.setSelected(false);
                tab1.setSelected(false);
                tab3.setSelected(true);
                tab4.setSelected(false);
                break;
            case 3:
                tab2.setSelected(false);
                tab1.setSelected(false);
                tab3.setSelected(false);
                tab4.setSelected(true);
                break;
        }
    }

    // 点击回调接口
    public interface FilterCallback {
        void onFourthSelected();
        void onSecondSelected();
        void onThirdSelected();
        void onFirstSelected();
    }
}
