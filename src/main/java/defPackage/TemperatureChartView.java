package defPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The chart view of the detail page binding (app/ui/binding6/DetailPageBinding), which only looks
 * it up; no file hands it data, so it draws nothing of its own.
 */
public class TemperatureChartView extends View {

    public TemperatureChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
