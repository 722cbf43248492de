/*
 * Maps animation progress onto a curve given as equally spaced samples over 0 to 1.
 */
package app.ui.anim;

import android.view.animation.Interpolator;

/*
  Interpolates linearly between evenly spaced sample values.
 */
public abstract class ArrayInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public ArrayInterpolator(float[] values) {
        this.values = values;
        // Spacing between samples; needs at least two values.
        step = 1.0f / ((float) (this.values.length - 1));
    }

    @Override
    public float getInterpolation(float input) {
        // Inputs at or beyond the ends return exactly 0 or 1, not the first or last sample.
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        int index = (int) (((float) (this.values.length - 1)) * input);
        int segment = this.values.length - 2;
        // Clamps to the last segment. With 5 values, step 0.25 and input 0.6: index 2, fraction
        // (0.6-0.5)/0.25 = 0.4, giving values[2] + 0.4*(values[3]-values[2]).
        if (index <= segment) {
            segment = index;
        }
        float step = this.step;
        float fraction = (input - (((float) segment) * step)) / step;
        float[] values = this.values;
        float start = values[segment];
        return ((values[segment + 1] - values[segment]) * fraction) + start;
    }
}
