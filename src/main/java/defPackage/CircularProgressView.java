package defPackage;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.lib.base.common.ProgressStyleable;

public class CircularProgressView extends View {

    /**
     * Bắt đầu ở góc trái
     */
    private static final int START_LEFT = 1;
    /**
     * Bắt đầu ở góc bên trên
     */
    private static final int START_TOP = 2;
    /**
     * Bắt đầu ở góc bên phải
     */
    private static final int START_RIGHT = 3;
    /**
     * Bắt đầu ở góc bên dưới
     */
    private static final int START_BOTTOM = 4;

    /**
     * 100
     */
    private static final int TOTAL_PROGRESS = 100;

    /**
     * Kích thước nét vẽ
     */
    public float strokeWidth;
    /**
     * Paint
     */
    public Paint paint;
    /**
     * Góc bắt đầu
     */
    public float startAngle;
    /**
     * Bắt đầu của góc hiển thị mode
     */
    public int startAngleMode;

    /**
     * Tiến trình hiện tại
     */
    public int current;

    public int progressColorStart = Color.WHITE;
    public int progressColorEnd = Color.WHITE;

    public ValueAnimator animator;
    public int lastAnimatedValue = -1;

    public interface ProgressListener {
        void onProgress(int progress);
    }

    public ProgressListener progressListener;

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attributeSet) {
        TypedArray ta = context.obtainStyledAttributes(attributeSet, ProgressStyleable.STYLEABLE);
        startAngleMode = ta.getInt(ProgressStyleable.ANGLE, START_LEFT);
        strokeWidth = ta.getDimension(ProgressStyleable.STROKE_WIDTH, dpToPx(context, 4));
        progressColorStart = ta.getColor(ProgressStyleable.COLOR_START, progressColorStart);
        progressColorEnd = ta.getColor(ProgressStyleable.COLOR_END, progressColorStart);

        ta.recycle();

        paint = new Paint();
        paint.setAntiAlias(true); // Khử răng cưa
        paint.setStyle(Paint.Style.STROKE); // Nét vẽ
        paint.setStrokeWidth(strokeWidth); // Độ rộng của vòng
        paint.setStrokeCap(Paint.Cap.ROUND);


        switch (startAngleMode) {
            case START_LEFT:
                startAngle = -180f;
                break;
            case START_TOP:
                startAngle = -90f;
                break;

            case START_RIGHT:
                startAngle = 0f;
                break;

            case START_BOTTOM:
                startAngle = 90f;
                break;

            default:
                // do nothing
                break;
        }
    }

    /**
     * Chuyển Dp thành Px
     *
     * @param context Context
     * @param dp      Giá trị cần chuyển
     * @return Giá trị Px
     */
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Tên: Lấy giá trị progress hiện tại
     */
    public int getCurrent() {
        return current;
    }

    /**
     * Tên: Vẽ progress
     *
     * @param canvas Canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        RectF rectF = new RectF(strokeWidth / 2, strokeWidth / 2,
                getWidth() - strokeWidth / 2,
                getHeight() - strokeWidth / 2);
        float progressSweep = current * 360 / TOTAL_PROGRESS;
        // Vẽ gradient
        SweepGradient sweepGradient = new SweepGradient(getWidth() / 2f, getHeight() / 2f,
                new int[] {progressColorStart, progressColorEnd},
                new float[] {0f, progressSweep / 360});
        Matrix matrix = new Matrix();
        matrix.setRotate(264, getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        sweepGradient.setLocalMatrix(matrix);
        paint.setShader(sweepGradient);
        canvas.drawArc(rectF, startAngle, progressSweep, false, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);
        final int sizeToUse = Math.min(width, height);

        setMeasuredDimension(sizeToUse, sizeToUse);
    }

    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    public void setOnAnimProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    public void setProgressColorEnd(int color) {
        progressColorEnd = color;
    }

    public void setProgressColorStart(int color) {
        progressColorStart = color;
    }

    public void animateProgress(int target, int duration) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(0, target);

        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int animatedValue = (Integer) valueAnimator.getAnimatedValue();

                if (lastAnimatedValue != animatedValue) {
                    lastAnimatedValue = animatedValue;
                    setCurrent(animatedValue);

                    if (progressListener != null) {
                        progressListener.onProgress(animatedValue);
                    }
                }
            }
        });

        animator.start();
    }
}
