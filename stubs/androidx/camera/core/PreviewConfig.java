// Stand-in for CameraX 1.0.0-alpha05's PreviewConfig (see CameraX.java): the preview's settings. The stand-in camera
// has one stream and feeds its frames as they are, so the settings change nothing.
package androidx.camera.core;

import android.util.Rational;

public final class PreviewConfig {
    public static final class Builder {
        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            return this;
        }

        public Builder setTargetAspectRatio(Rational aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        /**
         * Settings are dropped here; CameraX keeps them in the built config.
         */
        public PreviewConfig build() {
            return new PreviewConfig();
        }
    }
}
