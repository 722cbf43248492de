/*
 * Each edit to the hide dialog's search bar stores the bar's full text as the activity's hide
 * query and then filters the apps to hide by that same text. Only afterTextChanged does anything,
 * and it reads the bar itself rather than the Editable it is given.
 */
package com.nordatro.soltetec_launcher.settings.lockhome.appstolockhide;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class HideAppsTextWatcher implements TextWatcher {
    public final EditText searchBar;
    public final SettingsAppsToTalleTorActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
        // A cleared bar gives an empty string here, so both calls below get "" rather than null.
        String value = searchBar.getText().toString();
        activity.setHideSearchQuery(value);
        activity.filterAppsToHide(value);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public HideAppsTextWatcher(EditText searchBar, SettingsAppsToTalleTorActivity activity) {
        this.searchBar = searchBar;
        this.activity = activity;
    }
}
