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

    public MainMenuClickListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind == 0) {
            ((MainActivity) this.activity).dismissSettingsDialog();

            Intent intent = new Intent((MainActivity) this.activity, SettingsHomeActivity.class);
            ((MainActivity) this.activity).startActivity(intent);
        } else if (kind == 1) {
            ((MainActivity) this.activity).dismissSettingsDialog();

            Intent intent = new Intent((MainActivity) this.activity, WidgetPickerActivity.class);
            ((MainActivity) this.activity).startActivityForResult(intent, 764);
        } else if (kind == 2) {
            ((MainActivity) this.activity).dismissSettingsDialog();

            Intent intent = new Intent("android.intent.action.SET_WALLPAPER");
            MainActivity mainActivity = (MainActivity) this.activity;
            mainActivity.startActivity(Intent.createChooser(intent, mainActivity.getString(R.string.menu_wallpaper)));
        } else if (kind == 3) {
            // Restart the app.
            Intent launchIntent =
                    ((MainActivity) this.activity).getPackageManager().getLaunchIntentForPackage(((MainActivity) this.activity).getPackageName());
            Intent restartIntent = Intent.makeRestartActivityTask(launchIntent != null ? launchIntent.getComponent() : null);
            ((MainActivity) this.activity).startActivity(restartIntent);
            Runtime.getRuntime().exit(0);
        } else {
            throw null;
        }
    }

    // Selects the menu action: 0 settings, 1 widgets, 2 wallpaper, 3 restart.
    public final int kind;

    public final Object activity;

}
