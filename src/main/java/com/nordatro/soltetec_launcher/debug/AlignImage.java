/*
 * Debug screen that runs a face-alignment pipeline on a bundled sample photo and saves each stage
 * as an image in the app's private detection_method directory. onCreate copies the asset into that
 * directory and loads face and eye cascade classifiers from file paths stored in preferences. It
 * then converts the photo to grayscale, crops the first detected face and passes the crop to
 * alignFace. alignFace needs exactly two eyes; it rotates, scales and shifts the crop so the eyes
 * sit level at fixed positions in a square output. Three buttons get listeners tagged 0, 1 and 2,
 * each with the same directory.
 */
package com.nordatro.soltetec_launcher.debug;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import org.opencv.android.OpenCVLoader;

import app.data.latestapps.AppPrefs;
import app.data.latestapps.ViewIds;

import com.nordatro.soltetec_launcher.R;

import kotlin.jvm.internal.Intrinsics;

import org.opencv.core.MatOfRect;
import org.opencv.core.Rect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Size;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;
import org.opencv.objdetect.CascadeClassifier;

import unnamed.AlignImageClickListener;

public final class AlignImage extends AppCompatActivity {
    /**
     * Created lazily by findCachedViewById; maps a view id to the result of findViewById.
     */
    public HashMap<Integer, View> viewCache;
    /**
     * Fraction of the output side that fixes the eye targets: the eye midpoint sits 35% down, and
     * the eyes end up 30% of the width apart (0.35 to 0.65).
     */
    public final float roiScale = 0.35f;
    /**
     * Both classifiers stay null until loadCascades runs; onCreate and alignFace throw if they are
     * used before that.
     */
    public CascadeClassifier faceDetector;
    public CascadeClassifier eyeDetector;
    public AppPrefs sharedPrefs;

    /// pengaturan sensitivitas pada algoritma pencari wajah
    public final double scaleFactor = 1.1d;
    /**
     * scaleFactor 1.1 shrinks the searched image by about 10% per pyramid step. A candidate is
     * kept only when at least minNeighbors overlapping detections support it, so lower values find
     * more faces and more false hits.
     */
    public final int minNeighbors = 2;
    /**
     * Side length in pixels of the square aligned output.
     */
    public final int alignedSize = 350;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.debug_align_image_activity);
            // load shared prefs
            this.sharedPrefs = AppPrefs.Companion.getInstance(this);
            // initDebug loads the bundled native library and returns false on failure; the second
            // call retries the same load, and its result is ignored.
            if (!OpenCVLoader.initDebug()) {
                app.common.log.DebugLog.log("Internal OpenCV library not found. Using OpenCV Manager for initialization");
                OpenCVLoader.initDebug();
            }

            // Private directory shared with the click listeners and with every image written
            // below; getDir creates it if needed.
            File dir = getDir("detection_method", MODE_PRIVATE);
            Intrinsics.checkExpressionValueIsNotNull(dir, "context.getDir(Constants\u2026IR, Context.MODE_PRIVATE)");
            ((Button) findCachedViewById(ViewIds.playground_raw)).setOnClickListener(new AlignImageClickListener(0, this, dir));
            ((Button) findCachedViewById(ViewIds.playground_face)).setOnClickListener(new AlignImageClickListener(1, this, dir));
            ((Button) findCachedViewById(ViewIds.playground_aligned)).setOnClickListener(new AlignImageClickListener(2, this, dir));
            /*
              ALL PLAYGROUND SET
             */
            File manualRawImageFile = new File(dir, "tukul-raw.png"); // Destination file
            // The asset is copied byte for byte, so the file keeps JPEG content despite its .png
            // name; BitmapFactory decodes by content, not by extension.
            InputStream inputStream = getAssets().open("alignimagedebug/tukul.jpg");
            FileOutputStream outputStream = new FileOutputStream(manualRawImageFile);
            byte[] buffer = new byte[4096];
            while (true) {
                // load raw image
                int bytesRead = inputStream.read(buffer);
                // read returns -1 only at the end of the stream, and a shorter positive count is
                // written as is, so the last partial chunk is kept.
                if (bytesRead == -1) {
                    break;
                }
                outputStream.write(buffer, 0, bytesRead);
            }
            inputStream.close();
            outputStream.close();
            // load cascade file
            loadCascades();
            // loadCascades ran just before this, so the face detector is set; if the preferences
            // lacked a path, loadCascades has already thrown.
            Bitmap manualRawBitmap = BitmapFactory.decodeFile(manualRawImageFile.getAbsolutePath());
            Mat manualRaw = new Mat();
            // decodeFile returns null when the file cannot be decoded, and that case becomes an
            // IllegalArgumentException.
            if (manualRawBitmap == null) {
                throw new IllegalArgumentException("bmp == null");
            }
            // bitmapToMat fills a four-channel matrix, and cvtColor then reduces it to the
            // single-channel image that both detectors search.
            Utils.bitmapToMat(manualRawBitmap, manualRaw, false);
            Mat manualGray = new Mat();
            Imgproc.cvtColor(manualRaw, manualGray, Imgproc.COLOR_BGR2GRAY);

            // [face detection]
            MatOfRect manualFaces = new MatOfRect();
            CascadeClassifier cascadeClassifier = this.faceDetector;
            if (cascadeClassifier == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFaceDetector");
                throw null;
            }
            // Example: with scaleFactor 1.1, a 1000-pixel-wide image is searched at about 1000,
            // 909, 826 and so on, until it is smaller than the classifier window.
            cascadeClassifier.detectMultiScale(manualGray, manualFaces, this.scaleFactor, this.minNeighbors);
            List<Rect> manualFacesRect = manualFaces.toList();
            // Only the first detected face is used; with none, no face or aligned file is written
            // on this run.
            if(manualFacesRect.size() >= 1) {
                Rect manualFaceRect = manualFacesRect.get(0);
                // submat shares pixels with the gray image rather than copying them.
                Mat manualFaceROI = manualGray.submat(manualFaceRect);
                Imgcodecs.imwrite(new File(dir, "tukul-face.png").getAbsolutePath(), manualFaceROI);
                alignFace(manualFaceROI);
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked IOException from the asset copy, is rethrown
            // unchanged and ends onCreate.
            throw sneakyThrow(thrown);
        }
    }

    public AlignImage() {
    }

    /**
     * Lookups are cached by id. A null result is stored too, but get then returns null again, so
     * that id is looked up anew on the next call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public final void loadCascades() {
        /**
         Muat Filter Cascade sesuai dengan pilihan user
         */
        AppPrefs appPrefs = this.sharedPrefs;
        // Both paths must be in preferences. A missing path throws a NullPointerException and
        // leaves both detectors unset, while unset prefs throw
        // UninitializedPropertyAccessException.
        if(appPrefs != null) {
            String faceDetectionMethodNamePath = appPrefs.getStringPrefOrNull("SELECTED_FACE_DETECTION_METHOD_FILEPATH_PREFS");
            if (faceDetectionMethodNamePath == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                AppPrefs appPrefs2 = this.sharedPrefs;
                if(appPrefs2 != null) {
                    String eyeDetectionMethodNamePath = appPrefs2.getStringPrefOrNull("SELECTED_EYE_DETECTION_METHOD_FILEPATH_PREFS");
                    if (eyeDetectionMethodNamePath == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        // The classifiers are built only after both paths are known, so they are
                        // always set together.
                        this.faceDetector = new CascadeClassifier(faceDetectionMethodNamePath);
                        this.eyeDetector = new CascadeClassifier(eyeDetectionMethodNamePath);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mSharedPrefs");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPrefs");
            throw null;
        }
    }

    public final void alignFace(Mat face) {
        if (face == null) {
            Intrinsics.throwNpe("faceROI");
            throw null;
        }
        Mat grayscaleOutput = new Mat();
        MatOfRect eyesROI = new MatOfRect();
        CascadeClassifier cascadeClassifier = this.eyeDetector;
        if (cascadeClassifier == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEyeDetector");
            throw null;
        }

        // Eyes are searched only inside the face crop, so the rectangles are in face-crop
        // coordinates.
        cascadeClassifier.detectMultiScale(face, eyesROI, this.scaleFactor, this.minNeighbors);

        List<Rect> eyesROIRect = eyesROI.toList();
        // Alignment needs exactly two eyes; zero, one, or three or more detections return without
        // writing an aligned file.
        if (eyesROIRect.size() != 2) {
            return;
        }
        // get left and right eye
        Rect leftEye;
        Rect rightEye;
        // The eye with the smaller x is treated as the left one; with equal x, the second
        // rectangle becomes the left eye.
        if (eyesROIRect.get(0).x < eyesROIRect.get(1).x) {
            // eyesROIRect.get(0) -> leftEye
            leftEye = eyesROIRect.get(0);
            rightEye = eyesROIRect.get(1);
        } else {
            // eyesROIRect.get(1) -> leftEye
            leftEye = eyesROIRect.get(1);
            rightEye = eyesROIRect.get(0);
        }

        /**
        Simpan titik tengah masing2 mata
         */
        int[] leftEyeCenterPoint = new int[2];
        // Centres use integer division; example: a 20-pixel eye at x = 20, y = 30 gives the centre
        // (30, 40).
        leftEyeCenterPoint[0] = (leftEye.width / 2) + leftEye.x;
        leftEyeCenterPoint[1] = (leftEye.height / 2) + leftEye.y;
        int[] rightEyeCenterPoint = new int[2];
        rightEyeCenterPoint[0] = (rightEye.width / 2) + rightEye.x;
        rightEyeCenterPoint[1] = (rightEye.height / 2) + rightEye.y;

        // Get the angle between the 2 eye center points
        int dy = rightEyeCenterPoint[1] - leftEyeCenterPoint[1];
        int dx = rightEyeCenterPoint[0] - leftEyeCenterPoint[0];

        // atan2 gives the tilt of the eye line; example: centres (30, 40) and (80, 50) give dx =
        // 50, dy = 10 and about 11.3 degrees.
        double angleRadians = Math.atan2(dy, dx);
        double angle = Math.toDegrees(angleRadians);
        int size = this.alignedSize;
        double desiredRightEyeX = 1.0d - this.roiScale;
        // In the example, sqrt(2500 + 100) is about 51.0 pixels.
        double eyeDistance = Math.sqrt((double) (dx * dx) + (dy * dy));
        // Target gap as a fraction of the width: 0.65 - 0.35 = 0.30. The scale below is then 0.30
        // * 350 / 51.0, about 2.06, which puts the eyes about 105 pixels apart.
        double desiredDistance = desiredRightEyeX - this.roiScale;
        double outputSize = size;
        // The midpoint is also truncated by integer division before the cast; example: (30 + 80) /
        // 2 = 55 and (40 + 50) / 2 = 45.
        double eyesCenterX = (double) ((leftEyeCenterPoint[0] + rightEyeCenterPoint[0]) / 2);
        double eyesCenterY = (double) ((leftEyeCenterPoint[1] + rightEyeCenterPoint[1]) / 2);

        // Rotating about the eye midpoint by the tilt angle levels the eye line while scaling, and
        // leaves the midpoint itself where it is.
        Mat warpMat = Imgproc.getRotationMatrix2D(new Point(eyesCenterX, eyesCenterY), angle, desiredDistance * outputSize / eyeDistance);

        double targetCenterX = outputSize * 0.5d;
        // The target midpoint is (175, about 122.5) in the 350-pixel output: centred horizontally
        // and 35% down.
        float targetCenterY = size * this.roiScale;
        int valueCount = (int) warpMat.total();
        double[] warpValues = new double[valueCount];
        warpMat.get(0, 0, warpValues);
        int index = 0;
        int length = warpValues.length;
        // The 2x3 matrix is read row by row, so indices 2 and 5 are the x and y translations;
        // adding the offsets moves the midpoint from (55, 45) to the target.
        while (index < length) {
            // move the eyes' midpoint to the target point of the output image
            warpValues[index] = index == 2 ? (targetCenterX - eyesCenterX) + warpValues[index] : index == 5 ? (targetCenterY - eyesCenterY) + warpValues[index] : warpValues[index];
            index++;
        }
        warpMat.put(0, 0, Arrays.copyOf(warpValues, warpValues.length));
        // Bicubic interpolation into a square output with alignedSize sides; areas outside the
        // crop get the default constant border, which is black.
        Imgproc.warpAffine(face, grayscaleOutput, warpMat, new Size(outputSize, outputSize), Imgproc.INTER_CUBIC);

        // Same private directory that onCreate writes to, so the aligned image sits beside the raw
        // and face files.
        File dir = getDir("detection_method", MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(dir, "context.getDir(Constants\u2026IR, Context.MODE_PRIVATE)");
        File file = new File(dir, "tukul-aligned.png");
        Imgcodecs.imwrite(file.getAbsolutePath(), grayscaleOutput);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked, so the
        // original throwable escapes as is; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
