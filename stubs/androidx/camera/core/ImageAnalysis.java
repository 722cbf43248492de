// Stand-in for CameraX 1.0.0-alpha05's ImageAnalysis (see CameraX.java): hands the frames fed to CameraX to its analyzer.
package androidx.camera.core;

public final class ImageAnalysis extends UseCase {
    public enum ImageReaderMode { ACQUIRE_LATEST_IMAGE, ACQUIRE_NEXT_IMAGE }

    public interface Analyzer {
        void analyze(ImageProxy image, int rotationDegrees);
    }

    private Analyzer analyzer;

    /**
     * The config is ignored, unlike in CameraX.
     */
    public ImageAnalysis(ImageAnalysisConfig config) {
    }

    public void setAnalyzer(Analyzer analyzer) {
        this.analyzer = analyzer;
    }

    // the stand-in's frames are fed as they are: nothing to turn
    public void setTargetRotation(int rotation) {
    }

    void analyze(ImageProxy image) {
        // the stand-in's frames come upright from the sensor's side: no relative rotation to report
        if (analyzer != null) analyzer.analyze(image, 0);
    }
}
