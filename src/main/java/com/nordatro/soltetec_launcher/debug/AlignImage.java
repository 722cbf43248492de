package com.nordatro.soltetec_launcher.debug;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import b.b.a.m;
import b.x.N;

import app.data.latestapps.AppPrefs;
import app.data.latestapps.ViewIds;

import com.nordatro.soltetec_launcher.R;

import d.d.b.h;

import g.a.a.b_2;
import g.a.a.c_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;
import org.opencv.objdetect.CascadeClassifier;

import unnamed.AlignImageClickListener;

public final class AlignImage extends m {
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
            if (!N.a()) {
                c.c.a.b_2.a("Internal OpenCV library not found. Using OpenCV Manager for initialization");
                N.a();
            }

            File dir = getDir("detection_method", 0);
            h.a(dir, "context.getDir(Constants\u2026IR, Context.MODE_PRIVATE)");
            ((Button) _$_findCachedViewById(ViewIds.playground_raw)).setOnClickListener(new AlignImageClickListener(0, this, dir));
            ((Button) _$_findCachedViewById(ViewIds.playground_face)).setOnClickListener(new AlignImageClickListener(1, this, dir));
            ((Button) _$_findCachedViewById(ViewIds.playground_aligned)).setOnClickListener(new AlignImageClickListener(2, this, dir));
            /*
              ALL PLAYGROUND SET
             */
            File manualRawImageFile = new File(dir, "tukul-raw.png"); // Destination file
            InputStream is = getAssets().open("alignimagedebug/tukul.jpg");
            h.a(is, "this.assets.open(INPUT)");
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
            Utils.nBitmapToMat2(manualRawBitmap, manual_raw.a, false);
            Mat manual_gray = new Mat();
            Imgproc.cvtColor_1(manual_raw.a, manual_gray.a, 6);

            // [face detection]
            b_2 manualFaces = new b_2();
            CascadeClassifier cascadeClassifier = this.faceDetector;
            if (cascadeClassifier == null) {
                h.b("mFaceDetector");
                throw null;
            }
            CascadeClassifier.detectMultiScale_3(cascadeClassifier.a, manual_gray.a, manualFaces.a, this.scaleFactor, this.minNeighbors);
            List<c_2> manualFacesRect = manualFaces.c();
            if(manualFacesRect.size() >= 1) {
                c_2 manualFaceRect = manualFacesRect.get(0);
                Mat manualFaceROI = new Mat(Mat.n_submat(manual_gray.a, manualFaceRect.a, manualFaceRect.b, manualFaceRect.c_4, manualFaceRect.d));
                Imgcodecs.imwrite_1(new File(dir, "tukul-face.png").getAbsolutePath(), manualFaceROI.a);
                h.a(manualFaceROI, "roi");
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
                h.a();
                throw null;
            } else {
                AppPrefs appPrefs2 = this.sharedPrefs;
                if(appPrefs2 != null) {
                    String eyeDetectionMethodNamePath = appPrefs2.getStringPrefOrNull("SELECTED_EYE_DETECTION_METHOD_FILEPATH_PREFS");
                    if (eyeDetectionMethodNamePath == null) {
                        h.a();
                        throw null;
                    } else {
                        this.faceDetector = new CascadeClassifier(faceDetectionMethodNamePath);
                        this.eyeDetector = new CascadeClassifier(eyeDetectionMethodNamePath);
                    }
                } else {
                    h.b("mSharedPrefs");
                    throw null;
                }
            }
        } else {
            h.b("mSharedPrefs");
            throw null;
        }
    }

    public final void alignFace(Mat face) {
        if (face == null) {
            h.a("faceROI");
            throw null;
        }
        Mat grayscaleOutput = new Mat();
        b_2 eyesROI = new b_2();
        CascadeClassifier cascadeClassifier = this.eyeDetector;
        if (cascadeClassifier == null) {
            h.b("mEyeDetector");
            throw null;
        }

        CascadeClassifier.detectMultiScale_3(cascadeClassifier.a, face.a, eyesROI.a, this.scaleFactor, this.minNeighbors);

        List<c_2> eyesROIRect = eyesROI.c();
        if (eyesROIRect.size() == 2) {

        }else {
            return;
        }
        // get left and right eye
        c_2 leftEye;
        c_2 rightEye;
        if (eyesROIRect.get(0).a < eyesROIRect.get(1).a) {
            // eyesROIRect.get(0) -> leftEye
            c_2 obj = eyesROIRect.get(0);
            h.a(obj, "eyesROIRect[0]");
            leftEye = obj;
            c_2 obj2 = eyesROIRect.get(1);
            h.a(obj2, "eyesROIRect[1]");
            rightEye = obj2;
        } else {
            // eyesROIRect.get(1) -> leftEye
            c_2 obj3 = eyesROIRect.get(1);
            h.a(obj3, "eyesROIRect[1]");
            leftEye = obj3;
            c_2 obj4 = eyesROIRect.get(0);
            h.a(obj4, "eyesROIRect[0]");
            rightEye = obj4;
        }
        c_2 eye = leftEye;
        c_2 eye2 = rightEye;

        /**
        Simpan titik tengah masing2 mata
         */
        int[] leftEyeCenterPoint = new int[2];
        leftEyeCenterPoint[0] = (eye.c_4 / 2) + eye.a;
        leftEyeCenterPoint[1] = (eye.d / 2) + eye.b;
        int[] rightEyeCenterPoint = new int[2];
        rightEyeCenterPoint[0] = (eye2.c_4 / 2) + eye2.a;
        rightEyeCenterPoint[1] = (eye2.d / 2) + eye2.b;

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

        long rotMatrix = Imgproc.getRotationMatrix2D_0(dLeftEyeCenterPoint, dRightEyeCenterPoint, angle, desiredDistance * d / sqrt);
        Mat warpMat = new Mat(rotMatrix);

        double rightEyeFinalX = d * 0.5d;
        float rightEyeFinalY = size * this.roiScale;
        int width = (int) warpMat.a();
        double[] newMatData = new double[width];
        warpMat.a(0, 0, newMatData);
        int index = 0;
        int length = newMatData.length;
        while (index < length) {
            // move the eyes' midpoint to the target point of the output image
            newMatData[index] = index == 2 ? (rightEyeFinalX - dLeftEyeCenterPoint) + newMatData[index] : index == 5 ? (rightEyeFinalY - dRightEyeCenterPoint) + newMatData[index] : newMatData[index];
            index++;
        }
        warpMat.b(0, 0, Arrays.copyOf(newMatData, newMatData.length));
        Imgproc.warpAffine_2(face.a, grayscaleOutput.a, warpMat.a, d, d, 2);

        File dir = getDir("detection_method", 0);
        h.a(dir, "context.getDir(Constants\u2026IR, Context.MODE_PRIVATE)");
        File file = new File(dir, "tukul-aligned.png");
        Imgcodecs.imwrite_1(file.getAbsolutePath(), grayscaleOutput.a);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
