/*
 * An ImageView that paints one stroked outline rectangle into an offscreen ARGB bitmap the size of
 * the view, then draws that bitmap over its image in onDraw. onSizeChanged records the size, and
 * onLayout notifies the listener once both dimensions are non-zero. createRectangleBitmap must run
 * after that and before drawRectangle or clearRectangle, because until then rectangleCanvas is
 * null. The same Paint strokes the rectangle and composites the bitmap.
 */
package com.nordatro.soltetec_launcher.lock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nordatro.soltetec_launcher.R;

public final class HighlightFace extends ImageView {

    /**
     * Shared by the rectangle stroke and the bitmap draw in onDraw, so its alpha of 244 applies on
     * both passes.
     */
    public final Paint rectanglePaint = new Paint();
    /**
     * Null until createRectangleBitmap or the setter runs; onDraw skips the overlay while it is
     * null.
     */
    public Bitmap rectangleBitmap;
    public Canvas rectangleCanvas;
    /**
     * Zero until the first onSizeChanged, which the onLayout check relies on.
     */
    public int viewWidth;
    public int viewHeight;

    public OnLayoutFinishedListener mOnLayoutFinishedListener;

    public HighlightFace(Context context) {
        super(context);
        configurePaint();
    }

    public HighlightFace(Context context, AttributeSet attrs) {
        super(context, attrs);
        configurePaint();
    }

    public HighlightFace(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        configurePaint();
    }

    /**
     * Erases the whole overlay before stroking, so only the latest rectangle is ever visible; rect
     * is in bitmap pixels, which match view pixels.
     */
    public final void drawRectangle(Rect rect) {
        // CLEAR mode zeroes every pixel whatever colour is passed.
        rectangleCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        rectangleCanvas.drawRect(rect, rectanglePaint);
        // Schedules onDraw so the updated bitmap appears.
        invalidate();
    }

    public final void clearRectangle() {
        rectangleCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        invalidate();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Runs on every layout pass once the size is known and always passes true, ignoring
        // changed, so the listener can fire more than once.
        if (mOnLayoutFinishedListener != null && viewWidth != 0 && viewHeight != 0) {
            mOnLayoutFinishedListener.onLayoutFinished(true);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Android calls this before onLayout in the same layout pass, so the sizes are set by the
        // time the check runs.
        viewWidth = w;
        viewHeight = h;
    }

    // Allocates the overlay bitmap at the current view size.
    public final void createRectangleBitmap() {
        // Bitmap.createBitmap throws IllegalArgumentException for a zero width or height. At
        // 1080x1920 with four bytes per pixel it allocates 8,294,400 bytes.
        rectangleBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        rectangleCanvas = new Canvas(rectangleBitmap);
    }

    public final void configurePaint() {
        rectanglePaint.setColor(getContext().getResources().getColor(R.color.colorAccent));
        rectanglePaint.setAntiAlias(true);
        rectanglePaint.setDither(true);
        rectanglePaint.setStyle(Paint.Style.STROKE);
        rectanglePaint.setStrokeJoin(Paint.Join.ROUND);
        rectanglePaint.setStrokeCap(Paint.Cap.ROUND);
        rectanglePaint.setStrokeWidth(5);
        // Must follow setColor, which also sets alpha; this replaces the resource colour's alpha
        // with 244 of 255.
        rectanglePaint.setAlpha(244);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (rectangleBitmap != null) {
            // getMatrix is the identity unless the view is translated, scaled or rotated, in which
            // case bitmap pixel (x,y) lands on view pixel (x,y) only after that transform.
            canvas.drawBitmap(rectangleBitmap, getMatrix(), rectanglePaint);
        }
    }

    /**
     * Both setters write the same field.
     */
    public final void setMOnLayoutFinishedListener(OnLayoutFinishedListener listener) {
        mOnLayoutFinishedListener = listener;
    }

    public final void setOnLayoutFinishedListener(OnLayoutFinishedListener listener) {
        mOnLayoutFinishedListener = listener;
    }

    /**
     * drawRectangle draws through rectangleCanvas while onDraw shows rectangleBitmap, so the two
     * must wrap the same bitmap for drawing to appear.
     */
    public final void setRectangleBitmap(Bitmap bitmap) {
        rectangleBitmap = bitmap;
    }

    public final void setRectangleCanvas(Canvas canvas) {
        rectangleCanvas = canvas;
    }

    public final OnLayoutFinishedListener getMOnLayoutFinishedListener() {
        return mOnLayoutFinishedListener;
    }

    public final Bitmap getRectangleBitmap() {
        return rectangleBitmap;
    }

    public final Canvas getRectangleCanvas() {
        return rectangleCanvas;
    }

    public final Paint getRectanglePaint() {
        return rectanglePaint;
    }

    public final int getViewHeight() {
        return viewHeight;
    }

    public final int getViewWidth() {
        return viewWidth;
    }

    /**
     * The next onSizeChanged overwrites these values.
     */
    public final void setViewHeight(int height) {
        viewHeight = height;
    }

    public final void setViewWidth(int width) {
        viewWidth = width;
    }

    public interface OnLayoutFinishedListener {
        void onLayoutFinished(boolean hasChanged);
    }

}
