package defPackage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Step indicator of the cool-down page: a turning arc while its step works, a full ring once the
 * step is done. start() begins the step; setRunning(true) marks the work as done, which stops the
 * indicator and reports onEnd.
 */
public final class ProgressIndicatorView extends View {
    public interface StateChangedListener {
        void onStart();

        void onEnd();
    }

    private static final long FRAME_MS = 16L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private StateChangedListener listener;
    private boolean started;
    private boolean done;
    private float angle;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (started && !done) {
                angle = (angle + 12f) % 360f;
                invalidate();
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public ProgressIndicatorView(Context context) {
        this(context, null);
    }

    public ProgressIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f * context.getResources().getDisplayMetrics().density);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setStateChangedListener(StateChangedListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        done = false;
        if (listener != null) {
            listener.onStart();
        }
        post(turn);
    }

    /** true: the step's work is finished; the indicator stops turning and reports onEnd (once). */
    public void setRunning(boolean finished) {
        if (!finished || !started || done) {
            return;
        }
        done = true;
        removeCallbacks(turn);
        invalidate();
        if (listener != null) {
            listener.onEnd();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) {
            return;
        }
        float inset = paint.getStrokeWidth() / 2f;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, done ? 0f : angle, done ? 360f : 270f, false, paint);
    }
}
