/*
 * Shows a focusable, wrap-content popup that holds four tab labels and keeps one of them selected.
 * The constructor finds the four labels in the given content view, routes their clicks to onClick
 * and starts with tabThree selected. onClick moves the selection and notifies an
 * OnTabSelectedListener. selectTab changes the selection from code and raises no callback.
 */
package app.ui.popup;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.binding.screen.row.detail.ResourceIds;
import app.codec3.StringDecoder;

/**
 * 四个 Tab 之间的切换弹窗
 */
public final class TabPopupWindow extends PopupWindow implements View.OnClickListener {

    public interface OnTabSelectedListener {
        void onTabOne();
        void onTabTwo();
        void onTabThree();
        void onTabFour();
    }

    /**
     * Set once at construction; their selected state is the only record of which tab is current.
     */
    public final TextView tabOne;
    public final TextView tabTwo;
    public final TextView tabThree;
    public final TextView tabFour;
    /**
     * While this is null, onClick ignores every tap, so the selection cannot change by touch until
     * setListener is called.
     */
    public OnTabSelectedListener tabListener;

    public TabPopupWindow(View contentView) {
        // -2 is WRAP_CONTENT for both width and height, and true makes the popup focusable.
        super(contentView, -2, -2, true);
        Intrinsics.checkNotNullParameter(contentView, StringDecoder.decode("FQUAFg=="));
        int tabOneId = ResourceIds.tab_one;
        View tabOneView = contentView.findViewById(tabOneId);
        Intrinsics.checkNotNullExpressionValue(tabOneView, StringDecoder.decode("FQUAFkATGTEJNx0XHiEcOgdEN08HEV4vAhErHggaCgYXMwEAGhBZ"));
        this.tabOne = (TextView) tabOneView;
        View tabTwoView = contentView.findViewById(ResourceIds.tab_two);
        Intrinsics.checkNotNullExpressionValue(tabTwoView, StringDecoder.decode("FQUAFkATGTEJNx0XHiEcOgdEN08HEV4vAhErHggaCgYXMwEAGhAvLQgXEQAaBkw="));
        this.tabTwo = (TextView) tabTwoView;
        View tabThreeView = contentView.findViewById(ResourceIds.tab_three);
        Intrinsics.checkNotNullExpressionValue(tabThreeView, StringDecoder.decode("FQUAFkATGTEJNx0XHiEcOgdEN08HEV4vAhErHggaCgYXMxYIFBBZ"));
        this.tabThree = (TextView) tabThreeView;
        View tabFourView = contentView.findViewById(ResourceIds.tab_four);
        Intrinsics.checkNotNullExpressionValue(tabFourView, StringDecoder.decode("FQUAFkATGTEJNx0XHiEcOgdEN08HEV4vAhErHggaCgYXMwsAAxBZ"));
        this.tabFour = (TextView) tabFourView;
        this.tabTwo.setOnClickListener(this);
        this.tabOne.setOnClickListener(this);
        this.tabThree.setOnClickListener(this);
        this.tabFour.setOnClickListener(this);
        // tabThree is the initial selection.
        this.tabThree.setSelected(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // Setting a background drawable together with setOutsideTouchable lets a tap outside the
        // popup dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
    }

    public final void setListener(OnTabSelectedListener listener) {
        this.tabListener = listener;
    }

    /**
     * Maps codes to tabs: 0 selects tabOne, 1 selects tabThree, 2 selects tabFour and 4 selects
     * tabTwo. Any other value, including 3, returns without touching the selection. Cases 0 and 4
     * fall through to the shared clearing of tabThree and tabFour at the end.
     */
    public final void selectTab(int tabId) {
        if (tabId != 0) {
            if (tabId != 1) {
                if (tabId == 2) {
                    this.tabTwo.setSelected(false);
                    this.tabOne.setSelected(false);
                    this.tabThree.setSelected(false);
                    this.tabFour.setSelected(true);
                    return;
                } else if (tabId != 4) {
                    return;
                } else {
                    this.tabOne.setSelected(false);
                    this.tabTwo.setSelected(true);
                }
            } else {
                this.tabTwo.setSelected(false);
                this.tabOne.setSelected(false);
                this.tabThree.setSelected(true);
                this.tabFour.setSelected(false);
                return;
            }
        } else {
            this.tabOne.setSelected(true);
            this.tabTwo.setSelected(false);
        }
        // Reached only for codes 0 and 4.
        this.tabThree.setSelected(false);
        this.tabFour.setSelected(false);
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("FQ=="));
        int id = view.getId();
        int tabOneId = ResourceIds.tab_one;
        // A tap on the tab that is already selected, or any tap while no listener is set, changes
        // nothing and raises no callback.
        if (id == tabOneId && this.tabListener != null && !this.tabOne.isSelected()) {
            this.tabOne.setSelected(true);
            this.tabTwo.setSelected(false);
            this.tabThree.setSelected(false);
            this.tabFour.setSelected(false);
            OnTabSelectedListener currentListener = this.tabListener;
            if (currentListener != null) {
                currentListener.onTabOne();
            }
        }
        // These are separate ifs, but a view has only one id, so at most one block runs per tap.
        if (view.getId() == ResourceIds.tab_two && this.tabListener != null && !this.tabTwo.isSelected()) {
            this.tabOne.setSelected(false);
            this.tabTwo.setSelected(true);
            this.tabThree.setSelected(false);
            this.tabFour.setSelected(false);
            OnTabSelectedListener currentListener = this.tabListener;
            if (currentListener != null) {
                currentListener.onTabTwo();
            }
        }
        if (view.getId() == ResourceIds.tab_three && this.tabListener != null && !this.tabThree.isSelected()) {
            this.tabTwo.setSelected(false);
            this.tabOne.setSelected(false);
            this.tabThree.setSelected(true);
            this.tabFour.setSelected(false);
            OnTabSelectedListener currentListener = this.tabListener;
            if (currentListener != null) {
                currentListener.onTabThree();
            }
        }
        if (view.getId() == ResourceIds.tab_four && this.tabListener != null && !this.tabFour.isSelected()) {
            this.tabTwo.setSelected(false);
            this.tabOne.setSelected(false);
            this.tabThree.setSelected(false);
            this.tabFour.setSelected(true);
            OnTabSelectedListener currentListener = this.tabListener;
            if (currentListener != null) {
                currentListener.onTabFour();
            }
        }
    }

}
