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
    public HashMap _$_findViewCache;
    public final float roiScale = 0.35f;
    public CascadeClassifier faceDetector;
    public CascadeClassifier eyeDetector;
    public AppPrefs sharedPrefs;

    /// pengaturan sensitivitas pada algoritma pencari wajah
    public final double scaleFactor = 1.1d;
    public final int minNeighbors = 2;
    public final int alignedSize = 350;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.debug_align_image_activity);
            // load shared prefs
            this.sharedPrefs = AppPrefs.Companion.getInstance(this);
            if (!OpenCVLoader.initDebug()) {
                app.common.log.DebugLog.log("Internal OpenCV library not found. Using OpenCV Manager for initialization");
                OpenCVLoader.initDebug();
            }

            File dir = getDir("detection_method", 0);
            Intrinsics.checkExpressionValueIsNotNull(dir, "context.getDir(Constants\u2026IR, Context.MODE_PRIVATE)");
            ((Button) _$_findCachedViewById(ViewIds.playground_raw)).setOnClickListener(new AlignImageClickListener(0, this, dir));
            ((Button) _$_findCachedViewById(ViewIds.playground_face)).setOnClickListener(new AlignImageClickListener(1, this, dir));
            ((Button) _$_findCachedViewById(ViewIds.playground_aligned)).setOnClickListener(new AlignImageClickListener(2, this, dir));
            /*
              ALL PLAYGROUND SET
             */
            File manualRawImageFile = new File(dir, "tukul-raw.png"); // Destination file
            InputStream is = getAssets().open("alignimagedebug/tukul.jpg");
            Intrinsics.checkExpressionValueIsNotNull(is, "this.assets.open(INPUT)");
            FileOutputStream os = new FileOutputStream(manualRawImageFile);
            byte[] data = new byte[4096];
            while (true) {
                // load raw image
                int bytesRead = is.read(data);
                if (bytesRead == -1) {
                    break;
                }
                os.write(data, 0, bytesRead);
            }
            is.close();
            os.close();
            // load cascade file
            loadCascades();
            Bitmap manualRawBitmap = BitmapFactory.decodeFile(manualRawImageFile.getAbsolutePath());
            Mat manual_raw = new Mat();
            if (manualRawBitmap == null) {
                throw new IllegalArgumentException("bmp == null");
            }
            Utils.bitmapToMat(manualRawBitmap, manual_raw, false);
            Mat manual_gray = new Mat();
            Imgproc.cvtColor(manual_raw, manual_gray, 6);

            // [face detection]
            MatOfRect manualFaces = new MatOfRect();
            CascadeClassifier cascadeClassifier = this.faceDetector;
            if (cascadeClassifier == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFaceDetector");
                throw null;
            }
            cascadeClassifier.detectMultiScale(manual_gray, manualFaces, this.scaleFactor, this.minNeighbors);
            List<Rect> manualFacesRect = manualFaces.toList();
            if(manualFacesRect.size() >= 1) {
                Rect manualFaceRect = manualFacesRect.get(0);
                Mat manualFaceROI = manual_gray.submat(manualFaceRect);
                Imgcodecs.imwrite(new File(dir, "tukul-face.png").getAbsolutePath(), manualFaceROI);
                Intrinsics.checkExpressionValueIsNotNull(manualFaceROI, "roi");
                alignFace(manualFaceROI);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public AlignImage() {
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final void loadCascades() {
        /**
         Muat Filter Cascade sesuai dengan pilihan user
         */
        AppPrefs appPrefs = this.sharedPrefs;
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

        cascadeClassifier.detectMultiScale(face, eyesROI, this.scaleFactor, this.minNeighbors);

        List<Rect> eyesROIRect = eyesROI.toList();
        if (eyesROIRect.size() == 2) {

        }else {
            return;
        }
        // get left and right eye
        Rect leftEye;
        Rect rightEye;
        if (eyesROIRect.get(0).x < eyesROIRect.get(1).x) {
            // eyesROIRect.get(0) -> leftEye
            Rect obj = eyesROIRect.get(0);
            Intrinsics.checkExpressionValueIsNotNull(obj, "eyesROIRect[0]");
            leftEye = obj;
            Rect obj2 = eyesROIRect.get(1);
            Intrinsics.checkExpressionValueIsNotNull(obj2, "eyesROIRect[1]");
            rightEye = obj2;
        } else {
            // eyesROIRect.get(1) -> leftEye
            Rect obj3 = eyesROIRect.get(1);
            Intrinsics.checkExpressionValueIsNotNull(obj3, "eyesROIRect[1]");
            leftEye = obj3;
            Rect obj4 = eyesROIRect.get(0);
            Intrinsics.checkExpressionValueIsNotNull(obj4, "eyesROIRect[0]");
            rightEye = obj4;
        }
        Rect eye = leftEye;
        Rect eye2 = rightEye;

        /**
        Simpan titik tengah masing2 mata
         */
        int[] leftEyeCenterPoint = new int[2];
        leftEyeCenterPoint[0] = (eye.width / 2) + eye.x;
        leftEyeCenterPoint[1] = (eye.height / 2) + eye.y;
        int[] rightEyeCenterPoint = new int[2];
        rightEyeCenterPoint[0] = (eye2.width / 2) + eye2.x;
        rightEyeCenterPoint[1] = (eye2.height / 2) + eye2.y;

        // Get the angle between the 2 eye center points
        int deltaY = rightEyeCenterPoint[1] - leftEyeCenterPoint[1];
        int deltaX = rightEyeCenterPoint[0] - leftEyeCenterPoint[0];
        int dy = deltaY;
        int dx = deltaX;

        double _angle = Math.atan2((double) dy, (double) dx);
        double angle = Math.toDegrees(_angle);
        int size = this.alignedSize;
        double f = 1.0d - this.roiScale;
        double sqrt = Math.sqrt((double) (dx * dx) + (dy * dy));
        double desiredDistance = f - this.roiScale;
        double d = (double) size;
        double dLeftEyeCenterPoint = (double) ((leftEyeCenterPoint[0] + rightEyeCenterPoint[0]) / 2);
        double dRightEyeCenterPoint = (double) ((leftEyeCenterPoint[1] + rightEyeCenterPoint[1]) / 2);

        Mat warpMat = Imgproc.getRotationMatrix2D(new Point(dLeftEyeCenterPoint, dRightEyeCenterPoint), angle, desiredDistance * d / sqrt);

        double rightEyeFinalX = d * 0.5d;
        float rightEyeFinalY = size * this.roiScale;
        int width = (int) warpMat.total();
        double[] newMatData = new double[width];
        warpMat.get(0, 0, newMatData);
        int index = 0;
        int length = newMatData.length;
        while (index < length) {
            // move the eyes' midpoint to the target point of the output image
            newMatData[index] = index == 2 ? (rightEyeFinalX - dLeftEyeCenterPoint) + newMatData[index] : index == 5 ? (rightEyeFinalY - dRightEyeCenterPoint) + newMatData[index] : newMatData[index];
            index++;
        }
        warpMat.put(0, 0, Arrays.copyOf(newMatData, newMatData.length));
        Imgproc.warpAffine(face, grayscaleOutput, warpMat, new Size(d, d), 2);

        File dir = getDir("detection_method", 0);
        Intrinsics.checkExpressionValueIsNotNull(dir, "context.getDir(Constants\u2026IR, Context.MODE_PRIVATE)");
        File file = new File(dir, "tukul-aligned.png");
        Imgcodecs.imwrite(file.getAbsolutePath(), grayscaleOutput);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
