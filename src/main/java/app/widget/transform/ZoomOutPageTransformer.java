package app.widget.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    public final float minAlpha = 0.5f;
    public final float minScale = 0.85f;

    public void transformPage(View view, float f) {
        float f2;
        if (view != null) {
            int width = view.getWidth();
            int height = view.getHeight();
            if (f < -1 || !(f <= 1)) {
                view.setAlpha(0.0f);
                return;
            }
            float max = Math.max(this.minScale, 1.0f - Math.abs(f));
            float f3 = 2;
            float f4 = ((1.0f - max) * ((float) height)) / f3;
            float f5 = ((1.0f - max) * ((float) width)) / f3;
            if (f < 0) {
                f2 = f5 - (f4 / f3);
            } else {
                f2 = f5 + (f4 / f3);
            }
            view.setTranslationX(f2);
            view.setScaleX(max);
            view.setScaleY(max);
            float f6 = this.minAlpha;
            view.setAlpha(f6 + ((1.0f - f6) * ((max - this.minScale) / (1.0f - this.minScale))));
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        throw null;
    }
}
