package app.talletor.ui;

import android.content.Context;

// The hidden apps of the "launch hidden apps" dialog: a tap on a row launches the app.
public final class LaunchHiddenAppsAdapter extends AppsAdapter {
    public final Context context;

    public LaunchHiddenAppsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The listener is set on every bind with the app now at this position, so a recycled row
        // launches its current app.
        holder.itemView.setOnClickListener(new AppLaunchListener(this, this.shownApps.get(position)));
    }
}
