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
import androidx.lifecycle.ViewModel;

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
    public Map<String, ? extends List<? extends AppWidgetProviderInfo>> defaultGroupWidgetContainer;

    public HashMap viewCache;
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

        ViewModel viewModel = new ViewModelProvider(this, new PickerViewModelFactory(repository)).get(PickerViewModel.class);
        PickerViewModel pickerViewModel = (PickerViewModel) viewModel;

        WidgetHostHolder.Companion.getInstance(this);
        this.appWidgetManager = WidgetManagerHolder.Companion.getInstance(this);
        this.widgetsContainerRVAdapter = new WidgetsContainerAdapter(this, new PickerActivityCallback(this));

        Iterable installedProvidersForProfile = appWidgetManager.getInstalledProvidersForProfile(Process.myUserHandle());
        WidgetsContainerAdapter widgetsContainerAdapter = this.widgetsContainerRVAdapter;

        ArrayList arrayList2 = new ArrayList();
        kotlin.collections.CollectionsKt.toCollection(installedProvidersForProfile, arrayList2);
        widgetsContainerAdapter.availableWidgets = arrayList2;
        widgetsContainerAdapter.notifyDataSetChanged();

        // Group the providers by the package that supplies them
        final LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj : installedProvidersForProfile) {
            ComponentName componentName = ((AppWidgetProviderInfo) obj).provider;
            String packageName = componentName.getPackageName();
            Object obj3 = linkedHashMap.get(packageName);
            if (obj3 == null) {
                obj3 = new ArrayList();
                linkedHashMap.put(packageName, obj3);
            }
            ((List) obj3).add(obj);
        }
        this.defaultGroupWidgetContainer = linkedHashMap;

        for (String str : this.defaultGroupWidgetContainer.keySet()) {
            ApplicationInfo applicationInfo;
            try {
                applicationInfo = getPackageManager().getApplicationInfo(str, 0);
            } catch (PackageManager.NameNotFoundException e) {
                throw sneakyThrow(e);
            }
            String obj4 = getPackageManager().getApplicationLabel(applicationInfo).toString();
            PackageApplicationId packageApplicationId = new PackageApplicationId(obj4, str);
            groupItems.add(packageApplicationId);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        linearLayoutManager.setAutoMeasureEnabled(true);

        View cachedView = findCachedViewById(ViewIds.widgetPicker_RV);
        RecyclerView widgetPicker_RV = (RecyclerView) ((RecyclerView) cachedView).findViewById(R.id.widgetPicker_RV);
        widgetPicker_RV.setAdapter(this.widgetsContainerRVAdapter);
        widgetPicker_RV.setLayoutManager(linearLayoutManager);
        this.widgetsContainerRVAdapter.setGroupItems(this.groupItems);
        this.widgetsContainerRVAdapter.setGroupedWidgets(this.defaultGroupWidgetContainer);
        setupSearchField();
    }

    public final void setupSearchField() {
        EditText editText = (EditText) findCachedViewById(ViewIds.widgetPicker_SV_searchApp);
        editText.addTextChangedListener(new SearchTextWatcher(this));
    }

    public final void applySearchQuery(String str) {
        if (str.length() > 0) {
            if (!this.searching) {
                this.searching = true;
            }
            WidgetFilter widgetFilter = new WidgetFilter(this.widgetsContainerRVAdapter);
            widgetFilter.filter(str);
            return;
        }
        WidgetsContainerAdapter widgetsContainerAdapter2 = this.widgetsContainerRVAdapter;
        widgetsContainerAdapter2.displayedWidgets = widgetsContainerAdapter2.availableWidgets;
        widgetsContainerAdapter2.notifyDataSetChanged();
        this.widgetsContainerRVAdapter.setGroupItems(this.groupItems);
        this.widgetsContainerRVAdapter.setGroupedWidgets(this.defaultGroupWidgetContainer);
        if (this.searching) {
            this.searching = false;
        }
    }

    public final void finishWithWidget(AppWidgetProviderInfo appWidgetProviderInfo) {
        Intent intent = new Intent();
        intent.putExtra("WIDGET_ADDED_ID_EXTRA", appWidgetProviderInfo);
        setResult(-1, intent);
        finish();
    }

    // Looks a view up once and remembers it for later calls.
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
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
