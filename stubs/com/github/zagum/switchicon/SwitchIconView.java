// Small replacement of SwitchIconView (com.github.zagum:android-switchicon, served only by JitPack, which is unreachable):
// an icon that shows whether its option is on (full icon) or off (faded, with a slash across it).
package com.github.zagum.switchicon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SwitchIconView extends ImageView {
    private final Paint slash = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean iconEnabled = true;

    public SwitchIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        slash.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        slash.setColor(0xFF808080);
    }

    /**
     * Switches at once, where the library's view animates the change.
     */
    public void setIconEnabled(boolean enabled) {
        iconEnabled = enabled;
        setImageAlpha(enabled ? 255 : 96);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!iconEnabled) canvas.drawLine(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom(), slash);
    }
}
