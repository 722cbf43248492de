/*
 * Applies overlay transparency live as the seek bar moves, keeping the value at 0 or above and
 * showing it in the dialog's label.
 */
package app.launcher.home;

import kotlin.jvm.internal.Intrinsics;

import android.widget.SeekBar;

import com.nordatro.soltetec_launcher.main.MainActivity;

public final class OverlayTransparencySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // checkNotNullParameter throws for a null seekBar; the throw after it is not reached.
        if (seekBar == null) {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            throw null;
        }
        // Example: progress 40 sets the label to "40" and applies 40. A negative value is replaced
        // by 0, and that change fires this method again, which applies 0.
        if (progress >= 0) {
            seekBar.setProgress(progress);
            activity.getOverlayTransparencyValue().setText(String.valueOf(progress));
            activity.setOverlayTransparency(progress);
        } else {
            seekBar.setProgress(0);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar == null) {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            throw null;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == null) {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            throw null;
        }
    }

    public OverlayTransparencySeekListener(MainActivity activity) {
        this.activity = activity;
    }
}
