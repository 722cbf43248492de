// Stand-in for CameraX 1.0.0-alpha05's ImageAnalysisConfig (see CameraX.java): the analysis' settings. The stand-in
// camera has one stream and hands over each frame it is fed, so only the rotation is kept.
package androidx.camera.core;

import android.util.Rational;

public final class ImageAnalysisConfig {
    final int targetRotation;

    ImageAnalysisConfig(int targetRotation) {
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

        public Builder setImageReaderMode(ImageAnalysis.ImageReaderMode mode) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public ImageAnalysisConfig build() {
            return new ImageAnalysisConfig(targetRotation);
        }
    }
}
