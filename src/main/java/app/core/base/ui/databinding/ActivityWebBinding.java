package app.core.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.selmelor.yxgjercts.R;

/** View binding of res/layout/activity_web.xml. */
public final class ActivityWebBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final QMUITopBar topBar;
    public final QMUIWebView webView;
    public final QMUIEmptyView statusView;

    private ActivityWebBinding(LinearLayout rootView, QMUITopBar topBar, QMUIWebView webView, QMUIEmptyView statusView) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.webView = webView;
        this.statusView = statusView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_web, null, false);
        return new ActivityWebBinding((LinearLayout) root, root.findViewById(R.id.topBar),
                root.findViewById(R.id.webView), root.findViewById(R.id.statusView));
    }
}
