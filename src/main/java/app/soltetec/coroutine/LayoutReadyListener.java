/*
 * Reaches the activity through the LayoutFinishListener that created it and has the face highlight
 * view build its rectangle bitmap, whatever hasChanged says.
 */
package app.soltetec.coroutine;

import com.nordatro.soltetec_launcher.lock.HighlightFace;

import app.data.latestapps.ViewIds;

public final class LayoutReadyListener implements HighlightFace.OnLayoutFinishedListener {
    public final LayoutFinishListener layoutListener;

    public LayoutReadyListener(LayoutFinishListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    @Override
    public void onLayoutFinished(boolean hasChanged) {
        ((HighlightFace) layoutListener.activity.findViewById(ViewIds.trainer_SV_main)).createRectangleBitmap();
    }
}
