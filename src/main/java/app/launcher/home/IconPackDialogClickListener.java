/*
 * Handles a choice in the icon-pack dialog. Index 0 opens a store search for icon packs. Any other
 * index stores the package at that position of the activity's icon-pack list as the chosen pack,
 * then launches a coroutine on the activity's lifecycle scope to refresh icons with it.
 */
package app.launcher.home;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.nordatro.soltetec_launcher.main.MainActivity;

public final class IconPackDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog closes before either branch runs, so it does not stay open over the store or
        // during the refresh.
        dialog.cancel();
        if (which != 0) {
            // which must be a valid index into getIconPackPackages; for example, the third row
            // (which = 2) saves the entry at position 2.
            activity.getSharedPrefs().setStringPref("CHOOSEN_ICON_PACK_PREFS", activity.getIconPackPackages().get(which).toString());
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshIconPackCoroutine(this, which));
            return;
        }
        try {
            // Tries the Play Store app's search first; ActivityNotFoundException means no app
            // handles that scheme, so the same query opens as a web page instead.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((new StringBuilder()).append("market://search?q=").append("Icon packs").append("&c=apps").toString())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((new StringBuilder()).append("http://play.google.com/store/search?q=").append("Icon packs").append("&c=apps").toString())));
        }
    }

    public IconPackDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
