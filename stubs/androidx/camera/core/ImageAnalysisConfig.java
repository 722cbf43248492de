// Stand-in for CameraX 1.0.0-alpha05's ImageAnalysisConfig (see CameraX.java): the analysis' lens, aspect ratio, reader mode and rotation.
package androidx.camera.core;

import android.util.Rational;

public final class ImageAnalysisConfig {
    final int targetRotation;

    ImageAnalysisConfig(Builder builder) {
        targetRotation = builder.targetRotation;
    }

    public static final class Builder {
        CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;
        Rational targetAspectRatio;
        ImageAnalysis.ImageReaderMode imageReaderMode = ImageAnalysis.ImageReaderMode.ACQUIRE_NEXT_IMAGE;
        int targetRotation;

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public Builder setTargetAspectRatio(Rational aspectRatio) {
            targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setImageReaderMode(ImageAnalysis.ImageReaderMode mode) {
            imageReaderMode = mode;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public ImageAnalysisConfig build() {
            return new ImageAnalysisConfig(this);
        }
    }
}
