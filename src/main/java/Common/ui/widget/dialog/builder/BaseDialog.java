package Common.ui.widget.dialog.builder;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A dialog put together by a {@link Builder}: an optional top view, the body inflated from the
 * builder's layout, an optional bottom view.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract static class Builder {
        public final Context context;
        private int layoutRes;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLayout(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /** The view above the body, or null for none. */
        public abstract View createTopView(BaseDialog dialog, DialogContainer container, Context context);

        /** The view below the body, or null for none. */
        public abstract View createBottomView(BaseDialog dialog, DialogContainer container, Context context);

        /** Fills the body once the dialog holds its views. */
        public abstract void onBindView(BaseDialog dialog, DialogLayout layout, Context context);

        public BaseDialog create(int themeResId) {
            BaseDialog dialog = new BaseDialog(context, themeResId);
            DialogContainer container = new DialogContainer(context);
            View top = createTopView(dialog, container, context);
            if (top != null) {
                container.addView(top);
            }
            DialogLayout layout = new DialogLayout(context);
            if (layoutRes != 0) {
                LayoutInflater.from(context).inflate(layoutRes, layout, true);
            }
            container.addView(layout);
            View bottom = createBottomView(dialog, container, context);
            if (bottom != null) {
                container.addView(bottom);
            }
            dialog.setContentView(container);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            onBindView(dialog, layout, context);
            return dialog;
        }
    }
}
