/*
 * Shows a four-option popup built from a caller-supplied view and moves a single selected state
 * among the options. The constructor finds the four TextViews, routes their clicks to onClick and
 * starts with the third option selected. Tapping an unselected option moves the selection to it
 * and then notifies the listener. select moves the selection without any callback. A listener must
 * be set, through the field or setListener, before taps have any effect.
 */
package tool.cleaner.core.obtadex.menu;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import obtadex.IdRes;

/**
 * 选项弹窗类，显示多选项菜单，支持点击事件监听
 */
public class OptionPopup extends PopupWindow implements View.OnClickListener {
    public final TextView textFirst; // 第一个选项文本
    public final TextView textSecond; // 第二个选项文本
    public final TextView textThird; // 第三个选项文本
    public final TextView textFourth; // 第四个选项文本
    /**
     * Null until set; while it is null, onClick ignores every tap and leaves the selection
     * unchanged.
     */
    public OptionListener listener; // 选项点击监听器

    public OptionPopup(View view) {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height, and true makes the
        // popup focusable while it is shown.
        super(view, -2, -2, true);
        // The given view must contain all four option ids; a null lookup here would make the
        // listener registration below throw.
        textFirst = view.findViewById(IdRes.option_first);
        textSecond = view.findViewById(IdRes.option_second);
        textThird = view.findViewById(IdRes.option_third);
        textFourth = view.findViewById(IdRes.option_fourth);
        textSecond.setOnClickListener(this);
        textFirst.setOnClickListener(this);
        textThird.setOnClickListener(this);
        textFourth.setOnClickListener(this);
        textThird.setSelected(true); // 默认选中第三个选项
        setTouchable(true); // 设置弹窗可触摸
        setOutsideTouchable(true); // 设置外部可触摸
        // A non-null background lets PopupWindow handle outside touches itself, which works with
        // the outside-touchable setting above.
        setBackgroundDrawable(new BitmapDrawable()); // 设置空的位图背景
    }

    @Override
    public void onClick(View v) {
        // Tapping the option that is already selected does nothing: the isSelected checks stop a
        // repeat callback for the current choice.
        int id = v.getId();
        if (id == IdRes.option_first) {
            // The selection states are updated before the callback, so the listener sees the new
            // option already marked.
            if (listener != null && !textFirst.isSelected()) {
                textFirst.setSelected(true);
                textSecond.setSelected(false);
                textThird.setSelected(false);
                textFourth.setSelected(false);
                listener.onFirst();
            }
        }
        if (id == IdRes.option_second) {
            if (listener != null && !textSecond.isSelected()) {
                textFirst.setSelected(false);
                textSecond.setSelected(true);
                textThird.setSelected(false);
                textFourth.setSelected(false);
                listener.onSecond();
            }
        }
        if (id == IdRes.option_third) {
            if (listener != null && !textThird.isSelected()) {
                textSecond.setSelected(false);
                textFirst.setSelected(false);
                textThird.setSelected(true);
                textFourth.setSelected(false);
                listener.onThird();
            }
        }
        if (id == IdRes.option_fourth) {
            if (listener != null && !textFourth.isSelected()) {
                textSecond.setSelected(false);
                textFirst.setSelected(false);
                textThird.setSelected(false);
                textFourth.setSelected(true);
                listener.onFourth();
            }
        }
    }

    /**
     * 选择不同的选项
     */
    public void select(int position) {
        // Unlike onClick, this updates views only and never calls the listener. Positions 0 to 3
        // map to the first through fourth options, and any other value leaves the selection as it
        // is.
        switch (position) {
            case 0:
                textFirst.setSelected(true);
                textSecond.setSelected(false);
                textThird.setSelected(false);
                break;
            case 1:
                textFirst.setSelected(false);
                textSecond.setSelected(true);
                textThird.setSelected(false);
                break;
            case 2:
                textSecond.setSelected(false);
                textFirst.setSelected(false);
                textThird.setSelected(true);
                break;
            case 3:
                textSecond.setSelected(false);
                textFirst.setSelected(false);
                textThird.setSelected(false);
                textFourth.setSelected(true);
                return;
            default:
                return;
        }
        // Shared by cases 0 to 2, which break out of the switch to clear the fourth option. Case 3
        // and default return early, so this line does not run for them.
        textFourth.setSelected(false);
    }

    /**
     * 设置选项点击监听器
     *
     * @param listener 选项点击监听器
     */
    public void setListener(OptionListener listener) {
        // Replaces any earlier listener; passing null makes taps inert again.
        this.listener = listener;
    }

    /**
     * 选项点击监听接口
     */
    public interface OptionListener {
        /**
         * Each callback fires when a tap moves the selection to its option, after the four views
         * have been updated.
         */
        void onFirst();
        void onSecond();
        void onThird();
        void onFourth();
    }
}
