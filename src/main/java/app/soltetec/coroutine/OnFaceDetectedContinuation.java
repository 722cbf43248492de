/*
 * Holds the suspended state of a coroutine running on the main lock activity. It resumes that
 * coroutine by calling processFrame again with itself as the continuation.
 */
package app.soltetec.coroutine;

import com.nordatro.soltetec_launcher.lock.main.LockMainActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state of the suspending LockMainActivity.onFaceDetected.
 */
@DebugMetadata(c = "com.nordatro.soltetec_launcher.lock.main.LockMainActivity", f = "LockMainActivity.kt", l = {983, 1009, 1018, 1114, 1126, 1133, 1246}, m = "onFaceDetected")
public final class OnFaceDetectedContinuation extends ContinuationImpl {
    public final LockMainActivity activity;
    // label records the resume point, and result holds the value delivered on resumption. The
    // savedRef fields keep locals alive across suspensions.
    public int label;
    public Object result;
    public Object savedRef1;
    public Object savedRef2;
    public Object savedRef3;
    public Object savedRef4;

    public OnFaceDetectedContinuation(LockMainActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as resuming an existing invocation, which
        // is why null arguments can be passed.
        this.label |= Integer.MIN_VALUE;
        return activity.processFrame(null, null, this);
    }
}
