/*
 * Holds the suspended state of MainActivity's replaceIcon coroutine; result receives the resumed
 * value, label records the stopping point, and savedState keeps its values.
 */
package app.launcher.home;

import com.nordatro.soltetec_launcher.main.MainActivity;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.nordatro.soltetec_launcher.main.MainActivity",
        f = "MainActivity.kt",
        l = {1738},
        m = "replaceIcon"
)
public final class ReplaceIconContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public Object savedState;
    public final MainActivity activity;

    public ReplaceIconContinuation(MainActivity activity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling reloadAllAppLists with this object as its continuation.
        return this.activity.reloadAllAppLists(this);
    }
}
