// Stand-in for OpenCV's Android Utils (org.opencv.android, not in Debian's libopencv-java nor served by a registry):
// the one member the app calls, a Bitmap turned into an RGBA Mat (CV_8UC4) as OpenCV's own does.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class Utils {
    /** Bitmap -> CV_8UC4 Mat (R, G, B, A); without unPremultiplyAlpha the colours stay as the bitmap stores them. */
    public static void bitmapToMat(Bitmap bmp, Mat mat, boolean unPremultiplyAlpha) {
        // Reads any bitmap config; OpenCV's own accepts only ARGB_8888 and RGB_565.
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] pixels = new int[w * h];
        bmp.getPixels(pixels, 0, w, 0, 0, w, h); // unpremultiplied ARGB
        boolean premultiply = !unPremultiplyAlpha && bmp.isPremultiplied();
        byte[] rgba = new byte[w * h * 4];
        for (int i = 0; i < pixels.length; i++) {
            int argb = pixels[i], alpha = argb >>> 24, scale = premultiply ? alpha : 255;
            rgba[4 * i] = (byte) (((argb >> 16) & 0xff) * scale / 255);
            rgba[4 * i + 1] = (byte) (((argb >> 8) & 0xff) * scale / 255);
            rgba[4 * i + 2] = (byte) ((argb & 0xff) * scale / 255);
            rgba[4 * i + 3] = (byte) alpha;
        }
        mat.create(h, w, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }
}
