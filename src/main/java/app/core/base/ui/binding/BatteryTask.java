/*
 * Binds a layout that holds a progress bar, a content area and a web view to typed fields. inflate
 * builds the layout from ResIdsF.batteryTask and passes its root to bind. bind looks up the three
 * children by ResIdsG ids in order and throws on the first one that is absent. The constructor
 * keeps the content area and the web view beside the root.
 */
package app.core.base.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import app.codec3.StringDecoder;
import app.common.codec.support.ResIdsF;
import app.common.codec.support.ResIdsG;

public final class BatteryTask implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final WebView webView;

  public BatteryTask(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull RelativeLayout content,
      @NonNull WebView webView) {
    // progressBar is looked up but not kept.
    this.rootView = rootView;
    this.content = content;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryTask inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryTask inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root, and attaching is
    // then done by addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(ResIdsF.batteryTask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryTask bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup, control leaves this block with id set to the id that failed.
    missingId: {
      id = ResIdsG.progressBar;
      ContentLoadingProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResIdsG.content;
      RelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = ResIdsG.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all three lookups have returned views. The root must be a
      // ConstraintLayout, or this cast throws a ClassCastException.
      return new BatteryTask((ConstraintLayout) rootView, progressBar, content, webView);
    }
    // The message ends with the resource name of the first missing view. For example, if the
    // progress bar is found but the content area is not, it names the content id and never checks
    // the web view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("LgUWEgcbF38fBAUHABEAF0MaDAQZVQc2GQlUOy1ZRQ==") .concat(missingId));
  }
}
