package app.list.item.res.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;
import app.list.item.res.ActivityBinder;
import app.list.item.res.StringRes;
import app.list.item.res.ViewIds;

public final class CustomDialog extends Dialog implements View.OnClickListener {
  public ConfirmListener confirmListener;

  public CustomDialog (Context context) {
    super(context, StringRes.bottomDialogTheme);
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    setContentView(ActivityBinder.dialogLayout);
    setCanceledOnTouchOutside(false);
    setOnKeyListener(CustomDialog::isBackKey);
    ((TextView) findViewById(ViewIds.dialogConfirm)).setOnClickListener(this);
    ((TextView) findViewById(ViewIds.dialogCancel)).setOnClickListener(this);
    Window window = getWindow();
    if (window != null) {
      setCanceledOnTouchOutside(false);
      window.setGravity(Gravity.BOTTOM);
      WindowManager.LayoutParams lp = window.getAttributes();
      Display d = window.getWindowManager().getDefaultDisplay();
      Point point = new Point();
      d.getSize(point);
      lp.width = point.x;
      window.setAttributes(lp);
    }
  }

  public static final boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    return keyCode == KeyEvent.KEYCODE_BACK;
  }

  @Override
  public void dismiss() {
    try {
      super.dismiss();
    } catch (Throwable ignored) {
    }
  }

  @Override
  public void onClick(View v) {
    Integer id = v == null ? null : v.getId();
    int targetId = ViewIds.dialogCancel;
    if (id == null || id != targetId) {
      targetId = ViewIds.dialogConfirm;
      if (id != null && id == targetId) {
        ConfirmListener l = confirmListener;
        if (l != null) {
          l.onConfirm();
        }
        this.dismiss();
      }
    } else {
      this.dismiss();
    }

    this.dismiss();
  }

  @Override
  public void show() {
    try {
      super.show();
    } catch (Exception e) {
        e.printStackTrace();
    }
  }
  public final void setConfirmListener(ConfirmListener listener) {
    confirmListener = listener;
  }
public interface ConfirmListener{
    void onConfirm();
}
}
