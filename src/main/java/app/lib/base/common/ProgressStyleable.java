package app.lib.base.common;

import com.selmelor.yxgjercts.R;

/** Attributes of defPackage.CircularProgressView (res/values/hjunk_static.xml, HjCircularProgress). */
public final class ProgressStyleable {
    public static final int[] STYLEABLE = R.styleable.HjCircularProgress;
    public static final int ANGLE = R.styleable.HjCircularProgress_hj_startAngle;
    public static final int STROKE_WIDTH = R.styleable.HjCircularProgress_hj_strokeWidth;
    public static final int COLOR_START = R.styleable.HjCircularProgress_hj_colorStart;
    public static final int COLOR_END = R.styleable.HjCircularProgress_hj_colorEnd;

    private ProgressStyleable() {
    }
}
