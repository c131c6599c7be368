/*
 * Plays a pixel-scatter effect over a target view: startAnimation snapshots the target, builds a
 * PixelAnimator for its on-screen rect and starts it. When the animation starts, this view is
 * added full-size to the activity's content view and the target fades out; when it ends, the
 * overlay is removed and the target fades back. onDraw hands each frame to the animator, and the
 * caller's listener gets each callback before this view reacts.
 */
package app.player.pixel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import common.ui.support.window.ScanCallbacks;

public class PixelOverlayView extends View {
	public PixelAnimator animator;
	/**
	 * Shared by all instances, so captureBitmap synchronizes on it to keep two captures from
	 * swapping its bitmap mid-draw.
	 */
	public static final Canvas SCRATCH_CANVAS = new Canvas();

	public PixelOverlayView(Context context) {
		super(context);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Relies on startAnimation having set animator; the view only joins the layout once the
		// animation starts.
		animator.draw(canvas);
	}

	public void startAnimation(final View target, final boolean hasTitleBar, final AnimatorListenerAdapter listener) {
		final Rect rect = new Rect();
		target.getGlobalVisibleRect(rect);
		if (hasTitleBar) {
			// With the flag set, the global rect is shifted up by ScanCallbacks.getStatusBarHeight
			// so the cells line up inside the content view this overlay fills.
			rect.offset(0, -ScanCallbacks.getStatusBarHeight(target.getContext()));
		}
		animator = new PixelAnimator(this, captureBitmap(target), rect);
		animator.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {
				if (listener != null) {
					listener.onAnimationStart(animation);
				}
				// getContext must be an Activity, or this cast throws.
				addTo((Activity) getContext());
				target.animate().alpha(0).setDuration(150).start();
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				if (listener != null) {
					listener.onAnimationEnd(animation);
				}
				removeFrom((Activity) getContext());
				target.animate().alpha(1).setDuration(150).start();
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				// Only forwards; ValueAnimator follows a cancel with onAnimationEnd, which removes
				// the overlay.
				if (listener != null) {
					listener.onAnimationCancel(animation);
				}
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
				if (listener != null) {
					listener.onAnimationRepeat(animation);
				}
			}
		});
		animator.start();
	}

	public final Bitmap captureBitmap(View view) {
		// The target must already be laid out with nonzero width and height, since createBitmap
		// rejects zero sizes.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
				view.getHeight(),
				Bitmap.Config.ARGB_8888);
		if (bitmap != null) {
			synchronized (SCRATCH_CANVAS) {
				SCRATCH_CANVAS.setBitmap(bitmap);
				view.draw(SCRATCH_CANVAS);
				// Detaches the bitmap so the shared canvas keeps no reference to it.
				SCRATCH_CANVAS.setBitmap(null);
			}
		}
		return bitmap;
	}

	public final void removeFrom(Activity activity) {
		ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
		root.removeView(this);

	}

	public final void addTo(Activity activity) {
		ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
		root.addView(this, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

}
