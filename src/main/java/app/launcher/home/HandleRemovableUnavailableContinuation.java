package app.launcher.home;

import com.nordatro.soltetec_launcher.main.MainActivity;

@d.b.b.a.e_2(
        c = "com.nordatro.soltetec_launcher.main.MainActivity",
        f = "MainActivity.kt",
        l = {531},
        m = "handlePackageFromRemovableStorageBecomeUnvailable"
)
public final class HandleRemovableUnavailableContinuation extends d.b.b.a.c_2 {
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

    public HandleRemovableUnavailableContinuation(MainActivity activity, d.b.d_2 completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        // Flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.activity.handlePackageFromRemovableStorageBecomeUnvailable(null, false, this);
    }
}
