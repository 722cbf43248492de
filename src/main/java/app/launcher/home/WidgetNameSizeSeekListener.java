/*
 * Applies widget-name sizes live as the seek bar moves, keeping the value at 14 or above and
 * showing it in the dialog's label.
 */
package app.launcher.home;

import kotlin.jvm.internal.Intrinsics;

import android.widget.SeekBar;

import com.nordatro.soltetec_launcher.main.MainActivity;

public final class WidgetNameSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // checkNotNullParameter throws for a null seekBar; the throw after it is not reached.
        if (seekBar == null) {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            throw null;
        }
        // Example: dragging to 8 calls setProgress(14), which fires this method again with 14 to
        // update the label and apply that size. Setting an unchanged value does not fire it again.
        if (progress >= 14) {
            seekBar.setProgress(progress);
            activity.getResizeWidgetNameValue().setText(String.valueOf(progress));
            activity.applyWidgetNameSize(progress);
        } else {
            seekBar.setProgress(14);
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

    public WidgetNameSizeSeekListener(MainActivity activity) {
        this.activity = activity;
    }
}
