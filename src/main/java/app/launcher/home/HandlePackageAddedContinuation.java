/*
 * Holds the suspended state of MainActivity's handlePackageAdded coroutine. result receives the
 * value it resumes with, label records where it stopped, and the saved fields carry its values
 * across the suspension.
 */
package app.launcher.home;

import com.nordatro.soltetec_launcher.main.MainActivity;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.nordatro.soltetec_launcher.main.MainActivity",
        f = "MainActivity.kt",
        l = {451},
        m = "handlePackageAdded"
)
public final class HandlePackageAddedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public Object savedValue;
    public Object savedState;
    public final MainActivity activity;

    public HandlePackageAddedContinuation(MainActivity activity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters onAppInstalled with this object as its continuation and null for the package
        // argument.
        return this.activity.onAppInstalled(null, this);
    }
}
