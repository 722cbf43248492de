/*
 * Applies icon sizes live as the seek bar moves, keeping the value at 24 or above and mirroring it
 * in the dialog's label.
 */
package app.launcher.home;

import kotlin.jvm.internal.Intrinsics;

import android.widget.SeekBar;

import com.nordatro.soltetec_launcher.main.MainActivity;

public final class IconSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Intrinsics.checkNotNullParameter throws for a null seekBar, so the throw after it is not
        // reached.
        if (seekBar == null) {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            throw null;
        }
        // Example: dragging to 10 calls setProgress(24), which fires this method again with 24 to
        // update the label and icons. Setting an unchanged value does not fire it again, so this
        // does not loop.
        if (progress >= 24) {
            seekBar.setProgress(progress);
            activity.getResizeAppIconValue().setText(String.valueOf(progress));
            activity.applyAppIconSize(progress);
        } else {
            seekBar.setProgress(24);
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

    public IconSizeSeekListener(MainActivity activity) {
        this.activity = activity;
    }
}
