/*
 * Shows apps as icon-and-name rows, with a search filter. apps holds the whole list and shownApps
 * the rows on screen. The adapter's AppsFilter reads apps and sends its matches to refresh, which
 * replaces shownApps and redraws. setApps only stores the list, so rows change only when refresh
 * or a filter pass follows it.
 */
package app.talletor.ui;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.latestapps.dao.model.AppDetailsForDB;

import com.nordatro.soltetec_launcher.R;

import java.util.ArrayList;
import java.util.List;

// The apps of one hide / unhide / lock / unlock dialog: icon and name per row.
public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.AppViewHolder> implements Filterable {

    // every app of the list
    public List<AppDetailsForDB> apps = new ArrayList<>();

    // the apps shown now (all of them, or those the search matched)
    public List<AppDetailsForDB> shownApps = new ArrayList<>();

    /**
     * One filter per adapter, given this adapter so it can read apps and call refresh.
     */
    public final AppsFilter filter = new AppsFilter(this);

    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public AppViewHolder(View view) {
            super(view);
            this.icon = view.findViewById(R.id.settingsHomeActivity_RV_icon);
            this.name = view.findViewById(R.id.settingsHomeActivity_RV_name);
        }
    }

    public final void setApps(List<AppDetailsForDB> apps) {
        // Keeps the caller's list itself and does not redraw.
        this.apps = apps;
    }

    public final void refresh(List<AppDetailsForDB> shown) {
        // Also stores the given list itself. Every shown row and the item count come from it until
        // the next refresh.
        this.shownApps = shown;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.hide_lock_apps_item, parent, false);
        return new AppViewHolder(row);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        // Rows come from shownApps, so positions count only the matches. The icon file is decoded
        // on each bind.
        AppDetailsForDB app = this.shownApps.get(position);
        holder.name.setText(app.simpleName);
        holder.icon.setImageBitmap(BitmapFactory.decodeFile(app.iconPath));
    }

    @Override
    public int getItemCount() {
        // Zero until refresh first gives shownApps content.
        return this.shownApps.size();
    }
}
