// Stand-in for CameraX 1.0.0-alpha05's Preview (see CameraX.java): once bound, hands its listener the output surface.
package androidx.camera.core;

import android.graphics.SurfaceTexture;
import android.util.Size;

public final class Preview extends UseCase {
    // the stand-in camera's preview stream size
    private static final Size TEXTURE_SIZE = new Size(640, 480);

    public interface OnPreviewOutputUpdateListener {
        void onUpdated(PreviewOutput output);
    }

    public static final class PreviewOutput {
        private final SurfaceTexture surfaceTexture;
        private final Size textureSize;
        private final int rotationDegrees;

        PreviewOutput(SurfaceTexture surfaceTexture, Size textureSize, int rotationDegrees) {
            this.surfaceTexture = surfaceTexture;
            this.textureSize = textureSize;
            this.rotationDegrees = rotationDegrees;
        }

        public SurfaceTexture getSurfaceTexture() {
            return surfaceTexture;
        }

        public Size getTextureSize() {
            return textureSize;
        }

        public int getRotationDegrees() {
            return rotationDegrees;
        }
    }

    private OnPreviewOutputUpdateListener listener;

    public Preview(PreviewConfig config) {
    }

    public void setOnPreviewOutputUpdateListener(OnPreviewOutputUpdateListener listener) {
        this.listener = listener;
    }

    // the stand-in's frames are fed as they are: nothing to turn
    public void setTargetRotation(int rotation) {
    }

    @Override
    void onBound() {
        // The size and rotation are always fixed, where CameraX reports the camera's own.
        if (listener != null) listener.onUpdated(new PreviewOutput(new SurfaceTexture(0), TEXTURE_SIZE, 0));
    }
}
