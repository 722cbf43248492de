/*
 * Previews app name sizes live as the seek bar moves, updating the label and applying each size of
 * 14 or more. The cancel and dismiss listeners later put back the saved size.
 */
package app.launcher.home;

import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.nordatro.soltetec_launcher.main.MainActivity;

/**
 * Listener for SeekBar.
 */
public final class AppNameSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    public AppNameSizeSeekListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(@NonNull SeekBar seekBar, int progress, boolean fromUser) {
        // sizes below 14 are not allowed
        if (progress >= 14) {
            seekBar.setProgress(progress);
            activity.getResizeAppNameValue().setText(String.valueOf(progress));
            activity.applyAppNameSize(progress);
        } else {
            // Setting 14 fires this callback again with 14, which then updates the label and the
            // size; for example, dragging to 10 ends with 14 shown.
            seekBar.setProgress(14);
        }
    }

    @Override
    public void onStartTrackingTouch(@NonNull SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(@NonNull SeekBar seekBar) {
    }
}
