/*
 * When the face highlight view reports that its layout is done, this looks the view up again by id
 * and has it build its rectangle bitmap. The hasChanged flag is ignored.
 */
package app.soltetec.coroutine;

import com.nordatro.soltetec_launcher.lock.HighlightFace;
import com.nordatro.soltetec_launcher.lock.main.LockMainActivity;

import app.data.latestapps.ViewIds;

public final class HighlightFaceListener implements HighlightFace.OnLayoutFinishedListener {
    public final LockMainActivity activity;

    public HighlightFaceListener(LockMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutFinished(boolean hasChanged) {
        ((HighlightFace) activity.findViewById(ViewIds.trainer_SV_main)).createRectangleBitmap();
    }
}
