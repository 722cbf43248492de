/*
 * One-shot layout listener. On the first layout change of its view it detaches itself and
 * registers a LayoutReadyListener on the face highlight view. That listener builds the rectangle
 * bitmap once the highlight view finishes its own layout.
 */
package app.soltetec.coroutine;

import android.view.View;

import com.nordatro.soltetec_launcher.lock.HighlightFace;
import com.nordatro.soltetec_launcher.lock.main.LockMainActivity;

import app.data.latestapps.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutFinishListener implements View.OnLayoutChangeListener {

    public final LockMainActivity activity;

    public LayoutFinishListener(LockMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (view == null) {
            Intrinsics.throwNpe("view");
            throw null;
        } else {
            // Removing itself first keeps later layout passes from registering the ready listener
            // again.
            view.removeOnLayoutChangeListener(this);
            ((HighlightFace) activity.findViewById(ViewIds.trainer_SV_main)).setOnLayoutFinishedListener(new LayoutReadyListener(this));
        }
    }
}
