/*
 * Keeps the camera preview and image analysis outputs aligned with screen orientation. On each
 * display change it checks the changed display against the id recorded as the view finder's
 * display. On a match it logs the container's rotation and passes that rotation to whichever of
 * the two use cases the activity holds. Changes to other displays are ignored, and so are display
 * additions and removals.
 */
package app.soltetec.coroutine;

import android.hardware.display.DisplayManager;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;

import app.common.log.DebugLog;

import com.nordatro.soltetec_launcher.lock.main.LockMainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the container's new display rotation to the preview and image analysis use cases.
 */
public final class DisplayRotationListener implements DisplayManager.DisplayListener {

    public final LockMainActivity activity;

    public DisplayRotationListener(LockMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDisplayChanged(int displayId) {
        FrameLayout container = LockMainActivity.getCameraContainer(activity);
        // The id compared here is the one ViewFinderSetup stores on the activity.
        if (displayId == LockMainActivity.getViewFinderDisplayId(activity)) {
            StringBuilder builder = new StringBuilder("ROTATION CHANGED: ");
            Display display = container.getDisplay();
            // This throws if the container is not attached to a display.
            Intrinsics.checkExpressionValueIsNotNull(display, "container.display");
            builder.append(display.getRotation());
            DebugLog.log(builder.toString());
            Preview preview = LockMainActivity.getPreviewUseCase(activity);
            // Either use case may be null, so each is updated only when present. Each gets a
            // Surface rotation constant read fresh from the container's display.
            if (preview != null) {
                Display previewDisplay = container.getDisplay();
                Intrinsics.checkExpressionValueIsNotNull(previewDisplay, "container.display");
                int previewRotation = previewDisplay.getRotation();
                preview.setTargetRotation(previewRotation);
            }
            ImageAnalysis imageAnalysis = LockMainActivity.getAnalysisUseCase(activity);
            if (imageAnalysis != null) {
                Display analysisDisplay = container.getDisplay();
                Intrinsics.checkExpressionValueIsNotNull(analysisDisplay, "container.display");
                int analysisRotation = analysisDisplay.getRotation();
                imageAnalysis.setTargetRotation(analysisRotation);
            }
        }
    }

    /**
     * Additions and removals need no handling, because only rotation changes affect the outputs.
     */
    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }
}
