/*
 * Holds the suspended state of the coroutine that handles packages on removable storage becoming
 * unavailable. result receives the resumed value and label records the stopping point. Typed
 * fields keep the boolean, long and int values, and object fields keep the rest across suspension.
 */
package app.launcher.home;

import com.nordatro.soltetec_launcher.main.MainActivity;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.nordatro.soltetec_launcher.main.MainActivity",
        f = "MainActivity.kt",
        l = {531},
        m = "handlePackageFromRemovableStorageBecomeUnvailable"
)
public final class HandleRemovableUnavailableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public Object savedValue;
    public Object savedKey;
    public Object savedItems;
    public boolean savedFlag;
    public long savedTime;
    public int savedCount;
    public int savedIndex;
    public Object savedList;
    public Object savedBundle;
    public Object savedState;
    public final MainActivity activity;

    public HandleRemovableUnavailableContinuation(MainActivity activity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters handleUnavailableApps with null, false and this object as its continuation.
        return this.activity.handleUnavailableApps(null, false, this);
    }
}
