// Stand-in for CameraX 1.0.0-alpha05 (androidx.camera.core): that version is not served, and the camera is a device.
// Only the calls the app makes. It reports a camera when Android's CameraManager lists one with that lens facing, binds
// use cases to a lifecycle until it is destroyed, gives a bound preview its output, and hands each bound analyzer whose
// lifecycle is started the frames its caller feeds it (feedFrame: a test, or the start example).
package androidx.camera.core;

import android.app.ActivityThread;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CameraX {
    public enum LensFacing { FRONT, BACK }

    private static final List<UseCase> bound = new ArrayList<>();

    public static boolean hasCameraWithLensFacing(LensFacing lensFacing) {
        CameraManager manager = (CameraManager) ActivityThread.currentApplication().getSystemService(Context.CAMERA_SERVICE);
        int wanted = lensFacing == LensFacing.FRONT ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
        try {
            for (String id : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == wanted) return true;
            }
        } catch (CameraAccessException e) {
            return false;
        }
        return false;
    }

    public static void bindToLifecycle(LifecycleOwner lifecycleOwner, UseCase... useCases) {
        List<UseCase> added = Arrays.asList(useCases);
        for (UseCase useCase : added) {
            useCase.owner = lifecycleOwner;
            bound.add(useCase);
            useCase.onBound();
        }
        // Use cases leave only on destroy; the library's unbind and unbindAll calls do not exist
        // here.
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) bound.removeAll(added);
        });
    }

    /** A camera frame: each bound analyzer whose lifecycle is started gets it. */
    public static void feedFrame(ImageProxy image) {
        for (UseCase useCase : new ArrayList<>(bound)) {
            if (useCase instanceof ImageAnalysis && useCase.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                ((ImageAnalysis) useCase).analyze(image);
            }
        }
    }
}
