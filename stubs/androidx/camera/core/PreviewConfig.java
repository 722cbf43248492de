// Stand-in for CameraX 1.0.0-alpha05's PreviewConfig (see CameraX.java): the preview's settings. The stand-in camera
// has one stream, so only the rotation is kept.
package androidx.camera.core;

import android.util.Rational;

public final class PreviewConfig {
    final int targetRotation;

    PreviewConfig(int targetRotation) {
        this.targetRotation = targetRotation;
    }

    public static final class Builder {
        private int targetRotation;

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            return this;
        }

        public Builder setTargetAspectRatio(Rational aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public PreviewConfig build() {
            return new PreviewConfig(targetRotation);
        }
    }
}
