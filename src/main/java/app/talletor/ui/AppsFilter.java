/*
 * Runs the search for an AppsAdapter: performFiltering scans the adapter's apps off the main
 * thread, and publishResults hands the matches to refresh.
 */
package app.talletor.ui;

import android.widget.Filter;

import app.data.latestapps.dao.model.AppDetailsForDB;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Shows the adapter's apps whose name holds the search text, ignoring case.
public final class AppsFilter extends Filter {
    public final AppsAdapter adapter;

    public AppsFilter(AppsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence query) {
        // Both sides are lowercased with the default locale, so "cAm" finds "Camera"; an empty
        // query matches every app.
        String wanted = String.valueOf(query).toLowerCase(Locale.getDefault());
        List<AppDetailsForDB> matches = new ArrayList<>();
        for (AppDetailsForDB app : adapter.apps) {
            if (app.simpleName.toLowerCase(Locale.getDefault()).contains(wanted)) {
                matches.add(app);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence query, FilterResults results) {
        adapter.refresh((List<AppDetailsForDB>) results.values);
    }
}
