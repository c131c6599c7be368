/*
 * Gives typed access to the views of one layout resource. Both inflate overloads create the layout
 * and pass it to bind, which checks for three required child views. It builds the binding only
 * when all three exist, and otherwise throws with the resource name of the first missing one.
 */
package app.ui.ids.common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import app.ui.ids.common.CommonIds;
import app.ui.ids.common.CommonLayoutIds;

public final class CommonLayoutBinding implements ViewBinding {
  public final RelativeLayout root;

  public final QMUIProgressBar progressBar;

  public CommonLayoutBinding(RelativeLayout root, TextView text,
      ImageView image, QMUIProgressBar progressBar) {
    this.root = root;
    this.progressBar = progressBar;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static CommonLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned, then adds it by hand;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(CommonLayoutIds.LAYOUT, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonLayoutBinding bind(View rootView) {
    int id;
    // The labeled block exits early on the first missing view, leaving id set to that view's ID
    // for the error message.
    missingId: {
      id = CommonIds.TEXT;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = CommonIds.IMAGE;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = CommonIds.PROGRESS;
      QMUIProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the root view is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new CommonLayoutBinding((RelativeLayout) rootView, text, image, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
