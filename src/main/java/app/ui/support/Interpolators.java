/*
 * Builds three shared easing curves once, when the class is first initialized, and exposes them as
 * static fields for animations to reuse.
 */
package app.ui.support;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class Interpolators {
    public static final Interpolator base;
    public static final Interpolator attr;
    public static final Interpolator quintOut;

    static {
        new LinearInterpolator();
        new FastOutSlowInInterpolator();
        base = new FastOutLinearInInterpolator();
        attr = new LinearOutSlowInInterpolator();
        new DecelerateInterpolator();
        new AccelerateInterpolator();
        new AccelerateDecelerateInterpolator();
        // Quintic ease-out, f(t) = 1 + (t - 1)^5, so f(0) = 0, f(0.5) = 1 - 0.03125 = 0.96875 and
        // f(1) = 1, which puts most of the change early. Inputs outside 0..1 are not clamped; for
        // example, f(2) = 2.
        quintOut = new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                return (input - 1) * (input - 1) * (input - 1) * (input - 1) * (input - 1) + 1;
            }
        };
    }
}
