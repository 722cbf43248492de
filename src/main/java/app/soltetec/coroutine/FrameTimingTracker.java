/*
 * Camera analyzer that takes a single luminance frame for each capture request and passes it to
 * rawFrameAnalyzeJob on the activity's lifecycle scope. Frames that arrive while the activity is
 * not capturing are dropped. The first plane's bytes are copied into a new direct buffer, so the
 * job never reads the image's own buffer.
 */
package app.soltetec.coroutine;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.lifecycle.LifecycleOwnerKt;

import com.nordatro.soltetec_launcher.lock.main.LockMainActivity;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FrameTimingTracker implements ImageAnalysis.Analyzer {

    public final int capacity = 8;

    public long lastFrameNanos;

    public final ArrayDeque<Long> frameTimes = new ArrayDeque<>(5);

    public final LockMainActivity activity;

    public FrameTimingTracker(LockMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void analyze(ImageProxy image, int rotationDegrees) {
        // one frame for each tap of the capture button, which is enabled again once the frame is analysed
        if (!activity.isCapturing()) return;
        // The flag is cleared before the copy, so frames that arrive while this one is handled are
        // skipped.
        activity.stopCapturing();
        int width = image.getWidth();
        int height = image.getHeight();
        ByteBuffer luminance = image.getPlanes()[0].getBuffer();
        ByteBuffer frame = ByteBuffer.allocateDirect(luminance.remaining());
        // put moves the position to the end, and rewind resets it to zero for the reader. Width
        // and height are held as locals, so the coroutine needs no reference to the image.
        frame.put(luminance).rewind();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> RawFrameAnalyzeJobKt.rawFrameAnalyzeJob(this, width, height, frame, continuation));
    }
}
