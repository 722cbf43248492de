/*
 * Sends a tap to the store app's search for icon packs. If no activity can handle that store URI,
 * the ActivityNotFoundException branch opens the same search on the store's web page instead.
 */
package app.data.latestapps.listener;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store's search for icon packs.
 */
public final class DownloadClickListener implements View.OnClickListener {
    /**
     * The activity that starts either search screen.
     */
    public final Activity activity;

    public DownloadClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=Icon packs&c=apps")));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=Icon packs&c=apps")));
        }
    }
}
