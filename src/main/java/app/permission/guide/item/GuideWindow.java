/*
 * Manages a floating guide drawn over other apps in two windows: an expanded one holding mainView
 * with a GuideView, and a collapsed one holding a lazily inflated layout with an open button.
 * Clicking the close button runs closeAnimator, which shrinks and fades the GuideView, shows the
 * collapsed view, then sizes the main window to 0x0. The open button runs openAnimator, which
 * reverses this and binds permissionInfo again. The shared animating flag drops clicks while an
 * animation runs. mainView, guideView and permissionInfo must be set before any click, and dismiss
 * cancels the animators, removes both windows and clears the references.
 */
package app.permission.guide.item;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.tbu.lib.permission.ui.internal.view.GuideView;

import app.device.store.util.AppContextHolder;
import app.keepalive.battery.DeviceInfo;
import app.keepalive.battery.PermissionLogger;
import app.permission.guide.DrawableRes;
import app.permission.guide.LayoutRes;
import app.permission.guide.PermissionGuide;
import app.permission.guide.PermissionInfo;

/**
 * 权限引导悬浮窗图层
 */
public final class GuideWindow implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {
    public View mainView;
    public WindowManager.LayoutParams mainParams;
    public GuideView guideView;

    public View inflatedView;
    public final WindowManager.LayoutParams guideParams;

    /**
     * Set when an animation starts and cleared when it ends or is cancelled; while true, onClick
     * ignores every click.
     */
    public boolean animating;

    public ValueAnimator closeAnimator;
    public ValueAnimator openAnimator;

    public PermissionInfo permissionInfo;
    public WindowManager windowManager;

    /**
     * Main-looper handler that resets a View's scale and alpha; dismiss drops any messages still
     * pending on it.
     */
    public final Handler handler;

    /**
     * 生成缩放中心偏移
     *
     * @return int
     */
    public static int pivotOffset() {
        // Multiplies 22.5 by the screen density. At density 2.0 this gives 45.0, and the +0.5 then
        // truncates to 45; at density 3.0 it gives 67.5, which becomes 68.
        float scale = AppContextHolder.getContext().getResources().getDisplayMetrics().density;
        // 四舍五入
        return (int) ((22.5f * scale) + 0.5f);
    }


    public GuideWindow() {
        this.handler = new ViewResetHandler();
        this.mainParams = new WindowManager.LayoutParams();
        this.windowManager = (WindowManager) AppContextHolder.getContext().getSystemService(Context.WINDOW_SERVICE);
        // SDK 26 and up use TYPE_APPLICATION_OVERLAY. SDK 19 to 24 on EMUI or MIUI use TYPE_TOAST,
        // except SDK 24 on MIUI. Everything else uses TYPE_SYSTEM_ALERT. For example, SDK 23 on
        // EMUI gets TOAST, and SDK 24 on MIUI or SDK 25 anywhere gets SYSTEM_ALERT.
        this.mainParams.type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY :
                Build.VERSION.SDK_INT < 25 && (Build.VERSION.SDK_INT != 24 || !DeviceInfo.isMiui()) && Build.VERSION.SDK_INT >= 19 && (DeviceInfo.isEmui() || DeviceInfo.isMiui()) ? WindowManager.LayoutParams.TYPE_TOAST : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        this.mainParams.format = PixelFormat.TRANSLUCENT;
        // Not focusable and not touch-modal, so key input goes to the app underneath and touches
        // outside the overlay pass through; the screen stays on while the overlay is shown.
        this.mainParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        this.mainParams.gravity = Gravity.BOTTOM | Gravity.END;
        this.mainParams.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE;

        this.mainParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.mainParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        this.guideParams = new WindowManager.LayoutParams();
        // Copying keeps type, format, flags and bottom-end gravity the same for the collapsed
        // window; it differs only in its wrap-content width.
        this.guideParams.copyFrom(this.mainParams);

        this.guideParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.guideParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public final void onClick(View v) {
        if (animating) {
            return;
        }

        final int id = v.getId();
        if (id == DrawableRes.closeButton) {
            // Each animator is built on first use and reused on later clicks, so its listeners are
            // attached only once.
            if (closeAnimator == null) {
                // Runs from 1 to 0 over 300 ms at a linear rate, and the value drives the
                // GuideView's scale and alpha directly, so the view shrinks and fades out.
                closeAnimator = ObjectAnimator.ofFloat(1.0f, 0.0f);
                closeAnimator.setDuration(300L);
                closeAnimator.setInterpolator(new LinearInterpolator());
                closeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public final void onAnimationUpdate(ValueAnimator animation) {
                        final Float value = (Float) animation.getAnimatedValue();
                        guideView.setScaleX(value);
                        guideView.setScaleY(value);
                        guideView.setAlpha(value);

                        // inflatedView fades in as 1 - value only once openAnimator exists. On the
                        // first close it stays at its default full opacity; after an open has left
                        // it at alpha 0, it fades back from 0 to 1.
                        if (openAnimator != null) {
                            inflatedView.setAlpha(1.0F - value);
                        }
                    }
                });

                closeAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationStart(Animator animation) {
                        animating = true;

                        // The collapsed layout is inflated on the first close only. Its open
                        // button gets the guide's background color and sends its clicks back to
                        // this onClick.
                        if (inflatedView == null) {
                            inflatedView = LayoutInflater.from(AppContextHolder.getContext()).inflate(LayoutRes.guideLayout, null);
                            View openButton = inflatedView.findViewById(DrawableRes.openButton);
                            GradientDrawable backDrawable = (GradientDrawable) openButton.getBackground();
                            backDrawable.setColor(PermissionGuide.getInstance().getBackgroundColor());
                            openButton.setBackground(backDrawable);
                            openButton.setOnClickListener(GuideWindow.this);

                            ImageView icon = (ImageView) inflatedView.findViewById(DrawableRes.guideIcon);
                            icon.setImageResource(PermissionGuide.getInstance().getIconResId());
                        }

                        guideParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        guideParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        try {
                            // A view that is already attached only has its layout refreshed,
                            // because addView on an attached view throws.
                            if (inflatedView.getParent() != null) {
                                windowManager.updateViewLayout(inflatedView, guideParams);
                            } else {
                                windowManager.addView(inflatedView, guideParams);
                            }
                        } catch (Exception ignored) {
                            PermissionLogger.log("guide_window_error", "update-closeView");
                        }

                        guideView.reset();
                    }

                    @Override
                    public final void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animating = false;
                        // The main window is shrunk to 0x0 rather than removed, so mainView stays
                        // attached and the open path only needs to update its layout.
                        mainParams.width = 0;
                        mainParams.height = 0;
                        try {
                            windowManager.updateViewLayout(mainView, mainParams);
                        } catch (Exception ignored) {
                            PermissionLogger.log("guide_window_error", "update-closeView");
                        }
                    }

                    @Override
                    public final void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                        // Clearing the flag lets clicks through again after an interrupted run.
                        animating = false;
                    }
                });
            }

            closeAnimator.start();
        } else if (id == DrawableRes.openButton) {
            if (openAnimator == null) {
                // Also runs from 1 to 0, but the GuideView uses 1 - value, so it grows while
                // inflatedView fades out. At value 0.25 the GuideView is at scale 0.75 and the
                // collapsed view at alpha 0.25.
                openAnimator = ObjectAnimator.ofFloat(1.0f, 0f);
                openAnimator.setDuration(300L);
                openAnimator.setInterpolator(new LinearInterpolator());
                openAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public final void onAnimationUpdate(ValueAnimator animation) {
                        final Float value = (Float) animation.getAnimatedValue();
                        guideView.setScaleX(1.0F - value);
                        guideView.setScaleY(1.0F - value);
                        guideView.setAlpha(1.0F - value);
                        inflatedView.setAlpha(value);
                    }
                });
                openAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationStart(Animator animation) {
                        animating = true;

                        // Restores the full-width size that the close path set to zero, and adds
                        // mainView if it is not attached.
                        mainParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        mainParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        try {
                            if (mainView.getParent() != null) {
                                windowManager.updateViewLayout(mainView, mainParams);
                            } else {
                                windowManager.addView(mainView, mainParams);
                            }
                        } catch (Exception ignored) {
                            PermissionLogger.log("guide_window_error", "update-openView");
                        }
                    }

                    @Override
                    public final void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animating = false;

                        // The collapsed window is hidden the same way, at 0x0. It is updated only
                        // when attached, because updateViewLayout needs an attached view.
                        guideParams.width = 0;
                        guideParams.height = 0;
                        if (inflatedView.getParent() != null) {
                            try {
                                windowManager.updateViewLayout(inflatedView, guideParams);
                            } catch (Exception ignored) {
                                PermissionLogger.log("guide_window_error", "update-openView");
                            }
                        }

                        // Binds the permission again once expanded, after the reset that the close
                        // path applied.
                        guideView.bind(permissionInfo);
                    }

                    @Override
                    public final void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                        animating = false;
                    }
                });
            }

            openAnimator.start();
        }
    }

    @Override
    public final void onGlobalLayout() {
        // Scaling pivots near the bottom-right corner, inset by pivotOffset on each axis, so the
        // panel shrinks toward the bottom-end corner both windows are anchored to.
        View rootView = mainView.findViewById(DrawableRes.guideRoot);
        rootView.setPivotX(rootView.getWidth() - pivotOffset());
        rootView.setPivotY(rootView.getHeight() - pivotOffset());

        // The listener removes itself, so the pivot comes only from the first completed layout
        // after registration.
        ViewTreeObserver observer = mainView.getViewTreeObserver();
        if (observer != null) {
            observer.removeOnGlobalLayoutListener(this);
        }
    }

    /**
     * Animators are cancelled while the fields are still set, since listener callbacks run by
     * cancel can reach the views and the window manager. removeViewImmediate then detaches both
     * windows synchronously, before the references are dropped.
     */
    public final void dismiss() {
        if (guideView != null) {
            guideView.reset();
        }

        if (closeAnimator != null) {
            closeAnimator.cancel();
        }

        if (openAnimator != null) {
            openAnimator.cancel();
        }

        if (mainView != null && mainView.getParent() != null) {
            windowManager.removeViewImmediate(mainView);
        }

        if (inflatedView != null && inflatedView.getParent() != null) {
            windowManager.removeViewImmediate(inflatedView);
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (mainView != null) {
            // Detaches this click listener and releases the GuideView found under guideRoot in
            // mainView.
            mainView.findViewById(DrawableRes.closeButton).setOnClickListener(null);
            GuideView guideView = (GuideView) mainView.findViewById(DrawableRes.guideRoot);
            guideView.release();

            mainView = null;
        }

        if (inflatedView != null) {
            inflatedView = null;
        }

        permissionInfo = null;
        // After this, mainParams and windowManager are null, so a new GuideWindow is needed to
        // show the guide again.
        mainParams = null;
        windowManager = null;
    }


    public static final class ViewResetHandler extends Handler {
        public ViewResetHandler() {
            // Bound to the main looper, so view properties change on the UI thread.
            super(Looper.getMainLooper());
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Handles only what 1001 with a View as obj, and sets that view's scale and alpha back
            // to 1.
            if (msg.what == 1001) {
                final Object obj = msg.obj;
                if (obj instanceof View) {
                    View view = (View) obj;
                    view.setScaleX(1.0F);
                    view.setScaleY(1.0F);
                    view.setAlpha(1.0F);
                }
            }
        }
    }
}
