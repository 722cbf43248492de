/*
 * Lists the installed app widget providers for the current user profile in a RecyclerView, grouped
 * by the package that supplies them and labelled with that application's name. onCreate fills the
 * adapter's full list, groupItems and allWidgetsByPackage, and only then wires the search field. A
 * non-empty query filters through WidgetFilter. An empty query restores the full list and the
 * grouping. finishWithWidget returns the chosen provider as the activity result and closes the
 * picker.
 */
package com.nordatro.soltetec_launcher.main.widget.picker;

import androidx.lifecycle.ViewModelProvider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.latestapps.ViewIds;
import app.widget.data.WidgetRepository;
import app.widget.host.WidgetHostHolder;
import app.widget.host.WidgetManagerHolder;
import app.widget.picker.PackageApplicationId;
import app.widget.picker.PickerActivityCallback;
import app.widget.picker.PickerViewModel;
import app.widget.picker.PickerViewModelFactory;
import app.widget.picker.SearchTextWatcher;
import app.widget.picker.WidgetFilter;
import app.widget.picker.WidgetsContainerAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.nordatro.soltetec_launcher.R;
import com.nordatro.soltetec_launcher.database.AppDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WidgetPickerActivity extends AppCompatActivity {

    public AppWidgetManager appWidgetManager;
    public WidgetsContainerAdapter widgetsContainerRVAdapter;
    public final ArrayList<PackageApplicationId> groupItems = new ArrayList<>();
    /**
     * Insertion-ordered map from package name to its providers, kept so an empty query can restore
     * the grouping.
     */
    public Map<String, ? extends List<? extends AppWidgetProviderInfo>> allWidgetsByPackage;

    /**
     * Raw map from view id to View, created on first lookup.
     */
    public HashMap viewCache;
    /**
     * True while the query is non-empty.
     */
    public boolean searching;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_picker_activity);

        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        AppDatabase database = AppDatabase.Companion.getInstance(this);
        WidgetRepository repository = WidgetRepository.Companion.getInstance(database.getWidgetDetailDao());

        PickerViewModel viewModel = new ViewModelProvider(this, new PickerViewModelFactory(repository)).get(PickerViewModel.class);

        // The returned instance is not kept here.
        WidgetHostHolder.Companion.getInstance(this);
        this.appWidgetManager = WidgetManagerHolder.Companion.getInstance(this);
        this.widgetsContainerRVAdapter = new WidgetsContainerAdapter(this, new PickerActivityCallback(this));

        // Only the calling user's profile, so providers from other profiles are absent.
        List<AppWidgetProviderInfo> installedProviders = appWidgetManager.getInstalledProvidersForProfile(Process.myUserHandle());
        WidgetsContainerAdapter adapter = this.widgetsContainerRVAdapter;

        // Copies into a new list, so the adapter does not hold the list the manager returned.
        adapter.availableWidgets = new ArrayList<>(installedProviders);
        adapter.notifyDataSetChanged();

        // Group the providers by the package that supplies them
        final LinkedHashMap<String, List<AppWidgetProviderInfo>> widgetsByPackage = new LinkedHashMap<>();
        // For example, providers from packages A, B, A give A→[p1,p3] and B→[p2]; the
        // LinkedHashMap keeps A before B.
        for (AppWidgetProviderInfo provider : installedProviders) {
            ComponentName componentName = provider.provider;
            String packageName = componentName.getPackageName();
            List<AppWidgetProviderInfo> packageWidgets = widgetsByPackage.get(packageName);
            if (packageWidgets == null) {
                packageWidgets = new ArrayList<>();
                widgetsByPackage.put(packageName, packageWidgets);
            }
            packageWidgets.add(provider);
        }
        this.allWidgetsByPackage = widgetsByPackage;

        // Walking the keys in map order keeps groupItems in the same order as allWidgetsByPackage.
        for (String packageName : this.allWidgetsByPackage.keySet()) {
            ApplicationInfo applicationInfo;
            try {
                applicationInfo = getPackageManager().getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // A supplying package that cannot be resolved aborts onCreate with the original
                // NameNotFoundException.
                throw sneakyThrow(e);
            }
            String label = getPackageManager().getApplicationLabel(applicationInfo).toString();
            PackageApplicationId packageApplicationId = new PackageApplicationId(label, packageName);
            groupItems.add(packageApplicationId);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        linearLayoutManager.setAutoMeasureEnabled(true);

        View cachedView = findCachedViewById(ViewIds.widgetPicker_RV);
        // Throws NullPointerException if the cached lookup found nothing.
        RecyclerView widgetList = cachedView.findViewById(R.id.widgetPicker_RV);
        widgetList.setAdapter(this.widgetsContainerRVAdapter);
        widgetList.setLayoutManager(linearLayoutManager);
        this.widgetsContainerRVAdapter.setGroupItems(this.groupItems);
        this.widgetsContainerRVAdapter.setGroupedWidgets(this.allWidgetsByPackage);
        // Runs last, so no query can arrive before the groups exist.
        setupSearchField();
    }

    public final void setupSearchField() {
        // The view at this id must be an EditText or the cast fails.
        EditText editText = (EditText) findCachedViewById(ViewIds.widgetPicker_SV_searchApp);
        editText.addTextChangedListener(new SearchTextWatcher(this));
    }

    public final void applySearchQuery(String query) {
        if (query.length() > 0) {
            if (!this.searching) {
                this.searching = true;
            }
            // A new filter over the same adapter is built for each non-empty query.
            WidgetFilter widgetFilter = new WidgetFilter(this.widgetsContainerRVAdapter);
            widgetFilter.filter(query);
            return;
        }
        WidgetsContainerAdapter adapter = this.widgetsContainerRVAdapter;
        // Assigns the same list reference, not a copy, so the adapter shows the full provider list
        // again.
        adapter.displayedWidgets = adapter.availableWidgets;
        adapter.notifyDataSetChanged();
        this.widgetsContainerRVAdapter.setGroupItems(this.groupItems);
        this.widgetsContainerRVAdapter.setGroupedWidgets(this.allWidgetsByPackage);
        if (this.searching) {
            this.searching = false;
        }
    }

    public final void finishWithWidget(AppWidgetProviderInfo appWidgetProviderInfo) {
        Intent intent = new Intent();
        // AppWidgetProviderInfo is Parcelable, so it travels in the intent under this key.
        intent.putExtra("WIDGET_ADDED_ID_EXTRA", appWidgetProviderInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    // Looks a view up once and remembers it for later calls.
    public View findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        // A null lookup is also stored, but it reads back as null, so a missing view is searched
        // for again on each call.
        if (view != null) {
            return view;
        }
        View found = findViewById(viewId);
        this.viewCache.put(Integer.valueOf(viewId), found);
        return found;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface Marker {
    }

    // what the picker's rows and previews call back with the chosen widget (PickerActivityCallback)
    public interface PickerCallback {
    }
}
