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
        if (displayId == LockMainActivity.getSelectedIndex(activity)) {
            StringBuilder builder = new StringBuilder("ROTATION CHANGED: ");
            Display display = container.getDisplay();
            Intrinsics.checkExpressionValueIsNotNull(display, "container.display");
            builder.append(display.getRotation());
            DebugLog.log(builder.toString());
            Preview preview = LockMainActivity.getPreviewUseCase(activity);
            if (preview != null) {
                Display display2 = container.getDisplay();
                Intrinsics.checkExpressionValueIsNotNull(display2, "container.display");
                int rotation = display2.getRotation();
                preview.setTargetRotation(rotation);
            }
            ImageAnalysis imageAnalysis = LockMainActivity.getAnalysisUseCase(activity);
            if (imageAnalysis != null) {
                Display display3 = container.getDisplay();
                Intrinsics.checkExpressionValueIsNotNull(display3, "container.display");
                int rotation2 = display3.getRotation();
                imageAnalysis.setTargetRotation(rotation2);
            }
        }
    }

    @Override
    public void onDisplayAdded(int i) {
    }

    @Override
    public void onDisplayRemoved(int i) {
    }
}
