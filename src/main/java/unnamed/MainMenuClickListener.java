/*
 * Runs one of four main-menu actions on click, chosen by the kind given at construction: open
 * settings, open the widget picker, open a wallpaper chooser, or restart the app. The first three
 * dismiss the settings dialog before starting the next screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.nordatro.soltetec_launcher.R;
import com.nordatro.soltetec_launcher.main.MainActivity;
import com.nordatro.soltetec_launcher.main.widget.picker.WidgetPickerActivity;
import com.nordatro.soltetec_launcher.settings.SettingsHomeActivity;

/**
 * A {@link View.OnClickListener} for the entries of the main menu.
 */
public final class MainMenuClickListener implements android.view.View.OnClickListener {

    public MainMenuClickListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind == 0) {
            this.activity.dismissSettingsDialog();

            Intent intent = new Intent(this.activity, SettingsHomeActivity.class);
            this.activity.startActivity(intent);
        } else if (kind == 1) {
            this.activity.dismissSettingsDialog();

            Intent intent = new Intent(this.activity, WidgetPickerActivity.class);
            // The picker's reply returns to the activity's onActivityResult under request code
            // 764.
            this.activity.startActivityForResult(intent, 764);
        } else if (kind == 2) {
            this.activity.dismissSettingsDialog();

            Intent intent = new Intent("android.intent.action.SET_WALLPAPER");
            // The implicit SET_WALLPAPER intent is wrapped in a chooser titled from
            // menu_wallpaper, letting the user pick the handling app.
            this.activity.startActivity(Intent.createChooser(intent, this.activity.getString(R.string.menu_wallpaper)));
        } else if (kind == 3) {
            // Restart the app.
            Intent launchIntent =
                    this.activity.getPackageManager().getLaunchIntentForPackage(this.activity.getPackageName());
            // Builds an intent that clears the task and starts the launch component fresh; a null
            // launch intent passes a null component.
            Intent restartIntent = Intent.makeRestartActivityTask(launchIntent != null ? launchIntent.getComponent() : null);
            this.activity.startActivity(restartIntent);
            // Ending the process after queueing the restart makes the new task start in a fresh
            // process.
            Runtime.getRuntime().exit(0);
        } else {
            throw null;
        }
    }

    // Selects the menu action: 0 settings, 1 widgets, 2 wallpaper, 3 restart.
    public final int kind;

    public final MainActivity activity;

}
