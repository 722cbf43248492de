/*
 * Page transformer that shrinks and fades ViewPager pages as they move off centre. Pages more than
 * one page away are hidden. Otherwise a page is scaled to no less than 85% and faded to no less
 * than 50% opacity, with a horizontal shift that depends on its side.
 */
package app.widget.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    public final float minAlpha = 0.5f;
    public final float minScale = 0.85f;

    public void transformPage(View view, float position) {
        float translationX;
        if (view != null) {
            int width = view.getWidth();
            int height = view.getHeight();
            // position is 0 for the centred page and -1 or 1 one page away. Outside that range,
            // and for NaN, the page is made invisible.
            if (position < -1 || !(position <= 1)) {
                view.setAlpha(0.0f);
                return;
            }
            // For example, position 0.1 gives max(0.85, 0.9) = 0.9. From |position| 0.15 onwards
            // the scale stays at 0.85.
            float scaleFactor = Math.max(this.minScale, 1.0f - Math.abs(position));
            float divisor = 2;
            float verticalMargin = ((1.0f - scaleFactor) * ((float) height)) / divisor;
            float horizontalMargin = ((1.0f - scaleFactor) * ((float) width)) / divisor;
            // Pages on the left shift by the horizontal margin minus half the vertical margin, and
            // pages on the right by the sum. For example, at scale 0.9 on a 1000x2000 page the
            // margins are 50 and 100, so a left page gets 0 and a right page gets 100.
            if (position < 0) {
                translationX = horizontalMargin - (verticalMargin / divisor);
            } else {
                translationX = horizontalMargin + (verticalMargin / divisor);
            }
            view.setTranslationX(translationX);
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            float baseAlpha = this.minAlpha;
            // Maps scale 0.85..1 linearly onto alpha 0.5..1. For example, scale 0.9 gives 0.5 +
            // 0.5*(0.05/0.15), about 0.667.
            view.setAlpha(baseAlpha + ((1.0f - baseAlpha) * ((scaleFactor - this.minScale) / (1.0f - this.minScale))));
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        throw null;
    }
}
