package app.list.item.res.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.codec3.StringDecoder;
import app.list.item.res.ActivityBinder;
import app.list.item.res.ViewIds;
import app.ui.dialog3.BaseDialog;
import app.list.item.ui.util.Prefs;

public final class LottieLoadingDialog   extends BaseDialog  implements DialogInterface.OnDismissListener {
  public  LottieAnimationView lottieView;
  public String animationFile;
  public final boolean autoDismiss;
  public final Function0<Unit> onDismissCallback;
  public LottieLoadingDialog(
          Context context,
          String animationFile,
          Function0<Unit> onDismissCallback,
          boolean autoDismiss

  ) {
    super(context, inflateView(context), -1, 0, 0, 1f, 24, null);
    this.animationFile = animationFile;
    this.onDismissCallback = onDismissCallback;
    this.autoDismiss = autoDismiss;

  }
  // Default-arguments constructor: each set bit of mask replaces the matching argument with its default.
  public LottieLoadingDialog(
          Context context, String animationFile, Function0 onDismissCallback, boolean autoDismiss, int mask, DefaultConstructorMarker marker) {
    this(context,
            (mask & 2) != 0 ? null : animationFile,
            (mask & 4) != 0 ? null : onDismissCallback,
            (mask & 8) != 0 ? false : autoDismiss);
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    this.setCanceledOnTouchOutside(false);
    this.setCancelable(false);
    this.setOnDismissListener(this);
    this.bindViews();

    Window window = this.getWindow();
    if (window != null) {
      WindowManager.LayoutParams params = window.getAttributes();
      params.gravity = Gravity.TOP;
      window.setLayout(-1, -1);
      if (Build.VERSION.SDK_INT >= 30) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
          controller.hide(WindowInsets.Type.statusBars());
        }
      } else {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      }
    }

  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    Prefs.removeCallback(dismissAction);

    Function0<Unit> action = onDismissCallback;
    if (action != null) {
      action.invoke();
    }

    if (lottieView != null) {
      lottieView.cancelAnimation();
      lottieView.clearAnimation();
    }
  }

  @Override
  public void show() {
    if (!this.isShowing()) {
      super.show();
      if (autoDismiss) {
        Prefs.postDelayed(3000L, dismissAction);
      }
      LottieAnimationView view = lottieView;
      if (view != null) {
        view.playAnimation();
      }
    }

  }

  public final void bindViews() {
    lottieView = findViewById(ViewIds.lottie);
    TextView titleView = findViewById(ViewIds.title);
    TextView messageView = findViewById(ViewIds.message);

    LottieAnimationView view1 = lottieView;
    if (view1 != null) {
      view1.setAnimation(animationFile);
    }

  }

  public final void setAnimationFile(String newFile) {
    Intrinsics.checkNotNullParameter(newFile, StringDecoder.decode(""));
    this.animationFile = newFile;
    LottieAnimationView view = lottieView;
    if (view != null) {
      view.setAnimation(newFile);
    }

  }

  final class DismissAction extends Lambda<Unit> implements Function0<Unit> {
    DismissAction() {
      super(0);
    }

    @Override
    public Unit invoke() {
      this.dismissIfShowing();
      return Unit.INSTANCE;
    }

    public final void dismissIfShowing() {
      if (LottieLoadingDialog.this.isShowing()) {
        LottieLoadingDialog.this.dismiss();
      }
    }
  }

  private static View inflateView(Context context) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    View view = LayoutInflater.from(context).inflate(ActivityBinder.lottieLoadingLayout, new FrameLayout(context));
    Intrinsics.checkNotNullExpressionValue(view,
            StringDecoder.decode(
                    ""));
    return view;
  }
  public final Function0<Unit> dismissAction = new DismissAction();


  // defPackage.JunkCleanActivity.showLoadingDialog: the text under the animation.
  public final void setMessage(String message) {
    TextView messageView = findViewById(ViewIds.message);
    if (messageView != null) {
      messageView.setText(message);
    }
  }
}
